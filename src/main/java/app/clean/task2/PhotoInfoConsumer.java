package app.clean.task2;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PhotoInfoConsumer implements Consumer {
    public final CacheSizeCalculator task;

    public PhotoInfoConsumer(CacheSizeCalculator copyFilesOnSubscribe) {
        this.task = copyFilesOnSubscribe;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The item must be a List and task.extra a FileHomeActivity, otherwise the cast throws.
        List contentEntities = (List) obj;
        ((FileHomeActivity) this.task.extra).getPhotoInfo(contentEntities);
    }
}
