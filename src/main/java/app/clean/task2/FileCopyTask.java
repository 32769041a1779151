/*
 * Copies each file in a list into one destination directory as an RxJava source, emitting a
 * running percentage of bytes copied across all files. The byte counters live on the shared
 * WeChatFileScanner, so totalSize has to be set before subscribing. The scanner's extra must hold
 * the WXImgSaveListFragment that receives the failure and per-file refresh calls. The Disposable
 * stored on the scanner is what a failure disposes.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class FileCopyTask implements ObservableOnSubscribe<Integer> {
    public final WeChatFileScanner weChatFileScanner;
    /**
     * Raw list, read as List<File> in subscribe. Each destination keeps its source file's name, so
     * two sources with the same name write to one destination file.
     */
    public final List files;
    public final String destDir;

    public FileCopyTask(WeChatFileScanner weChatFileScanner, List files, String destDir) {
        this.weChatFileScanner = weChatFileScanner;
        this.files = files;
        this.destDir = destDir;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        List<File> files = this.files;

        String dir = destDir;
        for (File file : files) {
            File destFile = new File(dir, file.getName());
            FileInputStream input = null;
            FileOutputStream out = null;
            try {
                //获取输入流和输出流
                input = new FileInputStream(file);
                out = new FileOutputStream(destFile);
                // Copies in 1 KB chunks. read returns -1 at end of stream, which ends the loop.
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = input.read(buffer)) > 0) {
                    //循环的写入到目标文件
                    out.write(buffer, 0, len);
                    weChatFileScanner.copiedSize += len;
                    //获取当前复制到的进度了，回调给UI操作
                    int ppp = (int) (weChatFileScanner.copiedSize * 1.0f / weChatFileScanner.totalSize * 100);
                    emitter.onNext(ppp);
                }

            } catch (Exception e) {
                //通知UI界面复制失败
                WXImgSaveListFragment fragment = (WXImgSaveListFragment) weChatFileScanner.extra;
                // On failure the fragment is told and the subscription disposed. No further
                // files are copied.
                fragment.onCopyFaile();
                //主动的取消复制操作
                Disposable disposable = weChatFileScanner.disposable;
                if (disposable != null) disposable.dispose();
                return;
            } finally {
                // finally also runs on the failure path, so the streams are closed and updateDIM
                // is called for the partly written file before the return completes.
                if (input != null) input.close();
                if (out != null) out.close();
                //复制完成一个文件  主动的刷新当前的图像数据库
                WXImgSaveListFragment fragment = (WXImgSaveListFragment) weChatFileScanner.extra;
                fragment.updateDIM(destFile);
            }
        }
        // Reached only when every file copied without an exception.
        emitter.onComplete();

    }
}
