/*
 * Holds the data for one recommendation card: two int icon values, a title, two text lines typed
 * as CharSequence so they may carry styled text, and a button label. The fields are public and
 * mutable, and equals, hashCode and toString each read all six, so a new field has to be added to
 * all three to keep them consistent.
 */
package app.clean.task;

import android.text.SpannableString;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendItemModel {
    public int topIcon;

    public String title;

    public CharSequence content1;

    public CharSequence content2;

    public int imageIcon;

    public String buttonText;

    /**
     * Stores each argument as given without checks, so any of the four reference fields may be
     * null.
     */
    public RecommendItemModel(int topIcon, String title, CharSequence content1, CharSequence content2, int imageIcon, String buttonText) {
        this.topIcon = topIcon;
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.imageIcon = imageIcon;
        this.buttonText = buttonText;
    }

    @Override
    public String toString() {
        return "RecmedItemModel(topIcon=" + this.topIcon + ", title=" + this.title + ", content1=" + ((Object) this.content1) + ", content2=" + ((Object) this.content2) + ", imageIcon=" + this.imageIcon + ", buttonText=" + this.buttonText + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendItemModel)) {
            return false;
        }
        RecommendItemModel recmedItemModel = (RecommendItemModel) obj;
        if (this.topIcon != recmedItemModel.topIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recmedItemModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content1, recmedItemModel.content1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content2, recmedItemModel.content2)) {
            return false;
        }
        if (this.imageIcon != recmedItemModel.imageIcon) {
            return false;
        }
        return Intrinsics.areEqual(this.buttonText, recmedItemModel.buttonText);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null counts as 0. For example, topIcon 1 with
        // every other field null or 0 gives 31^5 = 28629151. Changing a public field after the
        // object is stored in a hash set changes its hash.
        return (((((((((this.topIcon * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.content1 == null ? 0 : this.content1.hashCode())) * 31) + (this.content2 == null ? 0 : this.content2.hashCode())) * 31) + this.imageIcon) * 31) + (this.buttonText == null ? 0 : this.buttonText.hashCode());
    }
}
