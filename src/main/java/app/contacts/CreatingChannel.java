/*
 * Stateless event marking that channel creation has started, shared as one instance.
 */
package app.contacts;

public final class CreatingChannel extends CreateChannelEvent {
    public static final CreatingChannel INSTANCE = new CreatingChannel();

    public CreatingChannel() {
        super();
    }
}
