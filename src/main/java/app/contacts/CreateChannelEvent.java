package app.contacts;

/**
 * Base of the events the channel-creation screen observes: CreatingChannel, CreatingSingleChannel,
 * ChannelCreated and ChannelNotCreated.
 */
public abstract class CreateChannelEvent {
    protected CreateChannelEvent() {
    }
}
