package app.ui.actions;

import continuations.Continuation;
import core.ResultUtils;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Callback1;
import functions.Callback2;
import runtime.ProgressCounter;
import suspending.SuspendLambda;

/**
 * Coroutine body that reports progress once, as a whole percentage of the counter over the total.
 */
public final class ProgressReportCoroutine extends SuspendLambda implements Callback2 {
    public final Callback1 $callback;
    public final ProgressCounter $counter;
    public final int $total;

    public ProgressReportCoroutine(Callback1 callback1, ProgressCounter progressCounter, int i, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback1;
        this.$counter = progressCounter;
        this.$total = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressReportCoroutine(this.$callback, this.$counter, this.$total, continuation);
    }

    /**
     * The percentage uses integer division and truncates: 7 of 9 gives 700 / 9 = 77. A total of 0
     * throws ArithmeticException, and a count above about 21 million overflows int when multiplied
     * by 100.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // reports progress as a percentage of the total
        this.$callback.invoke(new Integer(((int) this.$counter.count * 100) / this.$total));
        return Unit.INSTANCE;
    }
}
