package stacktrace;

/**
 * Implementations return the frames to keep, given the full stack trace array.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
