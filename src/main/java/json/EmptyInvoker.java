package json;

import functions.UnitCallback;
import jvmsupport.KotlinLambda;

/**
 * Stateless zero-argument callback; every call returns the shared EmptyValue.
 */
public final class EmptyInvoker extends KotlinLambda implements UnitCallback {
    public static final EmptyInvoker INSTANCE = new EmptyInvoker(0);

    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }

    public EmptyInvoker(int i) {
        super(i);
    }
}
