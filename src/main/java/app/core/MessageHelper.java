package app.core;

import javax.inject.Inject;

/**
 * Handed by the adapter component to the channel's MessageContactAdapter, which keeps it with its
 * other collaborators; no member of it is called from the message list yet, so it carries none.
 */
public final class MessageHelper {

    @Inject
    public MessageHelper() {
    }
}
