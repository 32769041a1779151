/*
 * Shows storage usage from a two-element string array, where index 1 is the total and index 0 the
 * remaining amount in GB, as text and as an animated circular percentage.
 */
package app.clean.task2;

import android.widget.TextView;

import app.common2.NumberUtils;
import com.solroto.clean.widget.CircleProgressView;
import io.reactivex.functions.Consumer;

public class StorageUsageConsumer implements Consumer<String[]>{

    public final TextView usageText;
    public final CircleProgressView progressView;

    public StorageUsageConsumer(CacheSizeCalculator calculator, TextView textSpace, CircleProgressView circleProgressView) {

        this.usageText = textSpace;
        this.progressView = circleProgressView;
    }

    @Override
    public void accept(String[] stringEntity) throws Exception {

        // For ["12.3", "64.0"] this yields "51.7GB/64.0GB"; a value that is not a number throws
        // NumberFormatException.
        String str = String.format("%.1f", Double.valueOf(stringEntity[1]) - Double.valueOf(stringEntity[0])) + "GB/" + String.format("%.1f", Double.valueOf(stringEntity[1])) + "GB";

        usageText.setText("已用：" + str);

        // The used share is truncated to an int: (64.0 - 12.3) * 100 / 64.0 = 80.78, drawn as 80.
        int i = (int) ((NumberUtils.parseFloatSafe(stringEntity[1]) - NumberUtils.parseFloatSafe(stringEntity[0])) * 100 / NumberUtils.parseFloatSafe(stringEntity[1]));

        progressView.animateProgress(i, 700);
    }
}
