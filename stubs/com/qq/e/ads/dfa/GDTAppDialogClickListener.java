// Stand-in for the GDT (Tencent Youlianghui) ad SDK: listener of its open-or-install-app dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int id);
}
