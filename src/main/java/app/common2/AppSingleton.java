/*
 * Holds a static Holder and a volatile AppSingleton slot that nothing here assigns; both
 * constructors take a DefaultConstructorMarker and do nothing with it.
 */
package app.common2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @Description: 单例
 */
public final class AppSingleton {

    public static final Holder holder       = new Holder(null);
    public static volatile      AppSingleton instance;

    public AppSingleton(DefaultConstructorMarker marker) {
    }

    public static final class Holder {

        public Holder(DefaultConstructorMarker marker) {
        }
    }

}
