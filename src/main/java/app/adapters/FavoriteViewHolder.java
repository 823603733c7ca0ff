package app.adapters;

import androidx.recyclerview.widget.m1_2;

import app.binding.LanguageRecyclerviewItemBinding;

/**
 * Holder that keeps the language item binding, whose root is the item view.
 */
public final class FavoriteViewHolder extends m1_2 {
    public final v2.a_2 binding;

    public FavoriteViewHolder(LanguageRecyclerviewItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
