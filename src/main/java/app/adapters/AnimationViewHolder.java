package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectionItemBinding;

/**
 * Holder for one selectable animation that keeps its selection item binding.
 */
public final class AnimationViewHolder extends RecyclerView.ViewHolder {
    public final SelectionItemBinding binding;

    public AnimationViewHolder(SelectionItemBinding selectionItemBinding) {
        super(selectionItemBinding.getRoot());
        this.binding = selectionItemBinding;
    }
}
