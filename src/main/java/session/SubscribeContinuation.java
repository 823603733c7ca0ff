package session;

import java.util.Iterator;
import java.util.Map;

import continuation.ContinuationImpl;
import coroutine.Continuation;
import mutex.Mutex;

/**
 * Suspended state for one subscribe pass; fields hold locals that must survive across suspension
 * points.
 */
public final class SubscribeContinuation extends ContinuationImpl {
    public Object input;
    public final SubscribeStateMachine owner;
    public Map subscriberMap;
    public Map dependencyMap;
    public Iterator dependencyIterator;
    public Object result;
    public Mutex currentMutex;
    public SubscriberEntry currentSubscriber;
    public int label;

    public SubscribeContinuation(SubscribeStateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        int i = label;
        // Sets the sign bit of label so the state machine can tell a resumed call from a fresh
        // one.
        int flag = -2147483648;
        label = i | flag;
        // Re-enters the owner's state machine with this continuation carrying the saved state.
        return owner.resume(this);
    }
}
