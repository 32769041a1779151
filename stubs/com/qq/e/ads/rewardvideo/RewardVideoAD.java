// Stand-in for the GDT (Tencent Youlianghui) ad SDK: rewarded video. No network: a load answers on
// the main thread; showAD puts a full-screen "Ad" box over the current activity; closing it after
// the show grants the reward first (video complete, reward, close).
package com.qq.e.ads.rewardvideo;

import adstub.AdBox;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
        AdBox.track(context);
    }

    public void loadAD() {
        AdBox.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public int getECPM() {
        return 0;
    }

    public boolean hasShown() {
        return !loaded;
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdBox.showFullScreen(context, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            Map<String, Object> map = new HashMap<>();
            map.put("transId", posId + ":" + System.currentTimeMillis());
            listener.onReward(map);
            listener.onADClose();
        });
    }
}
