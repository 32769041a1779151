/*
 * Copies a list of files into one target directory and reports progress as a whole-number
 * percentage of the adapter's totalSize, so the adapter serves as the shared byte counter between
 * this source and its observer. The caller must set adapter.totalSize to the byte total of all
 * files and zero copiedSize before subscribing, since the count here only grows.
 */
package app.dialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public class CopyFilesOnSubscribe implements ObservableOnSubscribe<Integer> {
    public final WechatImageAdapter adapter;
    public final List files;
    public final String destDir;
    public CopyFilesOnSubscribe(WechatImageAdapter wechatImageAdapter, List list, String dir) {
        this.adapter = wechatImageAdapter;
        this.files = list;
        this.destDir = dir;
    }

    /**
     * Copies each file into destDir under its own name and replaces any file of that name. A file
     * that throws IOException is logged, and the copy stops with that error.
     */
    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        for (File file : (List<File>) files) {
            String fileName = file.getName();
            File tempFile = new File(destDir, fileName);
            WechatImageAdapter wxCleanImgPresenter = adapter;
            Objects.requireNonNull(wxCleanImgPresenter);
            // Try-with-resources closes both streams before onError or the next file, and
            // FileOutputStream truncates an existing target.
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                    wxCleanImgPresenter.copiedSize += len;
                    // Example: totalSize 4096 and copiedSize 1024 after the first read give 1024 /
                    // 4096 * 100 = 25; the float math keeps the ratio from rounding down to 0 as
                    // integer division would.
                    int progress = (int) ((wxCleanImgPresenter.copiedSize * 1f / wxCleanImgPresenter.totalSize) * 100);
                    ((ObservableEmitter<Integer>) emitter).onNext(progress);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ((ObservableEmitter<Integer>) emitter).onError(e);
                return;
            }
        }
        ((ObservableEmitter<Integer>) emitter).onComplete();
    }
}
