/*
 * Adds each non-empty file from a set of paths to the model's files, then groups all model files
 * by modification day. For every distinct day it appends a header VideoInfoBean holding only the
 * date to model.videoBeans, followed by one item bean with itemType 1 for each file from that day.
 * The items are also collected in a VideoFileCollenctionBean per day. When done, the task emits
 * one empty string and completes.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.VideoFileCollenctionBean;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.common2.CleanConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class VideoGroupTask implements ObservableOnSubscribe<String> {

    public final VideoScanModel model;
    public final Set videoPaths;

    public VideoGroupTask(VideoScanModel model, Set videoPaths) {
        this.model = model;
        this.videoPaths = videoPaths;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

        File file;
        if (videoPaths.size() > 0) {
            for (String path : (Set<String>) videoPaths) {
                file = new File(path);
                // length() is 0 for both missing and empty files, so neither is added.
                if (file.length() > 0) {
                    model.files.add(file);
                }
            }
        }
        List<VideoFileCollenctionBean> groups = new ArrayList<>();

        // The TreeSet keeps one entry per day, in the order ReverseStringComparator gives; three
        // files from one day yield a single header.
        TreeSet<String> set = new TreeSet<>(ReverseStringComparator.INSTANCE);
        for (File ff : model.files) {
            set.add(CleanConfig.formatDate(ff.lastModified(), "yyyy-MM-dd"));
        }

        for (String date : set) {
            VideoFileCollenctionBean group = new VideoFileCollenctionBean();
            groups.add(group);

            VideoInfoBean titleBean = new VideoInfoBean();
            titleBean.date = date;
            // The header is added before that day's items, so two days give header, items, header,
            // items.
            model.videoBeans.add(titleBean);
            // Every file is checked again for each day, so the work grows with days times files.
            for (File f : model.files) {
                String formatDate = CleanConfig.formatDate(f.lastModified(), "yyyy-MM-dd");
                if (formatDate.equals(date)) {
                    VideoInfoBean bean = new VideoInfoBean();
                    bean.path = f.getPath();
                    bean.name = f.getName();
                    bean.date = formatDate;
                    bean.packageSize = f.length();
                    bean.itemType = 1;
                    group.lists.add(bean);
                    model.videoBeans.add(bean);
                }
            }
        }

        emitter.onNext("");
        emitter.onComplete();

    }

}
