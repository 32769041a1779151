package app.clean.task2;

import app.stream.EmitSource;
import app.stream.ValueEmitter;
import app.stream.create.CreateSource;

public class FileScanTask implements EmitSource<String> {

    public final QqVideoScanner scanner;
    public final String path;

    public FileScanTask(QqVideoScanner qqFileScanner, String path) {
        this.scanner = qqFileScanner;
        this.path = path;
    }

    @Override
    public void subscribe(ValueEmitter<String> emitter) throws Exception {
        // Scanning runs inside subscribe, on the subscribing thread. The empty string only signals
        // that the scan finished.
        this.scanner.scanDirectory(this.path);
        CreateSource.SourceEmitter<String> sourceEmitter = (CreateSource.SourceEmitter) emitter;
        sourceEmitter.onNext("");
        sourceEmitter.onComplete();
    }
}
