package com.solroto.osc.bean;

import app.util.StringDecryptor;

public interface ExternalCode {
    String memoryClean = StringDecryptor.decrypt("");
    String desktopInsert = StringDecryptor.decrypt("");
    String lockscreen = StringDecryptor.decrypt("");
    String recharge = StringDecryptor.decrypt("");
    String rechargeOver = StringDecryptor.decrypt("");
    String installOver = StringDecryptor.decrypt("");
    String uninstallOver = StringDecryptor.decrypt("");
    String phoneDesktopInsert = StringDecryptor.decrypt("");
    String useScreen = StringDecryptor.decrypt("");
    String hideLauncher = StringDecryptor.decrypt("");
    String wifi = StringDecryptor.decrypt("");
    String time = StringDecryptor.decrypt("");
    String hongBao = StringDecryptor.decrypt("");
}
