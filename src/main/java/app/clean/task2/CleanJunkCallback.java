/*
 * Emits one two-element array from FileUtils. Index 0 holds the available-storage string and index
 * 1 the total-storage string, both in the units those helpers use.
 */
package app.clean.task2;

import app.common2.FileUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CleanJunkCallback implements ObservableOnSubscribe<String[]> {

    public CleanJunkCallback(CacheSizeCalculator calculator) {
    }

    @Override
    public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
        String[] sizes=new String[2];
        sizes[0]= FileUtils.getAvailableStorageGb();
        sizes[1]= FileUtils.getTotalStorageGb();
        emitter.onNext(sizes);
    }
}
