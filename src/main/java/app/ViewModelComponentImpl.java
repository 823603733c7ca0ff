package app;

import component.GeneratedMarker;
import entrypoints.ActivityEntryPoint;
import injectors.BindingMarker;
import injectors.EntryMarker;
import injectors.HostMarker;
import app.ui.actions.Marker;
import app.ui.actions.MarkerInterface;
import app.ui.actions.OpaqueMarker;
import injectors.ScopeMarker;
import app.ui.actions.SentinelInterface;
import injectors.TargetMarker;

/**
 * Component for view-model-scoped injection; it only holds references to its parent components.
 */
public final class ViewModelComponentImpl implements ActivityEntryPoint, GeneratedMarker, EntryMarker, SentinelInterface, OpaqueMarker, MarkerInterface, BindingMarker, ScopeMarker, Marker, HostMarker, TargetMarker {

    public final SingletonComponentImpl appComponent;

    public final ActivityRetainedImpl activityRetainedImpl;

    /**
     * Both parents are kept so that bindings can resolve singleton and retained-scope
     * dependencies.
     */
    public ViewModelComponentImpl(SingletonComponentImpl appComponent, ActivityRetainedImpl activityRetainedImpl) {
        this.appComponent = appComponent;

        this.activityRetainedImpl = activityRetainedImpl;
    }
}
