/*
 * Observer for the music scan stream. Its onNext passes the holder's musicInfos list itself to
 * updateData on the extra object, cast to CleanMusicManageActivity. Subscription, errors and
 * completion do nothing.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MusicManageObserver implements Observer<String> {
    public final MusicNode holder;

    public MusicManageObserver(MusicNode musicNode) {
        this.holder = musicNode;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String str) {
        ((CleanMusicManageActivity) this.holder.extra).updateData(this.holder.musicInfos);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
