/*
 * Reuses the two-button confirm layout as a one-button notice.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.wifi.dialog.ClickDispatcher;

import cn.ixrevex.wealth8.R;

/**
 * Tells something; its one button closes it.
 */
public class InfoDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_fragment, container, false);
        // GONE rather than INVISIBLE, so the hidden cancel button takes no space and confirm is
        // the only control. Its handler receives this fragment.
        view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ClickDispatcher(this));
        return view;
    }
}
