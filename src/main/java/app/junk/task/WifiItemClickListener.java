/*
 * Routes a click on a Wi-Fi list item to one of two static WifiListAdapter handlers, chosen by the
 * action code fixed at construction: 0 calls onOpenWifiClick, and any other value calls
 * onMoreClick.
 */
package app.junk.task;

import android.view.View;

import cn.solroto.wifi.presenter.WifiListAdapter;

public final class WifiItemClickListener implements View.OnClickListener{
    public final WifiListAdapter adapter;
    public final int action;


    public WifiItemClickListener(WifiListAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0x00:
                WifiListAdapter.onOpenWifiClick(adapter, view);
                break;
            default:
                WifiListAdapter.onMoreClick(adapter, view);
                break;
        }
    }

}
