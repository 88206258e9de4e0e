package tc;

import android.content.Context;

import app.core2.ColorParser;

/**
 * What a channel member row needs to label the member's role: the application context for the
 * label texts and the contact utilities that tell whether a contact is the signed-in user. The
 * member rows read both fields when they bind.
 */
public final class UserRoleRenderer {
    public final Context application;
    public final ColorParser contactUtils;

    public UserRoleRenderer(Context application, ColorParser contactUtils) {
        this.application = application;
        this.contactUtils = contactUtils;
    }
}
