/*
 * Holds the EmojiTextView that is an emoji item's root view, so the adapter can set its text.
 */
package emoji;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.widget.emoji.EmojiTextView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final EmojiTextView textView;

    public EmojiViewHolder(EmojiTextView textView) {
        super(textView);
        this.textView = textView;
    }
}
