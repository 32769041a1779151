/*
 * Reacts to a finished delete by closing the image activity's loading dialog, handing it the file
 * list given at construction and showing a short toast; the emitted value itself is ignored.
 */
package app.clean.task2;

import app.common2.ToastUtils;
import io.reactivex.functions.Consumer;
import com.solroto.clean.ui.main.activity.ImageActivity;

import java.util.List;

public class DeleteSuccessConsumer2 implements Consumer {

    public final List mFiles;
    public final ImagePresenter imagePresenter;

    public DeleteSuccessConsumer2(ImagePresenter imagePresenter, List mFiles) {
        this.imagePresenter = imagePresenter;
        this.mFiles = mFiles;
    }

    @Override
    public void accept(Object value) throws Exception {
        ((ImageActivity) imagePresenter.extra).cancelLoadingDialog();
        ((ImageActivity) imagePresenter.extra).deleteSuccess(mFiles);
        ToastUtils.show("删除成功", 0);
    }
}
