/*
 * Declares three callbacks: one that signals completion, and two that each receive a list of
 * cleaned files and a list of remaining files.
 */
package app.clean.cleanresult;

import java.util.ArrayList;

import app.model.ParcelableBean;

public interface CleanResultListener {
    void cleanComplete();

    void onTransferCleanPage(ArrayList<ParcelableBean> cleanFiles, ArrayList<ParcelableBean> remainFiles);

    void onTransferResultPage(ArrayList<ParcelableBean> cleanFiles, ArrayList<ParcelableBean> remainFiles);
}
