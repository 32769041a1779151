/*
 * Observer for a file-delete stream on the install-package page. Each onNext passes the list given
 * at construction to updateDelFileView on the node's extra object, cast to
 * CleanInstallPackageActivity. Subscription, errors and completion are ignored, so an error leaves
 * the page unchanged.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InstallDelFileObserver implements Observer<String>{
    public final InstallPackageNode systemNode;
    public final List files;

    public InstallDelFileObserver(InstallPackageNode systemNode, List files) {
        this.systemNode = systemNode;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String str) {
        ((CleanInstallPackageActivity) this.systemNode.extra).updateDelFileView(this.files);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
