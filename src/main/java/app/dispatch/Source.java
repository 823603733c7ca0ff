package app.dispatch;

import payload.Payload;

/**
 * Abstract source that only supplies a payload.
 */
public abstract class Source {
    public abstract Payload getPayload();
}
