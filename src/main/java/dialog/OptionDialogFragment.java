/*
 * Inflates the shared confirm layout and attaches one click handler to cancel and a different one
 * to confirm, each built around this fragment. The caller assigns the public confirmListener
 * field.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.clean.dispatch.ViewClickListener;
import app.wifi.dialog.ClickDispatcher;

import cn.ixrevex.wealth8.R;

/**
 * Cancel only closes the dialog; confirm closes it and then tells confirmListener.
 */
public class OptionDialogFragment extends DialogFragment {
    public OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned unattached, since a DialogFragment places the result of
        // onCreateView into its dialog itself.
        View view = inflater.inflate(R.layout.dialog_confirm_fragment, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new ViewClickListener(this));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ClickDispatcher(this));
        return view;
    }
}
