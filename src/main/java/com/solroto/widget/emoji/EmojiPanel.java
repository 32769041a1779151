package com.solroto.widget.emoji;

/**
 * The emoji panel; EmojiAdapter reports a tapped emoji through its listener.
 */
public final class EmojiPanel {
    public interface OnEmojiClickListener {
        void onEmojiClick(String emoji);
    }
}
