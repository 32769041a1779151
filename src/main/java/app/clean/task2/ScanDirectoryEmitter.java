package app.clean.task2;

import o00oOoOO.o00O0OO0_2;
import o00oOoOO.oo0o0O0_2;

/**
 * Scans the directory synchronously, then emits one empty string as a done signal before
 * completing.
 */
public class ScanDirectoryEmitter implements oo0o0O0_2<String> {

    public final WeChatFileScanner scanner;
    public final String dpath;

    public ScanDirectoryEmitter(WeChatFileScanner scanner, String dpath1) {
        this.scanner = scanner;
        dpath = dpath1;
    }

    @Override
    public void OooO00o(o00O0OO0_2<String> e) throws Exception {
        //开始扫描目录数据
        scanner.scanDirectory(dpath);
        //回调给下游
        e.onNext("");
        e.onComplete();
    }

}
