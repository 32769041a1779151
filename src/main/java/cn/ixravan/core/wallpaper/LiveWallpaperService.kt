package cn.ixravan.core.wallpaper

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.service.wallpaper.WallpaperService
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager

import androidx.annotation.Keep

import java.lang.ref.WeakReference

import cn.ixrevex.wealth8.R

@Keep
class LiveWallpaperService : WallpaperService() {

    private val screenSize by lazy {
        val point = Point()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealSize(point)
        point
    }

    private var previewImageRef = WeakReference<Bitmap>(null)
    private var defaultImageRef = WeakReference<Bitmap>(null)

    @SuppressLint("MissingPermission")
    fun getDefaultImage(): Bitmap {
        var bmp = defaultImageRef.get()
        if (null == bmp) {
            val f = getFileStreamPath("def_wallpaper.jpg")
            bmp = if (f.exists()) {
                BitmapFactory.decodeFile(f.absolutePath)
            } else {
                val manager = getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                val temp = try {
                    val drawable = manager.drawable
                    if (drawable is BitmapDrawable) {
                        if (screenSize.x != 0 && screenSize.y != 0) {
                            ThumbnailUtils.extractThumbnail(drawable.bitmap, screenSize.x, screenSize.y)
                        } else {
                            drawable.bitmap
                        }
                    } else {
                        null
                    }
                } catch (t: Throwable) {
                    null
                }
                val b = temp ?: Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
                f.outputStream().use { stream ->
                    b.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                }
                b
            }
            defaultImageRef = WeakReference(bmp)
        }
        return bmp!!
    }

    fun getPreviewImage(): Bitmap {
        var bmp = previewImageRef.get()
        if (null == bmp) {
            bmp = BitmapFactory.decodeResource(resources, R.mipmap.reco_bg)
            if (screenSize.x != 0 && screenSize.y != 0) {
                bmp = ThumbnailUtils.extractThumbnail(bmp, screenSize.x, screenSize.y)
            }
            previewImageRef = WeakReference(bmp)
        }
        return bmp
    }

    override fun onCreateEngine(): Engine = LiveWallpaperEngine()

    inner class LiveWallpaperEngine : Engine() {
        var overlayView: View? = null

        init {
            setTouchEventsEnabled(true)
        }

        // Draws the preview image and, if a layout is configured, the inflated overlay on top of it.
        fun drawFrame(canvas: Canvas) {
            canvas.drawBitmap(getPreviewImage(), 0f, 0f, null)
            val layoutId = WallpaperSettings.overlayLayoutId
            if (0 != layoutId) {
                if (overlayView == null) {
                    val width = surfaceHolder.surfaceFrame.right
                    val height = surfaceHolder.surfaceFrame.bottom
                    overlayView = LayoutInflater.from(this@LiveWallpaperService).inflate(layoutId, null)

                    overlayView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    overlayView?.setWillNotDraw(false)
                    overlayView?.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                    overlayView?.layout(0, 0, width, height)
                }
                overlayView?.draw(canvas)
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            if (isPreview) {
                overlayView?.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                overlayView?.layout(0, 0, width, height)
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (!visible) {
                return
            }
            var canvas: Canvas? = null
            try {
                canvas = surfaceHolder.lockCanvas() ?: return
                if (isPreview) {
                    drawFrame(canvas)
                } else {
                    canvas.drawBitmap(getDefaultImage(), 0f, 0f, null)
                }
            } catch (ignore: Exception) {
            } finally {
                canvas?.let {
                    try {
                        surfaceHolder.unlockCanvasAndPost(it)
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
    }
}
