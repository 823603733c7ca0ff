package app.ui.actions;

import android.widget.SeekBar;

import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import layout.ViewLayoutParams;
import runtime.RatingCard;

/**
 * The holders are shared with the other preview controls, so the size, position and saved values
 * stay in step across sliders.
 */
public final class PreviewSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int baseHeight;
    public final int baseWidth;
    public final RatingCard scaleHolder;
    public final PreviewActivity preview;
    public final RatingCard sizeHolder;
    public final RatingCard widthHolder;
    public final RatingCard xHolder;
    public final RatingCard yHolder;

    public PreviewSizeSeekListener(RatingCard scaleHolder, RatingCard widthHolder, int baseWidth, RatingCard xHolder, RatingCard yHolder, int baseHeight, RatingCard sizeHolder, PreviewActivity preview) {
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

        this.scaleHolder.value = progress;
        // The square side is this percent of baseWidth; for example baseWidth 1000 and progress 40
        // give a side of 400, which centres it with x = (1000 - 400) / 2 = 300.
        progress = progress * this.baseWidth / 100;
        this.widthHolder.value = progress;
        ViewLayoutParams params = new ViewLayoutParams(progress, progress);
        progress = (this.baseWidth - this.widthHolder.value) / 2;
        this.xHolder.value = progress;
        progress = this.baseHeight;
        // y uses the current vertical percent from sizeHolder, so resizing keeps the chosen
        // vertical position.
        progress = (progress - this.widthHolder.value / 2) * this.sizeHolder.value / 100;
        this.yHolder.value = progress;
        PreviewActivity preview = this.preview;
        RatingCard widthHolder = this.widthHolder;
        RatingCard xHolder = this.xHolder;
        RatingCard yHolder = this.yHolder;
        preview.getAnimationView().setX((float)xHolder.value);
        preview.getAnimationView().setY((float)yHolder.value);
        preview.getAnimationView().setLayoutParams(params);
        // The editor is not applied here; the values persist only when the activity commits it.
        preview.getEditor().putInt("animationWidth", widthHolder.value);
        preview.getEditor().putInt("animationHeight", widthHolder.value);
        preview.getEditor().putInt("animationXAxis", xHolder.value);
        preview.getEditor().putInt("animationYAxis", yHolder.value);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
