/*
 * Click handler for a FloatingImageDisplayService whose behaviour is fixed by the type given at
 * construction. Type 0 moves forward one image through the service's static image arrays, type 1
 * shows the expand and delete views and hides the image, and any other type hides all four views
 * and stops the service. It reads and writes the service's currentIndex directly, the same field
 * FloatingImagePrevListener changes. imageWidths and imageHeights are indexed in step with
 * imageResources, so they need an entry for every index reached.
 */
package app.clean.floating;

import android.content.Intent;
import android.view.View;

import com.solroto.clean.ui.usercenter.service.FloatingImageDisplayService;

public final class FloatingImageNextListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or any other value.
     */
    public final int type;

    public FloatingImageNextListener(FloatingImageDisplayService floatingImageDisplayService, int i) {
        this.type = i;
        this.service = floatingImageDisplayService;
    }

    public final FloatingImageDisplayService service;
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FloatingImageDisplayService floatingImageDisplayService = this.service;
                int i = floatingImageDisplayService.currentIndex;
                int[] iArr = FloatingImageDisplayService.imageResources;
                // On the last image the click does nothing; with three images and currentIndex 2,
                // the index stays at 2.
                if (i != iArr.length - 1) {
                    int i2 = i + 1;
                    floatingImageDisplayService.currentIndex = i2;
                    // Reached only when currentIndex was already past the end. For example, with
                    // length 3 and index 5 the step gives 6, so the index drops back to 5 and no
                    // view changes.
                    if (i2 > iArr.length - 1) {
                        floatingImageDisplayService.currentIndex = i2 - 1;
                        return;
                    }
                    floatingImageDisplayService.imageView.setImageResource(iArr[i2]);
                    FloatingImageDisplayService floatingImageDisplayService2 = this.service;
                    // Resizes the view to the width and height stored at the new index.
                    floatingImageDisplayService2.setViewSize(floatingImageDisplayService2.imageView, FloatingImageDisplayService.imageWidths[floatingImageDisplayService2.currentIndex], FloatingImageDisplayService.imageHeights[floatingImageDisplayService2.currentIndex]);
                    return;
                }
                return;
            case 1:
                FloatingImageDisplayService floatingImageDisplayService3 = this.service;
                floatingImageDisplayService3.expandView.setVisibility(View.VISIBLE);
                floatingImageDisplayService3.deleteView.setVisibility(View.VISIBLE);
                floatingImageDisplayService3.imageView.setVisibility(View.INVISIBLE);
                return;
            default:
                // 8 is View.GONE, so each view also stops taking layout space before the service
                // is stopped.
                this.service.expandView.setVisibility(8);
                this.service.deleteView.setVisibility(8);
                this.service.imageView.setVisibility(8);
                this.service.displayView.setVisibility(8);
                FloatingImageDisplayService floatingImageDisplayService4 = this.service;
                floatingImageDisplayService4.stopService(new Intent(floatingImageDisplayService4, FloatingImageDisplayService.class));
                return;
        }
    }
}
