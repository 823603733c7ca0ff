package viewpager;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/**
 * Forwards only scroll progress; state changes and selection are ignored.
 */
public final class ViewPagerScrollListener implements OnPageChangeListener {
    public final OnPageChangeListenerHelper listener;

    public ViewPagerScrollListener(OnPageChangeListenerHelper listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        listener.onPageScrolled(i, f);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
