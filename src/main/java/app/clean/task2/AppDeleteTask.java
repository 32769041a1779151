/*
 * Deletes the file at the path of each AppInfoBean in the list, then emits one empty string and
 * completes. The string carries no data and only marks that the loop finished.
 */
package app.clean.task2;

import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.io.File;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AppDeleteTask implements ObservableOnSubscribe<String>{
    public final List files;

    public AppDeleteTask(InstallPackageNode systemNode, List list) {
        this.files = list;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The list must hold AppInfoBean entries; any other element fails this cast, and the
        // exception reaches the subscriber through onError.
        for(AppInfoBean info : (List<AppInfoBean>)files){
            File file = new File(info.path);
            file.delete();
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
