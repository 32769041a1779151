/*
 * Reads every audio row from external MediaStore storage. For each row it appends a File and a
 * MusciInfoBean (id, file name, size, path and formatted duration) to the shared MusicNode. It
 * then sorts musicInfos with MusicComparator, emits one empty string and completes. The lists are
 * appended to, not cleared, so repeated runs accumulate entries.
 */
package app.clean.task2;

import android.database.Cursor;
import android.provider.MediaStore;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.io.File;
import java.util.Collections;

import app.comparator.MusicComparator;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MusicScanTask implements ObservableOnSubscribe<String> {
    public final MusicNode holder;

    public MusicScanTask(MusicNode musicNode) {
        this.holder = musicNode;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        long duration_h;
        long duration_s;
        String duration_hString;
        Cursor cursor = this.holder.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "title", "duration", "artist", "album", "year", "mime_type", "_size", "_data"}, null, null, null);
        try {
        while (cursor.moveToNext()) {
            // MediaStore stores audio duration in milliseconds.
            int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            File file = new File(path);
            this.holder.files.add(file);
            MusciInfoBean info = new MusciInfoBean();
            info.id = id;
            info.name = file.getName();
            info.packageSize = file.length();
            info.path = file.getPath();
            long timeInSec = (long) duration;
            // Rounds to whole seconds; duration_h then holds whole minutes and duration_s the
            // remaining seconds. For 125600 ms, 125.6 s rounds to 126, which gives 2 and 6, and
            // the lines below build 02''06'. For 754000 ms the result is 12''34'.
            duration_h = Math.round(timeInSec / 1000.0) / 60;
            duration_s = Math.round(timeInSec / 1000.0) % 60;
            // Values below 10 get a leading zero, here and for seconds below, so both parts have
            // at least two digits.
            if (duration_h < 10) {
                duration_hString = "0";
            } else {
                duration_hString = "";
            }
            String timeString = duration_hString + duration_h + "''";
            if (duration_s < 10) {
                timeString = timeString + "0";
            }
            info.time = timeString + duration_s + "'";
            this.holder.musicInfos.add(info);
        }
        } finally {
        // The cursor is closed even when a row throws, for example getColumnIndexOrThrow on a
        // missing column. A failure in close itself is only printed.
        try {
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
        // Sorting happens after the cursor is closed and before the emission, so the observer
        // receives the list already ordered.
        Collections.sort(this.holder.musicInfos, MusicComparator.INSTANCE);
        emitter.onNext("");
        emitter.onComplete();
    }
}
