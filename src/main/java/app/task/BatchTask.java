package app.task;

import androidx.annotation.NonNull;

import java.util.HashSet;

import org.json.JSONObject;

import taskstate.TaskState;

/**
 * Base for tasks that carry a tag set, a JSON payload and a timestamp taken when the batch was
 * built.
 */
public abstract class BatchTask extends CallbackTask {

    public final HashSet tags;

    public final JSONObject payload;

    public final long timestamp;

    public BatchTask (@NonNull TaskState state, @NonNull HashSet tags, @NonNull JSONObject payload, long timestamp) {
        super(state);

        // Copied so later edits to the caller's set cannot change which nodes this task touches.
        this.tags = new HashSet<>(tags);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
