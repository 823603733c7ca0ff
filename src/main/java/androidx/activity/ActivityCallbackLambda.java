package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Themes' name for q_2: by kind, the activity's view-model store (odd) or default factory (even). */
public final class ActivityCallbackLambda extends Lambda implements Function0 {
    private final q_2 lambda;

    public ActivityCallbackLambda(ComponentActivity activity, int kind) {
        super(0);
        this.lambda = new q_2(activity, kind);
    }

    @Override
    public Object invoke() {
        return lambda.invoke();
    }
}
