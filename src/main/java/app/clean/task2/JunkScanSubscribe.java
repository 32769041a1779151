/*
 * The Observable source behind PhoneCleanPresenter.getAccessList. It emits one ArrayList of
 * FirstJunkInfo and does not complete. Mode 0 scans memory junk with JunkScanner. Every other mode
 * picks 20 random user apps, using the presenter's extra, cast to PhoneCleanActivity, as the
 * context.
 */
package app.clean.task2;

import app.common2.AppUtils;
import app.common2.JunkScanner;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Objects;

public final class JunkScanSubscribe implements ObservableOnSubscribe {
   public final int mode;
   public final PhoneCleanPresenter presenter;

   public JunkScanSubscribe(PhoneCleanPresenter presenter, int mode) {
         this.mode = mode;
         this.presenter = presenter;
      }



   @Override
   public final void subscribe(ObservableEmitter emitter) {
       // Any mode other than 0 takes the default branch, so getAccessList's 1 and any unexpected
       // value behave the same.
       switch (mode){
           case 0:
               PhoneCleanPresenter presenter = this.presenter;
               {
                   Objects.requireNonNull(presenter);
                   JunkScanner scanner = new JunkScanner();
                   scanner.callback = new JunkScanCallback(presenter);
                   ArrayList<FirstJunkInfo> junkInfos = scanner.getMemoryJunk();
                   ((ObservableEmitter) emitter).onNext(junkInfos);
               }
               break;
           default:
               ArrayList<FirstJunkInfo> junkInfos = AppUtils.getRandomUserApps(((PhoneCleanActivity) this.presenter.extra).getBaseContext(), 20);
               ((ObservableEmitter) emitter).onNext(junkInfos);
       }

      }


}
