package app.clean.task2;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PhotoInfoConsumer implements Consumer {
    public final CopyFilesOnSubscribe task;

    public PhotoInfoConsumer(CopyFilesOnSubscribe copyFilesOnSubscribe) {
        this.task = copyFilesOnSubscribe;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The item must be a List and task.view a FileHomeActivity, otherwise the cast throws.
        List contentEntities = (List) obj;
        ((FileHomeActivity) this.task.view).getPhotoInfo(contentEntities);
    }
}
