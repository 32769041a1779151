/*
 * Binds a list of emoji code strings to a RecyclerView: onCreateViewHolder builds an EmojiTextView
 * with a click listener and wraps it in an EmojiViewHolder, and onBindViewHolder writes the code
 * at each position into that view as its text.
 */
package emoji;

import app.clean.dispatch.ClickListener;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.widget.emoji.EmojiPanel;
import com.solroto.widget.emoji.EmojiTextView;

import java.util.List;

public final class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
    public EmojiPanel.OnEmojiClickListener listener;
    public final List<String> codes;

    /**
     * Keeps the caller's list reference, so getItemCount reads that same list on every call.
     */
    public EmojiAdapter(List<String> codes) {
        this.codes = codes;
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        String code = codes.get(position);
        holder.textView.setText(code);
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        EmojiTextView view = new EmojiTextView(context);
        view.setOnClickListener(new ClickListener(this, view));
        return new EmojiViewHolder(view);
    }
}
