/*
 * Copies a list of files into one destination directory as an RxJava source, emitting an overall
 * progress percentage after every 1 KB chunk. Progress and failure state live in the owning
 * WxVideoScanTask. Its copiedBytes grows across all files and is divided by its fileCount, and its
 * disposable and its extra fragment take part in failure handling.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class FileCopyEmitter implements ObservableOnSubscribe<Integer> {
    public final WxVideoScanTask owner;
    public final List files;
    public final String destDir;

    public FileCopyEmitter(WxVideoScanTask wxVideoScanTask, List files, String filePath) {
        this.owner = wxVideoScanTask;
        this.files = files;
        this.destDir = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // Each copy keeps the source file name, so a file with the same name in destDir is
        // overwritten.
        for (File file : (List<File>) files) {
            File desFile = new File(destDir, file.getName());
            WxVideoScanTask task = owner;
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(file);
                fos = new FileOutputStream(desFile);
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                    task.copiedBytes = task.copiedBytes + len;
                    // copiedBytes is not reset per file, so the percentage covers the whole batch;
                    // for example 512 bytes copied over a fileCount of 2048 gives 25.
                    int per = (int) (task.copiedBytes * 1.0f / task.fileCount * 100);
                    emitter.onNext(per);
                }
            } catch (Exception e) {
                ((WXVideoSaveListFragment) task.extra).onCopyFaile();
                // After a failure no further files are copied, and onComplete is not emitted.
                if (task.disposable != null) {
                    task.disposable.dispose();
                }
                return;
            } finally {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
                ((WXVideoSaveListFragment) task.extra).updateDIM(desFile);
            }
        }
        emitter.onComplete();
    }
}
