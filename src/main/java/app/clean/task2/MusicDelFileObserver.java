/*
 * Observer for the music file-delete stream. Each onNext passes the list given at construction to
 * updateDelFileView on the holder's extra object, cast to CleanMusicManageActivity. Subscription,
 * errors and completion are ignored.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MusicDelFileObserver implements Observer<String> {
    public final MusicNode holder;
    public final List files;

    public MusicDelFileObserver(MusicNode musicNode, List list) {
        this.holder = musicNode;
        this.files = list;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String str) {
        ((CleanMusicManageActivity) this.holder.extra).updateDelFileView(this.files);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
