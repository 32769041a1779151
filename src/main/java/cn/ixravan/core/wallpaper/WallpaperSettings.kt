package cn.ixravan.core.wallpaper

/** What the live wallpaper draws over its preview image: a layout id, 0 for none. */
object WallpaperSettings {
    @JvmStatic
    var overlayLayoutId: Int = 0
}
