package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.LanguageRecyclerviewItemBinding;

/**
 * Holder that keeps the language item binding, whose root is the item view.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public LanguageViewHolder(LanguageRecyclerviewItemBinding itemBinding) {
        // RecyclerView needs the item view here, and using the binding's root keeps the holder's
        // view and binding paired.
        super(itemBinding.root);
        // It is stored as a plain ViewBinding, so callers cast it back to reach the item's views.
        this.binding = itemBinding;
    }
}
