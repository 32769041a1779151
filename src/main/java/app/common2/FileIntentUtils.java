package app.common2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileIntentUtils {
    /**
     * A view intent for a text file; isUri says whether path is a uri string or a file path, which
     * is shared through the app's file provider.
     */
    public static Intent getTextFileIntent(Context context, String path, boolean isUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = isUri ? Uri.parse(path) : FileProvider.getUriForFile(context, context.getPackageName() + ".cleanfileprovider", new File(path));
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }
}
