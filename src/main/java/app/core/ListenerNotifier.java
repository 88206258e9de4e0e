/*
 * Runnable over two bindings that does one of two things. For any non-zero mode, it tells the
 * first binding's listener that the second is ready. For mode 0, it removes the first binding from
 * its database's pending and active collections under the database lock. It then finishes it with
 * the second binding and notifies the listener that it closed.
 */
package app.core;

import java.util.Objects;

public final class ListenerNotifier implements Runnable {
    public final int mode;
    public final ChannelMemberAvatarBinding first;
    public final ChannelMemberAvatarBinding second;

    public ListenerNotifier(ChannelMemberAvatarBinding channelMemberAvatarBinding, ChannelMemberAvatarBinding avatarBinding, int mode) {
        this.mode = mode;
        this.first = channelMemberAvatarBinding;
        this.second = avatarBinding;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i != 0) {
            ChannelMemberAvatarBinding channelMemberAvatarBinding = this.first;
            Objects.requireNonNull(channelMemberAvatarBinding.listener);
            channelMemberAvatarBinding.listener.onReady(this.second);
            return;
        }
        ChannelMemberAvatarBinding session = this.first;
        ChannelMemberAvatarBinding other = this.second;
        AttachmentDatabase attachmentDatabase = session.database;
        // Both removals happen under one lock, so code holding the same lock never sees the
        // session in just one collection.
        synchronized (attachmentDatabase.lock) {
            attachmentDatabase.pending.remove(session);
            attachmentDatabase.active.remove(session);
        }
        session.finish(other);
        // A null listener throws here only after the session has already been removed and
        // finished.
        Objects.requireNonNull(session.listener);
        session.listener.onClosed(other);
    }
}
