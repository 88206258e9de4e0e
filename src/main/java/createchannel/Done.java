/*
 * Create-channel state that carries the created channel; CreateStateObserver opens it unless it is
 * Channel2.EMPTY.
 */
package createchannel;

import app.chat.Channel2;

import kotlin.jvm.internal.Intrinsics;

public final class Done extends CreateChannelState {

    public final Channel2 channel;

    public Done(Channel2 channel){
        super();
        // A null channel is rejected at construction, so hashCode below can never hit null.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    /**
     * Equality depends only on the channel, so two Done values holding equal channels are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done done = (Done) obj;
        return Intrinsics.areEqual(this.channel, done.channel);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(channel=" + this.channel + ")";
    }
}
