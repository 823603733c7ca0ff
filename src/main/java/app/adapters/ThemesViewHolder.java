package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for theme pages (a theme or an ad slot), keeping the binding its root view came from.
 */
public final class ThemesViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ThemesViewHolder(ViewBinding viewBinding) {
        // The binding's root becomes the item view, so the holder's view and binding always match.
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
