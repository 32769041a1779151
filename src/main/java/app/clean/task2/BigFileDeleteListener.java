/*
 * Click handler that closes the given dialog and starts the clean animation and bar colour on the
 * page held in the node's extra object. It then deletes the chosen files through
 * DeleteSelectedFilesTask in an Rx stream, and when that stream emits, BigFileCleanFinishConsumer
 * reports the captured size back to the page. The extra object must be both a CleanBigFileActivity
 * and an RxAppCompatActivity, since it is cast to each.
 */
package app.clean.task2;

import android.app.Dialog;
import android.view.View;

import app.common2.LifecycleTransformer;
import app.dialog.DeleteSelectedFilesTask;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.Functions;

public final class BigFileDeleteListener implements View.OnClickListener {
    public final CleanGroupNode bigFileNode;
    public final Dialog dialog;
    public final CountEntity entity;
    public final List files;
    public final long size;

    public BigFileDeleteListener(CleanGroupNode cleanGroupNode, Dialog dialog2, CountEntity countEntity, List list, long j) {
        this.bigFileNode = cleanGroupNode;
        this.dialog = dialog2;
        this.entity = countEntity;
        this.files = list;
        this.size = j;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ((CleanBigFileActivity) bigFileNode.extra).startCleanAnim(entity);
        CleanBigFileActivity activity = (CleanBigFileActivity) bigFileNode.extra;
        activity.showBarColor(activity.getResources().getColor(R.color.color_FD6F46));
        // 在后台删除选中的文件，完成后通知页面
        DeleteSelectedFilesTask task = new DeleteSelectedFilesTask(files, 1);
        // The task is wrapped as a Flowable with BackpressureStrategy.DROP, then converted to an
        // Observable for the compose and subscribe below.
        Observable observable = Flowable.create(task, BackpressureStrategy.DROP).toObservable();
        RxAppCompatActivity lifecycleOwner = (RxAppCompatActivity) bigFileNode.extra;
        // Composed with a LifecycleTransformer built from the same activity that later receives
        // the finish callback.
        Observable bound = observable.compose(new LifecycleTransformer(lifecycleOwner));
        BigFileCleanFinishConsumer onFinish = new BigFileCleanFinishConsumer(bigFileNode, size);
        // Only onNext is handled: the finish consumer runs for each emitted item and completion
        // does nothing. Errors go to Functions.ON_ERROR_MISSING, not to the page.
        bound.subscribe(new LambdaObserver<>(onFinish, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
