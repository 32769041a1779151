/*
 * Keeps one process-wide Context and a shared AppComponents registry in static fields; context
 * must be assigned before getContext is first called.
 */
package app.channel;

import android.annotation.SuppressLint;
import android.content.Context;

import app.core.AppComponents;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class AppContext {
  public static final AppContext INSTANCE;
  public static Context context;
  public static final AppComponents registry;
  static {
    INSTANCE = null;
    registry = new AppComponents();
  }
  public static final Context getContext() {
    Context context = AppContext.context;
    if (context == null) {
      // A null context raises UninitializedPropertyAccessException naming context instead of
      // returning null.
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    return context;
  }
}
