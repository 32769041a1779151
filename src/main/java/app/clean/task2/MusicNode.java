/*
 * WeakCache subclass shared by the music scan and its observers: the activity that is queried,
 * every scanned audio File and one MusciInfoBean per file.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage2.WeakCache;

public class MusicNode extends WeakCache {
    public List<MusciInfoBean> musicInfos = new ArrayList<>();
    public List<File> files = new ArrayList<>();
    public RxAppCompatActivity activity;

    public MusicNode(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }
}
