package app.ui.actions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

/**
 * Scales each page vertically by how far it sits from the centre. Every type applies the same
 * curve.
 */
public final class PageScaleTransformer implements PageTransformer {

    public final int type;

    public PageScaleTransformer(int type) {
        this.type = type;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        float scale;
        float distance;
        // Pages shrink vertically by up to 15% as they move away from the centre.
        switch (this.type) {
            case 0:
                distance = Math.abs(position);
                // Pages more than one page-width away stay at full height rather than the 0.85
                // minimum.
                scale = 1.0f;
                if (!(distance > 1.0f)) {
                    // The scale is linear, from 1.0 at offset 0 down to 0.85 at offset ±1. For
                    // example, an offset of ±0.5 gives 0.925.
                    scale = 1 - 0.15f + (1 - distance) * 0.15f;
                }
                view.setScaleY(scale);
                return;
            case 1:
                distance = Math.abs(position);
                scale = 1.0f;
                if (!(distance > 1.0f)) {
                    scale = 1 - 0.15f + (1 - distance) * 0.15f;
                }
                view.setScaleY(scale);
                return;
            default:
                distance = Math.abs(position);
                scale = 1.0f;
                if (!(distance > 1.0f)) {
                    scale = 1 - 0.15f + (1 - distance) * 0.15f;
                }
                view.setScaleY(scale);
                return;
        }
    }
}
