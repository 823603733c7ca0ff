package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Coroutine body that reports progress once, as a whole percentage of the counter over the total.
 */
public final class ProgressReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Ref.LongRef counter;
    public final int total;

    public ProgressReportCoroutine(Function1 callback, Ref.LongRef counter, int total, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.counter = counter;
        this.total = total;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressReportCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressReportCoroutine(this.callback, this.counter, this.total, continuation);
    }

    /**
     * The percentage uses integer division and truncates: 7 of 9 gives 700 / 9 = 77. A total of 0
     * throws ArithmeticException; the product is taken in long, so large files do not overflow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // reports progress as a percentage of the total
        this.callback.invoke((int) (this.counter.element * 100 / this.total));
        return Unit.INSTANCE;
    }
}
