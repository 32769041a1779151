package com.solroto.clean.ui.main.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog button of the expandable file lists: closes the dialog.
 */
public class CleanExpandAdapter {
    public static void onDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
