/*
 * Forwards each LiveData change to a static Work3MineFragment handler; the kind fixed at
 * construction chooses the avatar handler or the id handler.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.spring.work3.ui.mine.Work3MineFragment;

public final class MineFragmentObserver implements Observer {
   public final Work3MineFragment fragment;
   public final int kind;

   public MineFragmentObserver(Work3MineFragment fragment, int kind) {
       this.kind = kind;
       this.fragment = fragment;
   }

   // kind 为 0 时按字符串分发，其余按整数分发
   @Override
   public final void onChanged(Object value) {
       switch(this.kind) {
           case 0:
               Work3MineFragment.onAvatarChanged(fragment, (String) value);
               return;
           default:
               // Every kind other than 0 lands here, so the value must be an Integer or this cast
               // throws ClassCastException.
               Work3MineFragment.onIdChanged(fragment, (Integer) value);
               return;
       }
   }
}
