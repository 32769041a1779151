/*
 * Copies each given file into the destination directory in 1024-byte chunks. After every chunk it
 * emits the running percentage of copied bytes against the presenter's total. The count builds up
 * in the shared presenter field copiedBytes, so it carries across files and must be reset by the
 * caller before a new copy. When a file fails, the task notifies the fragment, disposes the
 * presenter's stored disposable and stops. The fragment's updateDIM runs for each destination file
 * that was attempted, including a failed one, because it sits in the finally block.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class FileCopyTask2 implements ObservableOnSubscribe<Integer> {

    public final WxVideoChatTask presenter;
    public final List files;
    public final String destDir;

    public FileCopyTask2(WxVideoChatTask presenter, List files, String destDir) {
        this.presenter = presenter;
        this.files = files;
        this.destDir = destDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        // The raw list must hold File objects, or the loop throws ClassCastException.
        List<File> files2 = files;
        for (File file : files2) {
            File destFile = new File(destDir, file.getName());
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                in = new FileInputStream(file);
                out = new FileOutputStream(destFile);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    // progress in percent of all bytes to copy
                    Integer progress = (int) ((presenter.copiedBytes += read) * 1.0F / presenter.fileCount * 100.0F);
                    // Example: with fileCount 2000 and copiedBytes reaching 500, the value is 500
                    // / 2000 * 100 = 25. The float result is truncated toward zero by the int
                    // cast.
                    e.onNext(progress);
                }
            } catch (Exception ex) {
                ((WXVideoChatFragment) presenter.extra).onCopyFaile();
                if (presenter.disposable != null) {
                    presenter.disposable.dispose();
                }
                // Returning here skips both onComplete and onError, so the observer gets no end
                // signal from this path.
                return;
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                ((WXVideoChatFragment) presenter.extra).updateDIM(destFile);
            }
        }
        e.onComplete();
    }
}
