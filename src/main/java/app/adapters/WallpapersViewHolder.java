package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for wallpaper list items, keeping the binding its root view came from.
 */
public final class WallpapersViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public WallpapersViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
