/*
 * Observes the image scan's signal. On the emitted item it totals each group's size and hands the
 * groups to the QQImgFragment held in the scanner's extra. On completion or error it closes that
 * fragment's loading dialog.
 */
package app.clean.task2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.solroto.clean.ui.main.fragment.QQImgFragment;

public class QqImgSubscriber implements Observer<String> {
    public final QqFileScanner scanner;

    public QqImgSubscriber(QqFileScanner qqFileScanner) {
        this.scanner = qqFileScanner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        this.scanner.computeGroupSizes(this.scanner.groups);
        ((QQImgFragment) this.scanner.extra).updateImgCamera(this.scanner.groups);
    }

    @Override
    public void onError(Throwable e) {
        ((QQImgFragment) this.scanner.extra).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        ((QQImgFragment) this.scanner.extra).cancelLoadingDialog();
    }
}
