package com.solroto.clean.tool.wechat.bean;

import android.util.Log;

/**
 * Debug log of the WeChat scan: tag, sub-tag and message.
 */
public class Logger {
    public static void i(String tag, String subTag, String message) {
        Log.i(tag, subTag + " " + message);
    }
}
