/*
 * Toggles a share-consent checkbox built from an ImageView and a label. Each click reads the
 * current state from the icon's tag and flips the icon image, the tag and the label text between
 * the agreed and unagreed states.
 */
package app.wifi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import kotlin.text.StringsKt;

public final class ShareCheckListener implements View.OnClickListener {
    public ShareCheckListener(ImageView receiver, TextView dialogWifiPwd, WifiConnector connector, TextView tvPasswordHint) {
        icon = receiver;
        label = dialogWifiPwd;
        owner = connector;
        hint = tvPasswordHint;
    }

    public final ImageView icon;

    public final TextView label;

    public final WifiConnector owner;
    public final TextView hint;

    @Override
    public final void onClick(View v) {
        ImageView icon = this.icon;
        TextView label = this.label;
        WifiConnector owner = this.owner;
        TextView hint = this.hint;
        // The icon's tag must be set before the first click, since getTag() is dereferenced
        // directly; any tag whose text contains icon_check_no counts as unchecked.
        if (StringsKt.contains(icon.getTag().toString(), "icon_check_no", false)) {

            label.setText(owner.context.getText(R.string.wifi_share_agree));

            // The password hint is hidden on both branches.
            hint.setVisibility(View.GONE);
            icon.setImageDrawable(owner.context.getDrawable(R.drawable.icon_checked));
            // Writing the tag keeps the next click's check in step with the image just shown.
            icon.setTag("icon_checked");
        } else {
            label.setText(owner.context.getText(R.string.wifi_share));

            hint.setVisibility(View.GONE);
            icon.setImageDrawable(owner.context.getDrawable(R.drawable.icon_check_no));
            icon.setTag("icon_check_no");
        }
    }
}
