package app.sync;

/**
 * Tags the component that injects the web socket service's fields; it is an {@link EmptyMarker},
 * which is what the service casts its generated component to.
 */
public interface ServiceInjector extends EmptyMarker {
}
