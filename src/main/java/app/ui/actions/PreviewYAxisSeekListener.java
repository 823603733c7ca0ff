package app.ui.actions;

import android.widget.SeekBar;

import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import kotlin.jvm.internal.Ref;

/**
 * The slider is mapped into 50–100 percent of the usable height, so the animation cannot be placed
 * in the upper half.
 */
public final class PreviewYAxisSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int baseHeight;
    public final Ref.IntRef percentHolder;
    public final PreviewActivity preview;
    public final Ref.IntRef yHolder;

    public PreviewYAxisSeekListener(Ref.IntRef percentHolder, Ref.IntRef yHolder, int baseHeight, PreviewActivity preview) {
        this.percentHolder = percentHolder;
        this.yHolder = yHolder;
        this.baseHeight = baseHeight;
        this.preview = preview;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example progress 0 gives 50 and progress 100 gives 100; with baseHeight 2000 and a
        // view height of 400, 80 percent gives y = (2000 - 200) * 80 / 100 = 1440.
        progress = progress / 2 + 50;
        this.percentHolder.element = progress;
        PreviewActivity preview = this.preview;
        // This uses the view's laid-out height, so until layout has run it is 0 and y is based on
        // the whole of baseHeight.
        progress = (this.baseHeight - preview.getAnimationView().getHeight() / 2) * this.percentHolder.element / 100;
        this.yHolder.element = progress;
        preview.getAnimationView().setY((float)this.yHolder.element);
        preview.getEditor().putInt("animationYAxis", this.yHolder.element);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
