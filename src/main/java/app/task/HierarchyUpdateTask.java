package app.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import core.NativeEventDispatcher;
import core.ShadowNodeRegistry;

import shadow.ShadowNode;

import taskstate.TaskState;

import util.JsonUtils;

import viewstate.ViewNodeState;

/**
 * Sends a hierarchy payload to every registered node whose tag is in this batch, with behaviour
 * chosen by mode.
 */
public final class HierarchyUpdateTask extends BatchTask {

    public final int mode;

    public HierarchyUpdateTask (@NonNull TaskState state, @NonNull HashSet tags,
                                @NonNull JSONObject payload, long timestamp, int mode) {
        super(state, tags, payload, timestamp);

        this.mode = mode;
    }

    @Override public final void deliverResult (String payload) {
        final NativeEventDispatcher dispatcher = NativeEventDispatcher.instance;
        final HashSet tags = this.tags;

        final long timestamp = this.timestamp;

        switch (mode) {
            case 0: {
                // Mode 0 marks every matching node with status 3 unless it already has it
                final ShadowNodeRegistry registry = ShadowNodeRegistry.instance;

                if (registry != null) {
                    for (Object element : Collections.unmodifiableCollection(registry.nodes)) {
                        final ShadowNode shadowNode = (ShadowNode) element;

                        if (tags.contains(shadowNode.tag)) {
                            final ViewNodeState node = shadowNode.viewState;

                            // Nodes stamped later than this batch are skipped, so an older batch
                            // never overwrites newer state; status 3 nodes are not re-sent.
                            if (timestamp >= node.timestamp && node.status != 3) {
                                node.status = 3;

                                dispatcher.dispatch(node.getTarget(), "setNativeViewHierarchy", payload, node.identifier);
                            }
                        }
                    }
                }

                // Called even when the registry is null, so the listener always advances to the
                // next task.
                super.deliverResult(payload);

                break;
            }

            default:
                // Other modes only publish when the hierarchy changed, marking nodes with status 2
                if (!TextUtils.isEmpty(payload)) {
                    final ShadowNodeRegistry registry = ShadowNodeRegistry.instance;

                    if (registry != null) {
                        for (Object element : Collections.unmodifiableCollection(registry.nodes)) {
                            final ShadowNode shadowNode = (ShadowNode) element;

                            if (tags.contains(shadowNode.tag)) {
                                final ViewNodeState node = shadowNode.viewState;

                                // Unlike mode 0, nodes already at status 2 are dispatched again if
                                // the payload changed.
                                if (timestamp >= node.timestamp) {
                                    node.status = 2;

                                    dispatcher.dispatch(node.getTarget(), "setNativeViewHierarchy", payload, node.identifier);
                                }
                            }
                        }
                    }
                }

                // Runs whether or not anything was published, so the queue never stalls on an
                // unchanged hierarchy.
                super.deliverResult(payload);

                break;
        }
    }

    @Override public final String doInBackground (Object... params) {
        final JSONObject payload = this.payload;

        String _payload;

        switch (mode) {
            case 0:
                // Mode 0 always sends the payload and leaves the stored state untouched.
                _payload = payload.toString();

                break;

            default: {
                final TaskState state = this.state;

                // Skip publishing when the hierarchy equals the last stored one
                if (!JsonUtils.isEqual(payload, (JSONObject) state.value)) {
                    // Stored before returning, so the next task with the same payload returns null
                    // and is skipped.
                    state.value = payload;

                    _payload = payload.toString();
                } else _payload = null;
            }
        }

        return _payload;
    }

    @Override public final void onPostExecute (String payload) {
        deliverResult(payload);
    }
}
