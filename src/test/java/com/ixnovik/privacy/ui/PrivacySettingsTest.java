/*
 * Opens the settings activity, taps the privacy row, and builds the activity named in the captured
 * intent by hand, because Robolectric records started activities without launching them. It checks
 * both screen titles, the URL loaded into the X5 WebView, and that back finishes the page.
 */
package com.ixnovik.privacy.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.ixrevex.wealth8.AppProcessRunner;
import cn.ixrevex.wealth8.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S4/S5: the settings screen's privacy row opens the privacy page, which loads its address; back leaves it. */
@RunWith(AppProcessRunner.class)
public class PrivacySettingsTest {

    @Test
    public void privacyRowOpensItsPage() {
        PrivacySettingsActivity settings = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        settings.findViewById(R.id.item_privacy).performClick();

        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyWebViewActivity.class.getName(), page.getComponent().getClassName());
        PrivacyWebViewActivity web = Robolectric.buildActivity(PrivacyWebViewActivity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        ViewGroup content = web.findViewById(android.R.id.content);
        // The WebView is found by position: the content's first child, then its second child, then
        // that child's first child. Any change to that layout nesting breaks this cast.
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).getChildAt(0);
        // getView() gives the underlying Android WebView, whose last loaded URL Robolectric
        // records; it is compared with the PRIVACY string resource.
        assertEquals(web.getString(R.string.PRIVACY), shadowOf(x5.getView()).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
