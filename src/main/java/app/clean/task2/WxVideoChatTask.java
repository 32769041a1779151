/*
 * Holds state for a chat-video list: a titles list that starts empty, a subscription handle, byte
 * and file counters, and a size totaller. computeTitleSizes overwrites each group's size with the
 * sum of its children's sizes, so it should run after the groups are filled; null or empty input
 * does nothing.
 */
package app.clean.task2;

import android.os.Environment;

import app.storage2.WeakCache;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WxVideoChatTask extends WeakCache {
    public Disposable disposable;
    public List<FileTitleEntity> titles;

    public String microMsgPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";

    public int fileCount = 0;
    public int copiedBytes = 0;

    public WxVideoChatTask() {
        super(4);
        titles = new ArrayList<>();
        fileCount = 0;
        copiedBytes = 0;
    }

    /**
     * 计算标题文件夹总大小
     */
    public void computeTitleSizes(List<FileTitleEntity> titles){
        if(titles == null || titles.size() == 0){
            return;
        }

        for(FileTitleEntity fileTitle:titles){
            long totalSizes = 0;
            for(FileChildEntity fileChild:fileTitle.lists){
                totalSizes = totalSizes + fileChild.size;
            }
            fileTitle.size = totalSizes;
        }
    }

}
