package app.util2;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * Carries the speed-up animation view to the posted task that runs its shrink and frame animation
 * (TaskDispatcher kind 16).
 */
public final class AnimViewHolder {
    public final AccessAnimView view;

    public AnimViewHolder(AccessAnimView view) {
        this.view = view;
    }
}
