/*
 * Receives the junk-result page's checked-size text and the rows that page lists.
 */
package app.clean.view;

import com.solroto.clean.model.JunkResultWrapper;

import java.util.List;

/**
 * Contract for the junk-result page.
 */
public interface CleanResultView {
    void setCheckedJunkResult(String checkedSize);

    void setSubmitResult(List<JunkResultWrapper> rows);
}
