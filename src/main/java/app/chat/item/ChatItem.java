/*
 * Holds one chat entry for display: a type code, name, icon resource, description text, badge
 * count, visibility flag and time. getType is the only method, and every field is public.
 */
package app.chat.item;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItem implements Serializable {
  public final int type;

  public String name;

  public final int iconRes;

  public CharSequence desc;

  public int badge;

  public boolean visible;

  public long time;

  public final int getType() {
    return this.type;
  }

  public ChatItem(final int type, final String name, final int iconRes,
      final CharSequence chatDesc, final int badge, final boolean visible, final long time) {
    // Only the description is checked, so a null chatDesc throws at construction while a null name
    // is accepted.
    Intrinsics.checkNotNullParameter((Object) chatDesc, "chatDesc");
    this.type = type;
    this.name = name;
    this.iconRes = iconRes;
    this.desc = chatDesc;
    this.badge = badge;
    this.visible = visible;
    this.time = time;
  }
}
