package timeline;

/**
 * Marker interface without members.
 */
public interface TimelineItemMarker {

}
