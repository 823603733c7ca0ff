package concurrent.tasks;

import checks.Preconditions;

/**
 * A named unit of work; the name is also what toString returns for logs.
 */
public abstract class Task2 {
    /**
     * Stays null until assigned, but TaskLoop requires it to be set.
     */
    public TaskQueue queue;
    public final String name;
    public final boolean cancelable;
    public long nextExecuteNanos;

    public Task2(String name, boolean cancelable) {
        Preconditions.checkParameterNotNull(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        // Starts at -1 until a schedule sets it.
        this.nextExecuteNanos = -1;
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}
