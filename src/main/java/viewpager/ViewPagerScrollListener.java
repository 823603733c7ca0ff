package viewpager;

import androidx.viewpager.widget.f_2;

import indicator.PageScrollListener;

/**
 * Forwards only scroll progress; state changes and selection are ignored.
 */
public final class ViewPagerScrollListener implements f_2 {
    public final PageScrollListener listener;

    public ViewPagerScrollListener(PageScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        // Argument order is swapped: the offset fraction comes first, then the page position.
        listener.onScrolled(f, i);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
