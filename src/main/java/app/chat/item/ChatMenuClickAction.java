/*
 * Handles a click on a chat menu entry. invoke receives the clicked view and reads the item's
 * type. For types 0 and 1 it starts ChatDetailActivity from the binder's context, passing the type
 * and a showBack flag of true as extras. It extends Kotlin's Lambda with arity 1 so it can be used
 * wherever a Function1 is expected, and every call returns Unit.
 */
package app.chat.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solroto.hongbao_lite.core.chat.detail.ChatDetailActivity;
import com.solroto.hongbao_lite.core.chat.menu.ChatMenuBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler for a chat menu entry: chat types 0 and 1 open the chat detail screen.
public final class ChatMenuClickAction extends Lambda implements Function1 {
  public final ChatItem item;
  public final ChatMenuBinder menuBinder;

  @Override
  public Object invoke(final Object view) {
    // The clicked view is used only for this null check; the decision rests on the item's type
    // alone.
    Intrinsics.checkNotNullParameter(view, "it");
    switch(item.getType()) {
    case 0: {
        Context context = menuBinder.getContext();
        int chatType = item.getType();
        Intrinsics.checkNotNullParameter((Object) context, "context");
        // The type extra carries the same 0 or 1 that selected this branch, so the detail screen
        // receives the chat type that was clicked.
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("type", chatType);
        intent.putExtra("showBack", true);
        context.startActivity(intent);
        break;
      }
    case 1: {
        Context context = menuBinder.getContext();
        int chatType = item.getType();
        Intrinsics.checkNotNullParameter((Object) context, "context");
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra("type", chatType);
        intent.putExtra("showBack", true);
        context.startActivity(intent);
        break;
      }
    }
    // Any type other than 0 or 1 falls through the switch without starting anything.
    return Unit.INSTANCE;
  }

  public ChatMenuClickAction(final ChatItem chatItem, final ChatMenuBinder binder) {
    // Arity 1 matches the single view argument of invoke.
    super(1);
    this.item = chatItem;
    this.menuBinder = binder;
  }
}
