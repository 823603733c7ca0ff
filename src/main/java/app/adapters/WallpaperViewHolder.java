package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder that keeps the view binding whose root is the item view.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public WallpaperViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
