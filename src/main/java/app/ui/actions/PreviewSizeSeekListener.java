package app.ui.actions;

import android.widget.SeekBar;

import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Ref;

/**
 * The holders are shared with the other preview controls, so the size, position and saved values
 * stay in step across sliders.
 */
public final class PreviewSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int baseHeight;
    public final int baseWidth;
    public final Ref.IntRef scaleHolder;
    public final PreviewActivity preview;
    public final Ref.IntRef sizeHolder;
    public final Ref.IntRef widthHolder;
    public final Ref.IntRef xHolder;
    public final Ref.IntRef yHolder;

    public PreviewSizeSeekListener(Ref.IntRef scaleHolder, Ref.IntRef widthHolder, int baseWidth, Ref.IntRef xHolder, Ref.IntRef yHolder, int baseHeight, Ref.IntRef sizeHolder, PreviewActivity preview) {
        this.scaleHolder = scaleHolder;
        this.widthHolder = widthHolder;
        this.baseWidth = baseWidth;
        this.xHolder = xHolder;
        this.yHolder = yHolder;
        this.baseHeight = baseHeight;
        this.sizeHolder = sizeHolder;
        this.preview = preview;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is raised to 1 so the animation never shrinks to zero width.
        if (progress == 0) {
            progress = 1;
        }

        this.scaleHolder.element = progress;
        // The square side is this percent of baseWidth; for example baseWidth 1000 and progress 40
        // give a side of 400, which centres it with x = (1000 - 400) / 2 = 300.
        progress = progress * this.baseWidth / 100;
        this.widthHolder.element = progress;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(progress, progress);
        progress = (this.baseWidth - this.widthHolder.element) / 2;
        this.xHolder.element = progress;
        progress = this.baseHeight;
        // y uses the current vertical percent from sizeHolder, so resizing keeps the chosen
        // vertical position.
        progress = (progress - this.widthHolder.element / 2) * this.sizeHolder.element / 100;
        this.yHolder.element = progress;
        PreviewActivity preview = this.preview;
        Ref.IntRef widthHolder = this.widthHolder;
        Ref.IntRef xHolder = this.xHolder;
        Ref.IntRef yHolder = this.yHolder;
        preview.getAnimationView().setX((float)xHolder.element);
        preview.getAnimationView().setY((float)yHolder.element);
        preview.getAnimationView().setLayoutParams(params);
        // The editor is not applied here; the values persist only when the activity commits it.
        preview.getEditor().putInt("animationWidth", widthHolder.element);
        preview.getEditor().putInt("animationHeight", widthHolder.element);
        preview.getEditor().putInt("animationXAxis", xHolder.element);
        preview.getEditor().putInt("animationYAxis", yHolder.element);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
