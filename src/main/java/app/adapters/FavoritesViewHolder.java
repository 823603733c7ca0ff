package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for favourites list items, keeping the binding its root view came from.
 */
public final class FavoritesViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public FavoritesViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
