/*
 * Copies each File in a list into a target directory under the same name and emits overall percent
 * progress. Progress runs across all files through the copiedSize and totalSize counters shared on
 * the model, so totalSize must hold the combined byte count before subscribing. When a copy
 * throws, the task removes any file it created, notifies the fragment held in model.extra,
 * disposes model.subscription and returns without calling onComplete.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageCopyTask implements ObservableOnSubscribe<Integer> {

    public final ImageScanModel model;
    public final List files;
    public final String targetPath;

    public ImageCopyTask(ImageScanModel model, List list, String targetPath) {
        this.model = model;
        files = list;
        this.targetPath = targetPath;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {


        for (File file : (List<File>) files) {
            File newFile = new File(targetPath, file.getName());
            // Checked before the output stream creates the file, so the catch block deletes only a
            // file this copy made and never an older file with the same name.
            boolean existed = newFile.exists();
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(newFile)) {
                // 分段读取和写入实现复制

                byte[] buffer = new byte[1024];
                int length;

                // 复制文件
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                    model.copiedSize += length;
                    // Percent of all bytes copied so far. For example, 512 of 2048 bytes gives 25;
                    // the float math keeps the result from truncating to 0 the way integer
                    // division would.
                    int prog = (int) (model.copiedSize * 1.00f / model.totalSize * 100);
                    emitter.onNext(prog);
                }
            } catch (Exception e) {
                if (!existed) {
                    newFile.delete();
                }
                ((WXImgChatFragment) model.extra).onCopyFaile();
                if (model.subscription != null) {
                    model.subscription.dispose();
                }
                return;
            } finally {
                // Runs after both success and failure, but a partial file removed in the catch
                // block no longer exists, so it is not reported.
                if (newFile.exists()) {
                    ((WXImgChatFragment) model.extra).updateDIM(newFile);
                }
            }
        }

        emitter.onComplete();

    }


}
