package kotlin.reflect;

import android.view.View;

/** RecentProvider's name for the binding lookup m_2.j (id first, then the root view). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return m_2.j(id, root);
    }
}
