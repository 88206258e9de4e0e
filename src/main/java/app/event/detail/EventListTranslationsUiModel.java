/*
 * Holds the fourteen localized strings the event list screen needs, all non-null and fixed at
 * construction. Kind 0 of EventListContentLambda reads an instance from a StateHolder on each
 * render. equals, hashCode and toString cover every field, so two models built from the same
 * strings are interchangeable as state values.
 */
package app.event.detail;

import util.DocumentUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import util.MigrationUtils;

public final class EventListTranslationsUiModel {
    /**
     * Each field is a display string for the event list; names give the tab, empty-list and reply
     * labels, and nothing here checks their content.
     */
    public final String eventsLabel;
    public final String tabAll;
    public final String tabInvited;
    public final String tabAttending;
    public final String labelEmptyList;
    public final String labelPrivateEvent;
    public final String labelOngoing;
    public final String stringReplyLabel;
    public final String stringAllSeatsTaken;
    public final String stringReplyAttending;
    public final String stringReplyDecline;
    public final String stringReplyMaybe;
    public final String labelAttendingEventsEmptyList;
    public final String labelInvitedEventsEmptyList;

    /**
     * Each parameter is checked in declaration order; the first null throws, naming that
     * parameter, before any field is set.
     */
    public EventListTranslationsUiModel(String eventsLabel, String tabAll, String tabInvited, String tabAttending, String labelEmptyList, String labelPrivateEvent, String labelOngoing, String stringReplyLabel, String stringAllSeatsTaken, String stringReplyAttending, String stringReplyDecline, String stringReplyMaybe, String labelAttendingEventsEmptyList, String labelInvitedEventsEmptyList) {
        Intrinsics.checkNotNullParameter(eventsLabel, "eventsLabel");
        Intrinsics.checkNotNullParameter(tabAll, "tabAll");
        Intrinsics.checkNotNullParameter(tabInvited, "tabInvited");
        Intrinsics.checkNotNullParameter(tabAttending, "tabAttending");
        Intrinsics.checkNotNullParameter(labelEmptyList, "labelEmptyList");
        Intrinsics.checkNotNullParameter(labelPrivateEvent, "labelPrivateEvent");
        Intrinsics.checkNotNullParameter(labelOngoing, "labelOngoing");
        Intrinsics.checkNotNullParameter(stringReplyLabel, "stringReplyLabel");
        Intrinsics.checkNotNullParameter(stringAllSeatsTaken, "stringAllSeatsTaken");
        Intrinsics.checkNotNullParameter(stringReplyAttending, "stringReplyAttending");
        Intrinsics.checkNotNullParameter(stringReplyDecline, "stringReplyDecline");
        Intrinsics.checkNotNullParameter(stringReplyMaybe, "stringReplyMaybe");
        Intrinsics.checkNotNullParameter(labelAttendingEventsEmptyList, "labelAttendingEventsEmptyList");
        Intrinsics.checkNotNullParameter(labelInvitedEventsEmptyList, "labelInvitedEventsEmptyList");
        this.eventsLabel = eventsLabel;
        this.tabAll = tabAll;
        this.tabInvited = tabInvited;
        this.tabAttending = tabAttending;
        this.labelEmptyList = labelEmptyList;
        this.labelPrivateEvent = labelPrivateEvent;
        this.labelOngoing = labelOngoing;
        this.stringReplyLabel = stringReplyLabel;
        this.stringAllSeatsTaken = stringAllSeatsTaken;
        this.stringReplyAttending = stringReplyAttending;
        this.stringReplyDecline = stringReplyDecline;
        this.stringReplyMaybe = stringReplyMaybe;
        this.labelAttendingEventsEmptyList = labelAttendingEventsEmptyList;
        this.labelInvitedEventsEmptyList = labelInvitedEventsEmptyList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventListTranslationsUiModel)) {
            return false;
        }
        EventListTranslationsUiModel model = (EventListTranslationsUiModel) other;
        if (!Intrinsics.areEqual(this.eventsLabel, model.eventsLabel)) {
            return false;
        } else if (!Intrinsics.areEqual(tabAll, model.tabAll)) {
            return false;
        } else if (!Intrinsics.areEqual(tabInvited, model.tabInvited)) {
            return false;
        } else if (!Intrinsics.areEqual(tabAttending, model.tabAttending)) {
            return false;
        } else if (!Intrinsics.areEqual(this.labelEmptyList, model.labelEmptyList)) {
            return false;
        } else if (!Intrinsics.areEqual(this.labelPrivateEvent, model.labelPrivateEvent)) {
            return false;
        } else if (!Intrinsics.areEqual(labelOngoing, model.labelOngoing)) {
            return false;
        } else if (!Intrinsics.areEqual(stringReplyLabel, model.stringReplyLabel)) {
            return false;
        } else if (!Intrinsics.areEqual(stringAllSeatsTaken, model.stringAllSeatsTaken)) {
            return false;
        } else if (!Intrinsics.areEqual(stringReplyAttending, model.stringReplyAttending)) {
            return false;
        } else if (!Intrinsics.areEqual(stringReplyDecline, model.stringReplyDecline)) {
            return false;
        } else if (!Intrinsics.areEqual(stringReplyMaybe, model.stringReplyMaybe)) {
            return false;
        } else if (!Intrinsics.areEqual(labelAttendingEventsEmptyList, model.labelAttendingEventsEmptyList)) {
            return false;
        } else if (!Intrinsics.areEqual(labelInvitedEventsEmptyList, model.labelInvitedEventsEmptyList)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from eventsLabel times 31; for example a string hash of 2 gives 62.
        int i8 = this.eventsLabel.hashCode() * 31;
        // Each of the twelve middle fields, tabAll through labelAttendingEventsEmptyList, is
        // folded in by combineHash with the running value and 31. The locals i to i8 are reused as
        // the chain goes on.
        int i = MigrationUtils.combineHash(this.tabAll, i8, 31);
        int i2 = MigrationUtils.combineHash(this.tabInvited, i, 31);
        int i3 = MigrationUtils.combineHash(this.tabAttending, i2, 31);
        int i4 = MigrationUtils.combineHash(this.labelEmptyList, i3, 31);
        int i5 = MigrationUtils.combineHash(this.labelPrivateEvent, i4, 31);
        int i6 = MigrationUtils.combineHash(this.labelOngoing, i5, 31);
        int i7 = MigrationUtils.combineHash(this.stringReplyLabel, i6, 31);
        i8 = MigrationUtils.combineHash(this.stringAllSeatsTaken, i7, 31);
        i = MigrationUtils.combineHash(this.stringReplyAttending, i8, 31);
        i2 = MigrationUtils.combineHash(this.stringReplyDecline, i, 31);
        i3 = MigrationUtils.combineHash(this.stringReplyMaybe, i2, 31);
        i4 = MigrationUtils.combineHash(this.labelAttendingEventsEmptyList, i3, 31);
        // The last field's hash is added without a further multiplier. Since the constructor
        // forbids null, both direct hashCode calls here always have a value.
        return this.labelInvitedEventsEmptyList.hashCode() + i4;
    }

    @Override
    public final String toString() {
        // Every field except the last is appended here; the last value and the closing parenthesis
        // go to appendAndBuild together with the builder, which returns the finished string.
        return DocumentUrlBuilder.appendAndBuild(
                new StringBuilder("EventListTranslationsUiModel(eventsLabel=").append(this.eventsLabel)
                        .append(", tabAll=").append(this.tabAll)
                        .append(", tabInvited=").append(this.tabInvited)
                        .append(", tabAttending=").append(this.tabAttending)
                        .append(", labelEmptyList=").append(this.labelEmptyList)
                        .append(", labelPrivateEvent=").append(this.labelPrivateEvent)
                        .append(", labelOngoing=").append(this.labelOngoing)
                        .append(", stringReplyLabel=").append(this.stringReplyLabel)
                        .append(", stringAllSeatsTaken=").append(this.stringAllSeatsTaken)
                        .append(", stringReplyAttending=").append(this.stringReplyAttending)
                        .append(", stringReplyDecline=").append(this.stringReplyDecline)
                        .append(", stringReplyMaybe=").append(this.stringReplyMaybe)
                        .append(", labelAttendingEventsEmptyList=").append(this.labelAttendingEventsEmptyList)
                        .append(", labelInvitedEventsEmptyList="),
                this.labelInvitedEventsEmptyList,
                ")");
    }
}
