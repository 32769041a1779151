package cn.ixravan.core.wallpaper;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** S13: the live wallpaper service starts its engine; applied, it draws the user's old wallpaper kept in a file. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @Test
    public void serviceStartsItsEngineAndDrawsTheKeptWallpaper() throws Exception {
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        assertTrue(engine instanceof LiveWallpaperService.LiveWallpaperEngine);

        // The user's wallpaper as the service kept it the first time (WallpaperManager itself does
        // not load on this host).
        Bitmap kept = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(service.getFileStreamPath("def_wallpaper.jpg"))) {
            kept.compress(Bitmap.CompressFormat.JPEG, 70, out);
        }
        assertEquals(80, service.getDefaultImage().getHeight());
        assertNotNull(service.getPreviewImage());
    }
}
