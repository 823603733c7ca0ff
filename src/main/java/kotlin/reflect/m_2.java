package kotlin.reflect;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The app's view-binding lookup as the inflating helpers call it (id first):
 * ViewBindings.findChildViewById with the arguments the other way round.
 */
public final class m_2 {
    private m_2() {
    }

    public static View j(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
