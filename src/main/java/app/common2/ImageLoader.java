/*
 * Loads images into ImageViews through one shared instance. On a cache hit the bitmap is set at
 * once; on a miss a WechatImageAdapter task runs on the AsyncTaskUtils pool. The Handler applies a
 * LoadResult only if the view still carries the same path tag.
 */
package app.common2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import cn.ixrevex.wealth8.R;

public class ImageLoader {
    /**
     * Created by the first loadImage call. An LruCache without a sizeOf override counts entries,
     * so it holds at most 50 items.
     */
    public LruCache<Object, Object> bitmapCache;
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }

        }
        return instance;
    }
    public static ImageLoader instance;
    public Handler handler;

    public void loadImage(String imagePath, ImageView imageView) {
        if (bitmapCache == null) {
            bitmapCache = new LruCache<Object, Object>(50);
        }
        if (TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.clean_icon_apk);
            return;
        }
        // The tag records the path this view last asked for; a reused view gets a new tag, so a
        // late result for its old path is ignored.
        imageView.setTag(imagePath);
        if (handler == null) {
            // The no-argument Handler binds to the looper of the thread making the first loadImage
            // call, so that call must come from a looper thread such as the main thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    LoadResult result = (LoadResult) msg.obj;
                    Bitmap bitmap = result.bitmap;
                    ImageView imageView = result.view;
                    String url = result.path;
                    if (imageView.getTag() != null && imageView.getTag().toString().equals(url)) {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(R.drawable.clean_icon_apk);
                        }
                    }
                }
            };
        }

        Bitmap bitmap = imagePath == null ? null : (Bitmap) bitmapCache.get(imagePath);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            WechatImageAdapter mThreadTask = new WechatImageAdapter(ImageLoader.this,imagePath, imageView);
            AsyncTaskUtils.execute(mThreadTask);
        }


    }

    public static class LoadResult {
        public String path;
        public ImageView view;
        public Bitmap bitmap;
    }
}
