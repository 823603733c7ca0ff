package app.task;

import androidx.annotation.NonNull;

import taskstate.TaskState;

/**
 * Clears the stored state value, so the next hierarchy update compares against null.
 */
public final class ResetTask extends CallbackTask {

    @Override public final String doInBackground (Object... params) {
        state.value = null;

        return null;
    }

    public ResetTask (@NonNull TaskState state) {
        super(state);
    }
}
