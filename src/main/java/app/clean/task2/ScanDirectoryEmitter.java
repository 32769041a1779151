/*
 * Runs scanner.scanDirectory on the given path when subscribed, which fills the scanner's title
 * groups. It then emits one empty string as a done signal and completes.
 */
package app.clean.task2;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class ScanDirectoryEmitter implements FlowableOnSubscribe<String> {

    public final WeChatFileScanner scanner;
    public final String dpath;

    public ScanDirectoryEmitter(WeChatFileScanner scanner, String dpath1) {
        this.scanner = scanner;
        dpath = dpath1;
    }

    @Override
    public void subscribe(FlowableEmitter<String> e) throws Exception {
        //开始扫描目录数据
        scanner.scanDirectory(dpath);
        //回调给下游
        e.onNext("");
        e.onComplete();
    }

}
