package app.task;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.TaskCallback;

import taskstate.TaskState;

/**
 * Async task whose result, when delivered, frees the listener's slot and starts the next queued
 * task.
 */
public abstract class CallbackTask extends AsyncTask<Object, Void, String> {

    public final TaskState state;

    public TaskCallback listener;

    public CallbackTask (@NonNull TaskState state) {
        this.state = state;
    }

    public void deliverResult (@Nullable String payload) {
        if (listener != null) {
            // Clearing the current task before scheduling lets scheduleNext start another task
            // instead of seeing this one as still running.
            listener.currentTask = null;
            listener.scheduleNext();
        }
    }

    @Override public void onPostExecute (String payload) {
        deliverResult(payload);
    }
}
