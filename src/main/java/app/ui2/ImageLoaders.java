/*
 * Loads an image URL into an ImageView through Glide, with an optional placeholder, an optional
 * error image and an optional crossfade; bits of the final int argument clear those options before
 * the request is built.
 */
package app.ui2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;


import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaders {
    /**
     * Bits 2, 4 and 8 of i override the passed loading image, error image and crossFade; for
     * example, i = 6 drops both images but keeps crossFade as given.
     */
    public static void loadImage(ImageView imageView, String url, Integer loadingImage, Integer errorImage, Boolean crossFade, int i) {
        if ((i & 2) != 0) loadingImage = null;
        if ((i & 4) != 0) errorImage = null;
        // Only an exact TRUE turns on the crossfade later, so a null crossFade behaves like FALSE
        // and gets a plain DrawableTransitionOptions.
        if ((i & 8) != 0) crossFade = Boolean.FALSE;

        RequestBuilder<Drawable> requester = Glide.with(imageView)
                .asDrawable().load(url);

        if (loadingImage != null) {
            requester = requester.placeholder(loadingImage);
        }
        if (errorImage != null) {
            requester = requester.error(errorImage);
        }

        ((RequestBuilder) requester.transition(Intrinsics.areEqual(crossFade, Boolean.TRUE)
                ? DrawableTransitionOptions.withCrossFade() : new DrawableTransitionOptions())).into(imageView);
    }
}
