package app.junk.task;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.wifi.dialog.WifiConnector;
import cn.ixrevex.wealth8.R;

/**
 * The eye icon of the v1 password dialog: shows or hides the password, the icon's tag telling
 * the current state ("icon_eye_close" = hidden), and keeps the cursor at the end.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final ImageView eye;
    public final EditText edit;
    public final WifiConnector connector;

    public MoreClickListener(ImageView eye, EditText edit, WifiConnector connector) {
        this.eye = eye;
        this.edit = edit;
        this.connector = connector;
    }

    @Override
    public void onClick(View v) {
        if (String.valueOf(eye.getTag()).contains("icon_eye_close")) {
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageDrawable(connector.context.getDrawable(R.drawable.icon_eye_open));
            eye.setTag("icon_eye_open");
        } else {
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageDrawable(connector.context.getDrawable(R.drawable.icon_eye_close));
            eye.setTag("icon_eye_close");
        }
        edit.setSelection(edit.getText().length());
    }
}
