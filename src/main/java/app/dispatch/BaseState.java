package app.dispatch;

import functions.Callback1;

/**
 * Abstract state type combining the observable base with a one-argument callback.
 */
public abstract class BaseState extends ObservableBase implements Callback1 {
}
