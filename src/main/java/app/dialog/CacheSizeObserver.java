/*
 * Observer that, when its source emits, rescans six folder lists held by the shared TaskHolder and
 * adds each list's size into running totals kept in one preferences file. The image, file and doc
 * lists all add into the image key. The video, media and video-group lists add into the video key.
 * Each step reads the total that the previous step committed. The emitted Long is ignored, and
 * completion hands a TaskDispatcher wrapping this observer to the activity in presenter.extra on
 * the UI thread.
 */
package app.dialog;

import builder.StringBuilderFactory;

import android.content.SharedPreferences;
import android.util.Log;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

import app.clean.dispatch.TaskDispatcher;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.util.PrefsProvider;

public class CacheSizeObserver implements Observer<Long> {
    /**
     * Shared holder whose lists, context and extra are all read here, so they must be set before
     * the source emits.
     */
    public final TaskHolder presenter;

    public CacheSizeObserver(TaskHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Long aLong) {
        //计算图片大小
        TaskHolder shadowHolder = presenter;
        // Each list is rescanned just before its size is measured, so the saved totals reflect the
        // lists as they stand at this call.
        shadowHolder.scanFolders(shadowHolder.imageTitles);
        List<FileTitleEntity> folders = shadowHolder.imageTitles;

        String typeImg = "wx_cache_size_img";
        SharedPreferences sp = PrefsProvider.getPreferences(shadowHolder.context, "key_caches_files");
        // The first image step starts from the stored total or 0, e.g. a stored 100 plus images of
        // 20 commits 120.
        CacheSizeSaver.saveCacheSize(shadowHolder, folders, sp.getLong(typeImg, 0L), sp.edit(), typeImg);

        shadowHolder.scanFolders(shadowHolder.fileTitles);
        SharedPreferences spxc = PrefsProvider.getPreferences(shadowHolder.context, "key_caches_files");
        // The step above committed the image key, so the getFilesSize default is computed but not
        // returned here; the files size is added to the committed total, e.g. 120 plus 30 commits
        // 150.
        long cacheSpace = spxc.getLong(typeImg, shadowHolder.getFilesSize(shadowHolder.fileTitles));
        SharedPreferences.Editor edit = spxc.edit();
        CacheSizeSaver.saveCacheSize(shadowHolder, shadowHolder.fileTitles, cacheSpace, edit, typeImg);

        shadowHolder.scanFolders(shadowHolder.docTitles);
        SharedPreferences spxs = PrefsProvider.getPreferences(shadowHolder.context, "key_caches_files");
        // Docs add into the same image key, so it ends up holding images, files and docs on top of
        // its earlier value.
        cacheSpace = spxs.getLong(typeImg, shadowHolder.getFilesSize(shadowHolder.docTitles));
        edit = spxs.edit();
        CacheSizeSaver.saveCacheSize(shadowHolder, shadowHolder.docTitles, cacheSpace, edit, typeImg);

        //视频缓存
        String typeVideo = "wx_cache_size_video";
        shadowHolder.scanFolders(shadowHolder.videoTitles);
        SharedPreferences spv = PrefsProvider.getPreferences(shadowHolder.context, "key_caches_files");
        // The video total starts from its stored value or 0, like the first image step.
        cacheSpace = spv.getLong(typeVideo, 0L);
        edit = spv.edit();
        // Logs the sum the next line commits, using a second getFilesSize call on the same list.
        Log.e("APP", StringBuilderFactory.create("video 1 size =").append(shadowHolder.getFilesSize(shadowHolder.videoTitles) + cacheSpace).toString());
        CacheSizeSaver.saveCacheSize(shadowHolder, shadowHolder.videoTitles, cacheSpace, edit, typeVideo);

        shadowHolder.scanFolders(shadowHolder.mediaGroups);
        spv = PrefsProvider.getPreferences(shadowHolder.context, "key_caches_files");
        // As with files, the video key already exists after the commit above, so the computed
        // default is not returned.
        cacheSpace = spv.getLong(typeVideo, shadowHolder.getFilesSize(shadowHolder.mediaGroups));
        edit = spv.edit();
        Log.e("APP", StringBuilderFactory.create("size :").append(shadowHolder.getFilesSize(shadowHolder.mediaGroups) + cacheSpace).toString());
        CacheSizeSaver.saveCacheSize(shadowHolder, shadowHolder.mediaGroups, cacheSpace, edit, typeVideo);

        shadowHolder.scanFolders(shadowHolder.videoGroups);
        spv = PrefsProvider.getPreferences(shadowHolder.context, "key_caches_files");
        cacheSpace = spv.getLong(typeVideo, shadowHolder.getFilesSize(shadowHolder.videoGroups));
        edit = spv.edit();
        Log.e("APP", StringBuilderFactory.create("video 3 size =").append(shadowHolder.getFilesSize(shadowHolder.videoGroups) + cacheSpace).toString());
        CacheSizeSaver.saveCacheSize(shadowHolder, shadowHolder.videoGroups, cacheSpace, edit, typeVideo);
    }

    /**
     * The cast throws ClassCastException unless extra is the home activity; under the Rx contract
     * this runs only after onNext has returned.
     */
    @Override
    public void onComplete() {
        ((WechatCleanHomeActivity) presenter.extra).runOnUiThread(new TaskDispatcher(
                CacheSizeObserver.this)
        );
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
