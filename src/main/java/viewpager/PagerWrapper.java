package viewpager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.i0_2;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import indicator.PagerAdapterHost;

/**
 * Adapts either pager type behind one host interface; kind 0 means ViewPager2, anything else means
 * ViewPager.
 */
public final class PagerWrapper implements PagerAdapterHost {
    public final ViewGroup pager;
    public Object tag;

    public final int kind;

    /**
     * The kind must match the concrete pager class, or the casts below throw ClassCastException.
     */
    public PagerWrapper(ViewGroup pager, int i) {
        this.kind = i;

        this.pager = pager;
    }

    public final int getItemCount() {
        int i;
        switch (kind) {
            case 0: {
                i = 0;

                i0_2 adapter = ((ViewPager2) this.pager).getAdapter();

                // A pager without an adapter reports zero items instead of failing.
                if (adapter == null) {
                    return i;
                }
                i = adapter.a();
                return i;
            }
            default: {
                i = 0;

                PagerAdapter adapter = ((ViewPager) this.pager).getAdapter();

                if (adapter == null) {
                    return i;
                }
                i = adapter.getCount();
                return i;
            }
        }
    }

    /**
     * Same kind dispatch as getItemCount; no adapter check is needed for the current item.
     */
    public final int getCurrentPosition() {
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.pager;
                return viewPager2.getCurrentItem();
            default:
                ViewPager viewPager = (ViewPager) this.pager;
                return viewPager.getCurrentItem();
        }
    }
}
