/*
 * Receives the single signal from FileScanTask, sums each video group's bytes and passes the
 * groups to the QQVideoFragment held in the scanner's extra. Completion and error both close that
 * fragment's loading dialog; an error is printed first.
 */
package app.clean.task2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.solroto.clean.ui.main.fragment.QQVideoFragment;

public class QqVideoSubscriber implements Observer<String> {


    public final QqVideoScanner scanner;

    public QqVideoSubscriber(QqVideoScanner qqFileScanner) {
        this.scanner = qqFileScanner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        this.scanner.computeGroupSizes(this.scanner.groups);
        ((QQVideoFragment) this.scanner.extra).updateImgCamera(this.scanner.groups);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ((QQVideoFragment) this.scanner.extra).cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        ((QQVideoFragment) this.scanner.extra).cancelLoadingDialog();
    }
}
