package app.contacts;

/**
 * Stateless event posted when creating a channel failed; code uses the shared INSTANCE.
 */
public final class ChannelNotCreated extends CreateChannelEvent {
    public static final ChannelNotCreated INSTANCE = new ChannelNotCreated();

    private ChannelNotCreated() {
        super();
    }

    @Override
    public String toString() {
        return "ChannelNotCreated";
    }
}
