/*
 * Holds one recommended item as RecommendItemProvider builds it: a title, two styled text lines, a
 * drawable id, a button label and a function code. Equality is by value over all six fields.
 */
package app.recommend;

import android.text.SpannableString;


import kotlin.jvm.internal.Intrinsics;

import builder.StringBuilderFactory;

public final class RecommendItemModel {
    public String title;
    public SpannableString content1;
    public SpannableString content2;
    public int imageIcon;
    public String buttonText;
    public int functionId;

    /**
     * Only title is checked for null; the two SpannableStrings and buttonText are stored as given.
     */
    public RecommendItemModel(String title, SpannableString content1, SpannableString content2, int imageIcon, String buttonText, int functionId) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.imageIcon = imageIcon;
        this.buttonText = buttonText;
        this.functionId = functionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecommendItemModel)) return false;
        RecommendItemModel model = (RecommendItemModel) other;
        // Intrinsics.areEqual compares null-safely, so two models that both hold null in the same
        // field still match on that field.
        if (!Intrinsics.areEqual(title, model.title)) return false;
        if (!Intrinsics.areEqual(content1, model.content1)) return false;
        if (!Intrinsics.areEqual(content2, model.content2)) return false;
        if (imageIcon != model.imageIcon) return false;
        if (!Intrinsics.areEqual(buttonText, model.buttonText)) return false;
        return functionId == model.functionId;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash * 31 + fieldHash, giving ((((title*31 + c1)*31 + c2)*31
        // + icon)*31 + button)*31 + functionId, with int overflow wrapping. Unlike equals, this
        // calls hashCode on content1, content2 and buttonText directly, so a null in any of them
        // throws NullPointerException.
        int hash = title.hashCode() * 31;
        hash += content1.hashCode();
        hash *= 31;
        hash += content2.hashCode();
        hash *= 31;
        hash += imageIcon;
        hash *= 31;
        hash = (hash + buttonText.hashCode()) * 31;
        return hash + functionId;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("RecmedItemModel(title=")
                .append(title).append(", content1=").append((Object) content1).append(", content2=")
                .append((Object) content2).append(", imageIcon=").append(imageIcon).append(", buttonText=")
                .append(buttonText).append(", functionId=").append(functionId).append(')').toString();
    }
}
