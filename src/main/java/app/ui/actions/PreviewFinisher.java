package app.ui.actions;

import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

/**
 * Both kinds close the preview activity in the same way. The kind only tells apart where the
 * callback was registered.
 */
public final class PreviewFinisher
        extends app.ads.GatedStep {

    public final int kind;

    public final PreviewActivity activity;

    @Override
    public final void proceed() {

        switch (this.kind) {

            // Kind 0 and every other value end the same way, so a new kind needs no case of its
            // own.
            case 0: {

                ((PreviewActivity) this.activity).finish();

                break;

            }

            default: {

                ((PreviewActivity) this.activity).finish();

                break;

            }
        }
    }

    public PreviewFinisher(PreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
