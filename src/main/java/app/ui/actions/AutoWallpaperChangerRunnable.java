package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;

/**
 * Both kinds do the same thing: they turn the auto-change switch off. The kind only tells apart
 * the places that post it.
 */
public final class AutoWallpaperChangerRunnable implements Runnable {
    public final AutoWallpaperChanger changer;
    public final int kind;

    public AutoWallpaperChangerRunnable(AutoWallpaperChanger changer, int kind) {
        this.kind = kind;
        this.changer = changer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AutoWallpaperChanger changer = this.changer;
                changer.getBinding().changerSwitch.setOn(false);
                break;
            }
            default: {
                AutoWallpaperChanger changer = this.changer;
                changer.getBinding().changerSwitch.setOn(false);
                break;
            }
        }
    }
}
