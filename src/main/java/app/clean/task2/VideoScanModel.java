/*
 * Holds an activity plus two lists that VideoGroupTask fills: files, the video files found, and
 * videoBeans, the flat sequence of date headers and item rows. Both lists start empty.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import app.storage2.WeakCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoScanModel extends WeakCache {

    public RxAppCompatActivity activity;
    public List<VideoInfoBean> videoBeans;
    public List<File> files;

    public VideoScanModel(RxAppCompatActivity activity) {
        super(4);
        videoBeans = new ArrayList<VideoInfoBean>();
        files = new ArrayList<>();
        this.activity = activity;
    }
}
