package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for auto-changer list items, keeping the binding its root view came from.
 */
public final class AutoChangerViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public AutoChangerViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
