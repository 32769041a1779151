// Stand-in for the TopOn (AnyThink) ad SDK: a download confirmation passed to onDownloadConfirm.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
