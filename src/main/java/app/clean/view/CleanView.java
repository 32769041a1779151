/*
 * View contract for the cleaning screen, covering the junk total, the start and end of cleaning,
 * completion, and a context.
 */
package app.clean.view;

import android.content.Context;

import base.ContextProvider;

public interface CleanView extends ContextProvider {
    @Override
    Context getContext();

    void setStartCleanJunk(float rubbishSize, String size);
    void setCleanJunkOver();
    void setTotalJunkCount(String size, String unit);
    void setCleanFinish();
}
