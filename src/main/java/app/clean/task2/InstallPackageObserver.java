/*
 * Observer for the install-package scan stream. Its onNext hands the node's appInfos list itself,
 * not a copy, to updateData on the extra object cast to CleanInstallPackageActivity. Subscription,
 * errors and completion do nothing.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InstallPackageObserver implements Observer<String> {
    public final InstallPackageNode systemNode;

    public InstallPackageObserver(InstallPackageNode systemNode) {
        this.systemNode = systemNode;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String str) {
        ((CleanInstallPackageActivity) this.systemNode.extra).updateData(this.systemNode.appInfos);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
