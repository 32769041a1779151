package app.common2;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileIntentUtils {
    /**
     * A view intent for a text file; isUri says whether path is a uri string or a file path.
     */
    public static Intent getTextFileIntent(String path, boolean isUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = isUri ? Uri.parse(path) : Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }
}
