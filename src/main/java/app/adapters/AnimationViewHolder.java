package app.adapters;

import androidx.recyclerview.widget.m1_2;

import app.binding.SelectionItemBinding;

/**
 * Holder for one selectable animation that keeps its selection item binding.
 */
public final class AnimationViewHolder extends m1_2 {
    public final SelectionItemBinding binding;

    public AnimationViewHolder(SelectionItemBinding selectionItemBinding) {
        super(selectionItemBinding.root);
        this.binding = selectionItemBinding;
    }
}
