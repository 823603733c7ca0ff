package app.adapters;

import androidx.recyclerview.widget.m1_2;

import app.binding.SelectionItemBinding;

/**
 * Holder for AnimationPreviewAdapter that keeps the selection item binding whose image is loaded.
 */
public final class AnimationItemViewHolder extends m1_2 {
    public final SelectionItemBinding binding;

    public AnimationItemViewHolder(SelectionItemBinding selectionItemBinding) {
        super(selectionItemBinding.root);
        this.binding = selectionItemBinding;
    }
}
