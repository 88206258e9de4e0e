/*
 * Two shared create-channel states, IDLE and CREATING, used as plain markers beside Done.
 */
package createchannel;

public final class CreateChannelMarker extends CreateChannelState {

    public static final CreateChannelMarker IDLE = new CreateChannelMarker();
    public static final CreateChannelMarker CREATING = new CreateChannelMarker();

}
