package app.renderer;

import android.content.Context;

import javax.inject.Inject;

import app.core2.ColorParser;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a channel member row needs to label a member's role: the application context for the
 * "you" and "admin" texts, and the contact helper that tells whether a contact is the signed-in
 * user. ChannelMemberViewHolder reads both when it binds a member.
 */
public final class UserRoleRenderer {
    public final Context application;
    public final ColorParser contactUtils;

    @Inject
    public UserRoleRenderer(Context application, ColorParser contactUtils) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(contactUtils, "contactUtils");
        this.application = application;
        this.contactUtils = contactUtils;
    }
}
