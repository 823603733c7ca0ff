package app.dispatch;

import markers.Marker;

import report.BaseRecord;

/**
 * Abstract record type that adds only the marker.
 */
public abstract class ObservableBase extends BaseRecord implements Marker {
}
