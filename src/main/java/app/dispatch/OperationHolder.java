package app.dispatch;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.w1_2;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import checks.Checks;

import com.google.android.gms.internal.ads.c_2;

import compat.CancelCallback;

import inject.InstanceProvider;

import java.util.List;

import policy.Policy;

import report.ExceptionRecord;
import report.ExceptionRecordImpl;
import report.FrameRecord;

/**
 * Shared holder whose five fields mean different things depending on the constructor used. Each
 * method assumes its own field types and throws ClassCastException otherwise.
 */
public final class OperationHolder implements CancelCallback {
    public final int type;

    public Object primary;
    public Object quaternary;
    public Object extra;
    public Object secondary;
    public Object tertiary;

    /**
     * The type, frames and overflowCount fields are required. Secondary and quaternary may stay
     * null.
     */
    public final ExceptionRecordImpl build() {
        String properties = "";

        if (this.primary == null) {
            properties = " type";
        }

        if (this.tertiary == null) {
            properties = properties.concat(" frames");
        }

        if (this.extra == null) {
            properties = c_2.j(properties, " overflowCount");
        }

        // All missing names are collected before throwing, for example "Missing required
        // properties: type frames".
        if (!properties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(properties));
        } else {
            return new ExceptionRecordImpl((String) this.primary, (String) this.secondary, (List) this.tertiary, (ExceptionRecord) this.quaternary, (Integer) this.extra);
        }
    }

    @Override
    public final void cancelAnimation() {
        View view = (View) this.primary;
        view.clearAnimation();
        ((ViewGroup) this.secondary).endViewTransition((View) this.primary);
        ((i_2) this.tertiary).a();

        if (FragmentManager.isLoggingEnabled(2)) {
            String FRAGMENT_MANAGER_LOG_TAG = "FragmentManager";
            Log.v(FRAGMENT_MANAGER_LOG_TAG, "Animation from operation " + ((w1_2) this.quaternary) + " has been cancelled.");
        }
    }

    public final FrameRecord buildSymbol() {
        String properties = "";

        // The pc, symbol, offset and importance fields are required. Tertiary may stay null.
        if (this.primary == null) {
            properties = " pc";
        }

        if (this.secondary == null) {
            properties = properties.concat(" symbol");
        }

        if (this.quaternary == null) {
            properties = c_2.j(properties, " offset");
        }

        if (this.extra == null) {
            properties = c_2.j(properties, " importance");
        }

        // With pc and symbol both unset, the message is "Missing required properties: pc symbol".
        if (!properties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(properties));
        } else {
            return new FrameRecord((Long) this.primary, (String) this.secondary, (String) this.tertiary, (Long) this.quaternary, (Integer) this.extra);
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                Analytics last = (Analytics) this.quaternary;

                StringBuilder stringBuilder = new StringBuilder("[");

                if ((Analytics) this.extra == last) {
                    stringBuilder.append("]");
                }

                String string = stringBuilder.toString();
                Checks.checkNotNullValue(string, "StringBuilder().apply(builderAction).toString()");

                return string;
            default:
                return super.toString();
        }
    }

    /**
     * Type 1: fields hold the view, container, animation info, operation and effects controller.
     */
    public OperationHolder(View view, ViewGroup container, i_2 animationInfo, l_2 specialEffectsController, w1_2 operation) {
        type = 1;
        this.extra = specialEffectsController;
        this.primary = view;
        this.secondary = container;
        this.tertiary = animationInfo;
        this.quaternary = operation;
    }

    public OperationHolder(Policy locationPolicy, InstanceProvider serviceProvider, InstanceProvider precipitationService, InstanceProvider settingsManager, InstanceProvider listener) {
        type = 2;
        this.primary = locationPolicy;
        this.secondary = serviceProvider;
        this.tertiary = precipitationService;
        this.quaternary = settingsManager;
        this.extra = listener;
    }

    /**
     * Leaves every field null so a builder can fill them before build or buildSymbol.
     */
    public OperationHolder(int kind) {
        type = kind;
    }
}
