/*
 * Deletes the file behind each CleanWxItemInfo in the list, then emits one empty string and
 * completes so an observer knows the pass is over.
 */
package app.dialog;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public class DeleteFilesOnSubscribe implements ObservableOnSubscribe<String> {
    public final List files;
    public DeleteFilesOnSubscribe(WechatCleanBasePresenter wechatCleanBasePresenter, List list) {
        this.files = list;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for (CleanWxItemInfo fileChildEntity : (List<CleanWxItemInfo>) files) {
            File f = fileChildEntity.getFile();
            // Items whose getFile returns null are skipped instead of failing the whole pass.
            if (f != null) {
                f.delete();
            }
        }
        ((ObservableEmitter) emitter).onNext("");
        ((ObservableEmitter) emitter).onComplete();
    }
}
