package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.DispatchLambda;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.FeedbackClickListener;
import binding.ActivityFeedbackBinding;
import kotlin.Lazy;
import selleria.animation.live.lockscreen.livewallpaper.R;
import ui.CallbackHandler;

/**
 * Feedback form, opened from Settings and from a low rating: the reasons that apply and a text,
 * sent as an e-mail.
 */
public final class Feedback extends AppCompatActivity {
    /**
     * The binding is inflated on the first getBinding call, which happens in onCreate just after
     * super.onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new DispatchLambda(this, 10));

    public final ActivityFeedbackBinding getBinding() {
        return (ActivityFeedbackBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("Feedback.kt", "feedback_activity_opened");
        getBinding().btnSubmit.setOnClickListener(new FeedbackClickListener(this, 0));
        getBinding().ivBack.setOnClickListener(new FeedbackClickListener(this, 1));
        // true enables the callback at once. Passing this activity as owner removes the callback
        // when the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CallbackHandler(this, 6));
    }

    /** Sends the checked reasons and the text by e-mail; with neither, asks for one. */
    public final void submitFeedback(String text) {
        StringBuilder reasons = new StringBuilder();
        for (CheckBox box : new CheckBox[]{getBinding().cb1, getBinding().cb2, getBinding().cb3, getBinding().cb4, getBinding().cb5}) {
            if (box.isChecked()) {
                // Each checked box adds one line of "- " plus its label, and unchecked boxes add
                // nothing.
                reasons.append("- ").append(box.getText()).append('\n');
            }
        }
        // The form sends if at least one box is checked or the text has a non-space character.
        // Text made only of spaces counts as empty.
        if (reasons.length() == 0 && text.trim().isEmpty()) {
            Toast.makeText(this, R.string.select_a_reason_or_write_your_feedback, Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle e-mail.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback));
        // The reasons already end in a newline, so this one leaves a blank line before the typed
        // text.
        email.putExtra(Intent.EXTRA_TEXT, reasons + "\n" + text);
        startActivity(Intent.createChooser(email, getString(R.string.choose_one)));
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The locale is applied to the base context before any resource is resolved through it.
        super.attachBaseContext(ContextExtensions.applyLocale(base));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Scales at or below 0.9 pass through untouched.
        if (configuration.fontScale > 0.9F) {
            configuration.fontScale = 0.9F;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // At density 3, scaledDensity becomes 2.7, so 10sp text is drawn at 27px.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("Feedback.kt", "feedback_activity_destroyed");
    }
}
