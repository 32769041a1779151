/*
 * Runs on the main thread after a preview deletion. It hides the preview activity's loading
 * dialog, passes the deleted entities to its deleteSuccess, and then shows a success toast.
 */
package app.clean.task2;

import app.common2.ToastUtils;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DeleteSuccessConsumer implements Consumer<String> {
    public final PreviewPresenter presenter;
    public final List entities;
    public DeleteSuccessConsumer(PreviewPresenter presenter, List list) {
        this.presenter = presenter;
        this.entities = list;
    }
    @Override
    public void accept(String s) throws Exception {
        ((PreviewImageActivity) this.presenter.extra).cancelLoadingDialog();
        ((PreviewImageActivity) this.presenter.extra).deleteSuccess(this.entities);
        ToastUtils.show("删除成功", 0);
    }
}
