package com.solroto.osc.bean;

import unnamed.h11;

public interface ExternalCode {
    String memoryClean = h11.OooO00o("");
    String desktopInsert = h11.OooO00o("");
    String lockscreen = h11.OooO00o("");
    String recharge = h11.OooO00o("");
    String rechargeOver = h11.OooO00o("");
    String installOver = h11.OooO00o("");
    String uninstallOver = h11.OooO00o("");
    String phoneDesktopInsert = h11.OooO00o("");
    String useScreen = h11.OooO00o("");
    String hideLauncher = h11.OooO00o("");
    String wifi = h11.OooO00o("");
    String time = h11.OooO00o("");
    String hongBao = h11.OooO00o("");
}
