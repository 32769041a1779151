/*
 * Handles the confirm button of a delete dialog in the image preview. It closes the dialog and
 * shows a loading dialog on the preview activity. It then deletes the chosen files on an IO thread
 * and hands the same list to DeleteSuccessConsumer on the main thread. Both the presenter and the
 * list are taken from the callback, which must be a PreviewImageActivity.DeleteCallback.
 */
package app.clean.task2;

import android.app.AlertDialog;
import android.provider.MediaStore;
import android.view.View;

import app.channel.AppContext;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class DeleteImageClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final PreviewPresenter.PreviewCallback callback;

    public DeleteImageClickListener(PreviewPresenter presenter, AlertDialog dialog, PreviewPresenter.PreviewCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PreviewPresenter.PreviewCallback previewCallback = this.callback;
        // Any other PreviewCallback implementation fails here with ClassCastException.
        PreviewImageActivity.DeleteCallback deleteCallback = (PreviewImageActivity.DeleteCallback) previewCallback;

        // The activity's mPresenter must be a PreviewPresenter, and its extra is later cast to
        // PreviewImageActivity for the loading dialog.
        PreviewPresenter presenter = (PreviewPresenter) deleteCallback.activity.mPresenter;
        final List<FileEntity> entities = deleteCallback.entities;
        // A null presenter fails here with NullPointerException, before any loading dialog is
        // shown or any file is deleted.
        Objects.requireNonNull(presenter);
        String[] paths = new String[entities.size()];

        for(int i = 0; i < entities.size(); ++i) {
            paths[i] = ((FileEntity)entities.get(i)).getPath();
        }
        ((PreviewImageActivity) presenter.extra).showLoadingDialog();
        // PreviewEmptyEmitter emits one empty string without completing. Running it inside the new
        // source after deleteFiles means that single value reaches the consumer only once every
        // file has been processed.
        final ObservableOnSubscribe<String> emptyEmitter = new PreviewEmptyEmitter(presenter);
        ObservableOnSubscribe<String> subscribe = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                deleteFiles(entities);
                emptyEmitter.subscribe(emitter);
            }
        };
        // The deletion runs on the IO thread before the emitter. This stream only emits one
        // value, so the success consumer runs after the IO hop.
        Observable.create(subscribe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteSuccessConsumer(presenter, entities), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Deletes each entity's file if it exists, then removes the matching external image row by its
     * _data path. The row delete runs even when the file was already gone. An empty list does
     * nothing.
     */
    private static void deleteFiles(List<FileEntity> entities) {
        for(int j = 0; j < entities.size(); ++j) {
            File videoFile = new File(((FileEntity)entities.get(j)).getPath());
            if (videoFile.exists()) {
                videoFile.delete();
            }

            AppContext.getContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data= ?", new String[]{((FileEntity)entities.get(j)).getPath()});
        }
    }
}
