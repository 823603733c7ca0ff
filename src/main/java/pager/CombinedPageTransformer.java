package pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/** Themes' name for ViewPager2's CompositePageTransformer: runs the added transformers in order. */
public final class CombinedPageTransformer implements ViewPager2.PageTransformer {
    private final CompositePageTransformer composite = new CompositePageTransformer();

    public void addTransformer(@NonNull ViewPager2.PageTransformer transformer) {
        composite.addTransformer(transformer);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        composite.transformPage(page, position);
    }
}
