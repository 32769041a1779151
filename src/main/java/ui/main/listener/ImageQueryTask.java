/*
 * Acts as the source for an Rx observable in one of two ways, chosen by id. With id 0 it hands the
 * emitter to ImageActivity.onSubscribe. Otherwise it queries MediaStore for external JPEG and PNG
 * images. Each row becomes a FileEntity holding the size as text and the file path, and the whole
 * list is emitted in a single onNext.
 */
package ui.main.listener;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ImageQueryTask implements ObservableOnSubscribe {

    public final Activity activity;
    public final int id;

    public ImageQueryTask(Activity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.id) {
            case 0:
                ImageActivity.onSubscribe(activity, emitter);
                return;
            default: {
                Activity activity = this.activity;
                ArrayList dataList = new ArrayList();
                Cursor cursor = null;
                Uri EXTERNAL_CONTENT_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Query failures are ignored and an empty list is emitted
                try {
                    // Sorting by date_modified desc means the emitted list starts with the most
                    // recently modified image.
                    cursor = activity.getContentResolver().query(EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_size", "_display_name"}, "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"}, "date_modified desc");
                } catch (Throwable ignored) {
                }
                // A null cursor skips the loop, so an empty list is emitted rather than null.
                if (cursor != null) {

                    while (cursor.moveToNext()) {
                        String url = cursor.getString(cursor.getColumnIndex("_data"));
                        int size = cursor.getInt(cursor.getColumnIndex("_size"));
                        cursor.getString(cursor.getColumnIndex("_display_name"));
                        // The size is read as an int and stored as text, so 2048 becomes "2048".
                        dataList.add(new FileEntity(size + "", url));
                    }
                    // Closing after the loop releases the query's resources before the list is
                    // emitted.
                    cursor.close();
                }
                emitter.onNext(dataList);

                return;
            }
        }
    }
}
