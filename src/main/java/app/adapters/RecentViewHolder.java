package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for recent list items, keeping the binding its root view came from.
 */
public final class RecentViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public RecentViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
