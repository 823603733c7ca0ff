package viewpager;

import androidx.recyclerview.widget.i0_2;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import binding.AttachableBinder;
import app.dispatch.DispatchLambda;
import runtime.Intrinsics;
import widget.DataSetObserverWrapper;

/**
 * Binds page indicators to a pager; kind 0 handles ViewPager2 with its adapter, any other value
 * handles ViewPager with PagerAdapter.
 */
public final class ViewPagerBinder extends AttachableBinder {

    public final int kind;

    public ViewPagerBinder(int i) {
        this.kind = i;
    }

    @Override
    public final PagerWrapper createPager(Object instance, Object listener) {
        switch (kind) {
            case 0:
                ViewPager2 attachable = (ViewPager2) instance;
                i0_2 adapter = (i0_2) listener;
                Intrinsics.checkNotNullParameter(attachable, "attachable");

                // The wrapper's kind must match this binder's kind so its casts succeed.
                return new PagerWrapper(attachable, 0);

            default:
                ViewPager viewPager = (ViewPager) instance;
                PagerAdapter pagerAdapter = (PagerAdapter) listener;
                Intrinsics.checkNotNullParameter(viewPager, "attachable");

                return new PagerWrapper(viewPager, 1);

        }
    }

    @Override
    public final Object getAdapter(Object instance) {
        switch (kind) {
            case 0:
                ViewPager2 pager = (ViewPager2) instance;

                Intrinsics.checkNotNullParameter(pager, "attachable");

                return pager.getAdapter();

            default:
                ViewPager viewPager = (ViewPager) instance;

                Intrinsics.checkNotNullParameter(viewPager, "attachable");

                return viewPager.getAdapter();

        }
    }

    @Override
    public final void registerAdapterObserver(Object instance, Object listener, DispatchLambda observer) {
        switch (kind) {
            case 0:
                ViewPager2 attachable = (ViewPager2) instance;
                i0_2 adapter = (i0_2) listener;

                Intrinsics.checkNotNullParameter(attachable, "attachable");

                DataSetChangeObserver dataObserver = new DataSetChangeObserver(observer);
                // ViewPager2 adapters take a RecyclerView-style observer registered on the
                // adapter's observable.
                adapter.a.registerObserver(dataObserver);
                break;

            default:
                ViewPager viewPager = (ViewPager) instance;
                PagerAdapter pagerAdapter = (PagerAdapter) listener;

                Intrinsics.checkNotNullParameter(viewPager, "attachable");

                // ViewPager adapters need a DataSetObserver, so the callback is wrapped with
                // variant 2.
                DataSetObserverWrapper setObserver = new DataSetObserverWrapper(observer, 2);

                pagerAdapter.registerDataSetObserver(setObserver);
        }
    }
}
