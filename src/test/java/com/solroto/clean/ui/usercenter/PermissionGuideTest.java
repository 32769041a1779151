/*
 * Checks the overlay button's two paths. When overlays are not allowed, it sends the user to the
 * system overlay permission screen; once they are allowed, it starts the floating guide service
 * instead. The second test drives that service directly. Next and previous move its currentIndex
 * over imageResources and swap the shown image, and the image and the expanded view toggle each
 * other. The delete view hides the whole overlay and stops the service.
 */
package com.solroto.clean.ui.usercenter;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.solroto.clean.ui.usercenter.activity.PermissionActivity;
import com.solroto.clean.ui.usercenter.service.FloatingImageDisplayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C26: the permission guide opens the overlay setting, then its floating step images help. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    @Test
    public void overlayNotAllowedOpensItsSettingThenTheFloatingGuideStarts() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(cn.ixrevex.wealth8.R.id.btn_overlay).performClick();
        // Robolectric reports overlays as not allowed by default, so the first click takes the
        // settings path.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        // After the flag is flipped, clicking the same button again takes the other branch and
        // starts the service instead of an activity.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(cn.ixrevex.wealth8.R.id.btn_overlay).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingImageDisplayService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void floatingGuideStepsFoldsAndCloses() {
        ShadowSettings.setCanDrawOverlays(true);
        // startCommand(0, 1) passes no flags and start id 1, which runs onStartCommand after
        // create, as a real start would.
        ServiceController<FloatingImageDisplayService> controller = Robolectric.buildService(FloatingImageDisplayService.class).create().startCommand(0, 1);
        FloatingImageDisplayService service = controller.get();
        ImageView image = service.imageView;

        service.displayView.findViewById(cn.ixrevex.wealth8.R.id.btn_next).performClick();
        assertEquals(1, service.currentIndex);
        // getCreatedFromResId confirms the ImageView's drawable was loaded from the second
        // resource, matching index 1.
        assertEquals(FloatingImageDisplayService.imageResources[1], shadowOf(image.getDrawable()).getCreatedFromResId());
        service.displayView.findViewById(cn.ixrevex.wealth8.R.id.btn_prev).performClick();
        // Two prev clicks from index 1 leave it at 0, so a prev on the first image stays at 0
        // instead of wrapping to the last one.
        service.displayView.findViewById(cn.ixrevex.wealth8.R.id.btn_prev).performClick();
        assertEquals(0, service.currentIndex);

        image.performClick();
        assertEquals(View.VISIBLE, service.expandView.getVisibility());
        // The image becomes INVISIBLE, not GONE, while the expanded view shows, so it keeps its
        // place in the layout.
        assertEquals(View.INVISIBLE, image.getVisibility());
        service.expandView.performClick();
        assertEquals(View.VISIBLE, image.getVisibility());

        image.performClick();
        // The image is tapped again to expand before deleting; deleting hides displayView with
        // GONE and stops the service.
        service.deleteView.performClick();
        assertEquals(View.GONE, service.displayView.getVisibility());
        // The stop is recorded on the application's shadow, not on the service's.
        Intent stopped = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStoppedService();
        assertEquals(FloatingImageDisplayService.class.getName(), stopped.getComponent().getClassName());
    }
}
