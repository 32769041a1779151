// Stand-in for the styleable resources of the StatusView library (com.shehuan.library, not served),
// named as the tree imports them (com.shehuan.library.R$styleable). The app's res declares no
// StatusView attributes, so the attribute set is empty and StatusView keeps its default layouts.
package com.shehuan.library;

public final class R$styleable {
    public static final int[] StatusView = {};
    public static final int StatusView_sv_empty_view = 0;
    public static final int StatusView_sv_error_view = 1;
    public static final int StatusView_sv_loading_view = 2;

    private R$styleable() {
    }
}
