package app.ui.actions;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.RecentAnimationsAdapter;
import app.adapters.SavedWallpapersAdapter;

import selleria.animation.live.lockscreen.livewallpaper.activities.Recent;

/*
 * Span sizes for the Recent grids: items of view type 1 take one
 * column, all others the full width of three.
 */

public final class RecentGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int index;

    public final Recent activity;

    public RecentGridSpanLookup(Recent recent, int i10) {
        super();
        this.index = i10;
        this.activity = recent;
    }

    /**
     * Assumes a grid of three columns: type 1 items fill one cell, anything else spans the whole
     * row.
     */
    @Override
    public final int getSpanSize(int i10) {
        int i11 = this.index;
        int i12 = 3;
        Recent recent = this.activity;
        switch (i11) {
            // Index 0 sizes the animations grid; any other index sizes the wallpapers grid.
            case 0:
                int i13 = Recent.DEFAULT_INT;
                return ((RecentAnimationsAdapter) recent.animationsAdapter.getValue()).getItemViewType(i10) == 1 ? 1 : i12;
            default:
                int i14 = Recent.DEFAULT_INT;
                return ((SavedWallpapersAdapter) recent.wallpapersAdapter.getValue()).getItemViewType(i10) == 1 ? 1 : i12;
        }
    }
}
