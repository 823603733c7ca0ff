package app.adapters;

import androidx.recyclerview.widget.m1_2;

/**
 * Row holder that keeps the view binding whose root is the item view.
 */
public final class WallpaperViewHolder extends m1_2 {
    public final v2.a_2 binding;

    public WallpaperViewHolder(v2.a_2 viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
