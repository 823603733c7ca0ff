package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 submits the feedback text; any other variant logs and closes the screen.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int variant;
    public final Feedback feedback;

    public FeedbackClickListener(Feedback feedback, int variant) {
        this.variant = variant;
        this.feedback = feedback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Feedback feedback = this.feedback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(feedback, "this$0");
                ContextExtensions.getAnalyticsLogger(feedback).log("Feedback.kt", "feedback_submit_clicked");
                String text = feedback.getBinding().etFeedback.getText().toString();
                // An empty field is sent as "".
                if (text.length() <= 0) {
                    text = "";
                }
                feedback.submitFeedback(text);
                return;
            default:
                Intrinsics.checkNotNullParameter(feedback, "this$0");
                ContextExtensions.getAnalyticsLogger(feedback).log("Feedback.kt", "feedback_back_clicked");
                feedback.finish();
                return;
        }
    }
}
