/*
 * Turns a notification type string into one of four shared NotificationType singletons by
 * comparing it with each one's getType(), trying MemberJoin, MemberLeave, MemberDisabled and
 * NameChange in that order; the first match wins.
 */
package com.quaranix.messenger.android.io.model;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTypeParser {
    public static NotificationType parseNotificationType(String str) {
        NotificationType.MemberJoin memberJoin = NotificationType.MemberJoin.INSTANCE;
        if (!Intrinsics.areEqual(str, memberJoin.getType())) {
            NotificationType.MemberLeave memberLeave = NotificationType.MemberLeave.INSTANCE;
            if (!Intrinsics.areEqual(str, memberLeave.getType())) {
                NotificationType.MemberDisabled memberDisabled = NotificationType.MemberDisabled.INSTANCE;
                if (!Intrinsics.areEqual(str, memberDisabled.getType())) {
                    NotificationType.NameChange nameChange = NotificationType.NameChange.INSTANCE;
                    // With no match a fresh UnknownNotificationType carries the input, so "foo"
                    // yields one holding "foo" and null yields one holding an empty string.
                    return !Intrinsics.areEqual(str, nameChange.getType()) ? new NotificationType.UnknownNotificationType(str == null ? "" : str) : nameChange;
                }
                return memberDisabled;
            }
            return memberLeave;
        }
        return memberJoin;
    }
}
