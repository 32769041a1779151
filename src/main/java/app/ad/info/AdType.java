/*
 * Ad formats. Ordinals are sent to tracking, so append new values rather than reordering.
 */
package app.ad.info;

public enum AdType {
    SPLASH,

    BANNER,

    INTERACTION,

    FULL_SCREEN_VIDEO,

    REWARD_VIDEO,

    NATIVE_TEMPLATE,

    SELF_RENDER,

    BUOY,

    DRAW,

    FEED,

    NATIVE;
}
