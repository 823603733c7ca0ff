package app.dispatch;

import markers.Marker;

/**
 * Abstract marker type with no members.
 */
public abstract class ListenerBase implements Marker {
}
