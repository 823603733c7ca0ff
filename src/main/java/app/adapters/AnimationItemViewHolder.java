package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectionItemBinding;

/**
 * Holder for AnimationPreviewAdapter that keeps the selection item binding whose image is loaded.
 */
public final class AnimationItemViewHolder extends RecyclerView.ViewHolder {
    public final SelectionItemBinding binding;

    public AnimationItemViewHolder(SelectionItemBinding selectionItemBinding) {
        super(selectionItemBinding.getRoot());
        this.binding = selectionItemBinding;
    }
}
