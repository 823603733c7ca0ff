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

    public RecentGridSpanLookup(Recent recent, int index) {
        super();
        this.index = index;
        this.activity = recent;
    }

    /**
     * Assumes a grid of three columns: type 1 items fill one cell, anything else spans the whole
     * row.
     */
    @Override
    public final int getSpanSize(int position) {
        int index = this.index;
        int fullSpan = 3;
        Recent recent = this.activity;
        switch (index) {
            // Index 0 sizes the animations grid; any other index sizes the wallpapers grid.
            case 0:
                return ((RecentAnimationsAdapter) recent.animationsAdapter.getValue()).getItemViewType(position) == 1 ? 1 : fullSpan;
            default:
                return ((SavedWallpapersAdapter) recent.wallpapersAdapter.getValue()).getItemViewType(position) == 1 ? 1 : fullSpan;
        }
    }
}
