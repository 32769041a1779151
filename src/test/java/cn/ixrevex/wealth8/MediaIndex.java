package cn.ixrevex.wealth8;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Android's part for the start runner's "media" step: the media store ("media" authority) as its
 * scanner would index the files of the external storage. A query lists the files of the table's
 * kind (images, audio, video, or every file) with their path, size, name, type and date; a
 * "_size>=?" selection is applied. Deletes remove nothing (the app deletes the file itself).
 */
public class MediaIndex extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_size", "_display_name", "title", "mime_type",
            "duration", "artist", "album", "year", "date_modified"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String path = uri.getPath();
        String kind = path.contains("images") ? "image" : path.contains("audio") ? "audio" : path.contains("video") ? "video" : "";
        long minSize = selection != null && selection.startsWith("_size>=") ? Long.parseLong(args[0]) : 0;
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        add(cursor, Environment.getExternalStorageDirectory(), kind, minSize);
        return cursor;
    }

    private static void add(MatrixCursor cursor, File dir, String kind, long minSize) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                add(cursor, f, kind, minSize);
                continue;
            }
            String mime = mime(f.getName());
            if (mime == null || !mime.startsWith(kind) || f.length() < minSize) continue;
            cursor.addRow(new Object[]{cursor.getCount() + 1, f.getPath(), f.length(), f.getName(), f.getName(), mime,
                    60000, "", "", 0, f.lastModified() / 1000});
        }
    }

    private static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": return "image/jpeg";
            case "png": return "image/png";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "zip": return "application/zip";
            case "pdf": return "application/pdf";
            default: return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
