package createchannel;

/**
 * State of creating a group channel, as the group-name screen observes it: {@link CreateChannelMarker}
 * IDLE or CREATING while it runs, then {@link Done} with the created channel.
 */
public abstract class CreateChannelState {
}
