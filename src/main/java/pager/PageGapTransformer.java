package pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * First transformer of the theme carousels: offsets each
 * page by a 16dp gap per page of distance, so neighbouring pages stay apart from the current one.
 * The scale transformer runs after it.
 */
public final class PageGapTransformer implements ViewPager2.PageTransformer {
    private MarginPageTransformer margin;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Built on the first page because the density comes from a view's resources. At density 3,
        // 16dp rounds to 48px.
        if (margin == null) {
            margin = new MarginPageTransformer(Math.round(16 * page.getResources().getDisplayMetrics().density));
        }
        margin.transformPage(page, position);
    }
}
