package pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Themes' name for DefaultPageTransformer, the carousels' 16dp page gap. */
public final class PageOffsetTransformer implements ViewPager2.PageTransformer {
    private final DefaultPageTransformer gap = new DefaultPageTransformer();

    @Override
    public void transformPage(@NonNull View page, float position) {
        gap.transformPage(page, position);
    }
}
