/*
 * Dispatches position clicks for six adapters through a single View.OnClickListener. Each
 * constructor overload records a kind code from 0 to 5 for its adapter type, together with the
 * adapter and a fixed position. onClick then calls that adapter's static onPositionClick with the
 * adapter, the position and the clicked view.
 */
package adapter.click;

import android.view.View;

import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.ui.main.adapter.GameSelectAdapter;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.adapter.QuestionReportImgAdapter;
import com.solroto.clean.ui.main.adapter.WXImgAdapter;
import com.solroto.clean.ui.main.adapter.WXVideoAdapter;

public final class SelectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Captured once and final, so if the row moves this listener still reports the position it was
     * created with.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // Each case casts target to one adapter class, so the kind must match the overload that
        // built the listener.
        switch (kind) {
            case 0:
                BeltaFenFileAdapter.onPositionClick((BeltaFenFileAdapter) target, position, view);
                return;
            case 1:
                GameSelectAdapter.onPositionClick((GameSelectAdapter) target, position, view);
                return;
            case 2:
                ImageShowAdapter.onPositionClick((ImageShowAdapter) target, position, view);
                return;
            case 3:
                QuestionReportImgAdapter.onPositionClick((QuestionReportImgAdapter) target, position, view);
                return;
            case 4:
                WXImgAdapter.onPositionClick((WXImgAdapter) target, position, view);
                return;
            // Reached only by kind 5, the WXVideoAdapter overload.
            default:
                WXVideoAdapter.onPositionClick((WXVideoAdapter) target, position, view);
        }
    }

    public SelectClickListener(BeltaFenFileAdapter beltaFenFileAdapter, int i) {
        kind = 0;
        target = beltaFenFileAdapter;
        this.position = i;
    }

    public SelectClickListener(GameSelectAdapter gameSelectAdapter, int i) {
        kind = 1;
        target = gameSelectAdapter;
        this.position = i;
    }

    public SelectClickListener(ImageShowAdapter imageShowAdapter, int i) {
        kind = 2;
        target = imageShowAdapter;
        this.position = i;
    }

    public SelectClickListener(QuestionReportImgAdapter questionReportImgAdapter, int i) {
        kind = 3;
        target = questionReportImgAdapter;
        this.position = i;
    }

    public SelectClickListener(WXImgAdapter wXImgAdapter, int i) {
        kind = 4;
        target = wXImgAdapter;
        this.position = i;
    }

    public SelectClickListener(WXVideoAdapter wXVideoAdapter, int i) {
        kind = 5;
        target = wXVideoAdapter;
        this.position = i;
    }
}
