package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** RecentProvider's binding lookup, id first: ViewBindings.findChildViewById with the arguments swapped. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
