/*
 * Click handler for a FloatingImageDisplayService chosen by the type given at construction. Type 0
 * moves back one image through the service's static arrays. Any other type hides the expand and
 * delete views and shows the image again, which undoes what FloatingImageNextListener does for
 * type 1. It changes the service's currentIndex directly.
 */
package app.clean.floating;

import android.view.View;

import com.solroto.clean.ui.usercenter.service.FloatingImageDisplayService;

public final class FloatingImagePrevListener implements View.OnClickListener {
    public final int type;

    public FloatingImagePrevListener(FloatingImageDisplayService floatingImageDisplayService, int i) {
        this.type = i;
        this.service = floatingImageDisplayService;
    }

    public final FloatingImageDisplayService service;
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FloatingImageDisplayService floatingImageDisplayService = this.service;
                int i = floatingImageDisplayService.currentIndex - 1;
                floatingImageDisplayService.currentIndex = i;
                // On the first image the decrement gives -1, so the index is clamped back to 0 and
                // the image is not reloaded.
                if (i < 0) {
                    floatingImageDisplayService.currentIndex = 0;
                    return;
                }
                floatingImageDisplayService.imageView.setImageResource(FloatingImageDisplayService.imageResources[i]);
                FloatingImageDisplayService floatingImageDisplayService2 = this.service;
                // Width and height come from the same index as the image resource.
                floatingImageDisplayService2.setViewSize(floatingImageDisplayService2.imageView, FloatingImageDisplayService.imageWidths[floatingImageDisplayService2.currentIndex], FloatingImageDisplayService.imageHeights[floatingImageDisplayService2.currentIndex]);
                return;
            default:
                this.service.expandView.setVisibility(View.GONE);
                this.service.deleteView.setVisibility(View.GONE);
                this.service.imageView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
