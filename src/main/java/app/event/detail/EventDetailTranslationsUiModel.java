/*
 * Immutable value object holding every localized label and formatted date or time string for the
 * event detail screen, with value equality over all fifteen fields. The constructor checks each
 * field for null except endDate, the only field allowed to be null. equals, hashCode and toString
 * all follow the declaration order of the fields.
 */
package app.event.detail;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailTranslationsUiModel {
    public final String labelLocation;
    public final String labelAbout;
    public final String tabInfo;
    public final String tabTimeline;
    public final String labelPrivate;
    public final String labelPrivateInfo;
    public final String labelHostedBy;
    /**
     * Already formatted text, e.g. a weekday with day and month, not a parseable date.
     */
    public final String startDate;
    /**
     * The only nullable field; the loader leaves it null for a same-day event, so readers must
     * check it.
     */
    public final String endDate;
    public final String labelAdmins;
    public final String labelReply;
    /**
     * Formatted time text, which may be empty, e.g. for a full-day event.
     */
    public final String startTime;
    public final String endTime;
    public final String labelParticipants;
    /**
     * Localized plural text built from the attending count.
     */
    public final String attendingParticipants;

    public EventDetailTranslationsUiModel(final String labelLocation, final String labelAbout, final String tabInfo, 
        final String tabTimeline, final String labelPrivate, final String labelPrivateInfo, 
        final String labelHostedBy, final String startDate, final String endDate, final String labelAdmins, 
        final String labelReply, final String startTime, final String endTime, final String labelParticipants, 
        final String attendingParticipants) {
        // Each check throws, naming the parameter, when a required field is null; endDate has no
        // check, so null is allowed there.
        Intrinsics.checkNotNullParameter(labelLocation, "labelLocation");
        Intrinsics.checkNotNullParameter(labelAbout, "labelAbout");
        Intrinsics.checkNotNullParameter(tabInfo, "tabInfo");
        Intrinsics.checkNotNullParameter(tabTimeline, "tabTimeline");
        Intrinsics.checkNotNullParameter(labelPrivate, "labelPrivate");
        Intrinsics.checkNotNullParameter(labelPrivateInfo, "labelPrivateInfo");
        Intrinsics.checkNotNullParameter(labelHostedBy, "labelHostedBy");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(labelAdmins, "labelAdmins");
        Intrinsics.checkNotNullParameter(labelReply, "labelReply");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(labelParticipants, "labelParticipants");
        Intrinsics.checkNotNullParameter(attendingParticipants, "attendingParticipants");
        this.labelLocation = labelLocation;
        this.labelAbout = labelAbout;
        this.tabInfo = tabInfo;
        this.tabTimeline = tabTimeline;
        this.labelPrivate = labelPrivate;
        this.labelPrivateInfo = labelPrivateInfo;
        this.labelHostedBy = labelHostedBy;
        this.startDate = startDate;
        this.endDate = endDate;
        this.labelAdmins = labelAdmins;
        this.labelReply = labelReply;
        this.startTime = startTime;
        this.endTime = endTime;
        this.labelParticipants = labelParticipants;
        this.attendingParticipants = attendingParticipants;
    }

    /**
     * Compares field by field and stops at the first difference; Intrinsics.areEqual treats two
     * nulls as equal, which matters for endDate.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventDetailTranslationsUiModel)) {
            return false;
        }
        final EventDetailTranslationsUiModel otherModel = (EventDetailTranslationsUiModel) other;
        if (!Intrinsics.areEqual(this.labelLocation, otherModel.labelLocation)) return false;
        if (!Intrinsics.areEqual(this.labelAbout, otherModel.labelAbout)) return false;
        if (!Intrinsics.areEqual(this.tabInfo, otherModel.tabInfo)) return false;
        if (!Intrinsics.areEqual(this.tabTimeline, otherModel.tabTimeline)) return false;
        if (!Intrinsics.areEqual(this.labelPrivate, otherModel.labelPrivate)) return false;
        if (!Intrinsics.areEqual(this.labelPrivateInfo, otherModel.labelPrivateInfo)) return false;
        if (!Intrinsics.areEqual(this.labelHostedBy, otherModel.labelHostedBy)) return false;
        if (!Intrinsics.areEqual(this.startDate, otherModel.startDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, otherModel.endDate)) return false;
        if (!Intrinsics.areEqual(this.labelAdmins, otherModel.labelAdmins)) return false;
        if (!Intrinsics.areEqual(this.labelReply, otherModel.labelReply)) return false;
        if (!Intrinsics.areEqual(this.startTime, otherModel.startTime)) return false;
        if (!Intrinsics.areEqual(this.endTime, otherModel.endTime)) return false;
        if (!Intrinsics.areEqual(this.labelParticipants, otherModel.labelParticipants)) return false;
        if (!Intrinsics.areEqual(this.attendingParticipants, otherModel.attendingParticipants)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, letting int overflow wrap.
     * Equal models therefore always hash equal.
     */
    public int hashCode() {
        int hash = this.labelLocation.hashCode();
        hash = (hash * 31) + this.labelAbout.hashCode();
        hash = (hash * 31) + this.tabInfo.hashCode();
        hash = (hash * 31) + this.tabTimeline.hashCode();
        hash = (hash * 31) + this.labelPrivate.hashCode();
        hash = (hash * 31) + this.labelPrivateInfo.hashCode();
        hash = (hash * 31) + this.labelHostedBy.hashCode();
        hash = (hash * 31) + this.startDate.hashCode();
        // A null endDate contributes 0, so hash h becomes h*31. Without this branch, calling
        // hashCode on a null endDate would throw NullPointerException.
        if (this.endDate == null) {
            hash = hash * 31;
        } else {
            hash = (hash * 31) + this.endDate.hashCode();
        }
        hash = (hash * 31) + this.labelAdmins.hashCode();
        hash = (hash * 31) + this.labelReply.hashCode();
        hash = (hash * 31) + this.startTime.hashCode();
        hash = (hash * 31) + this.endTime.hashCode();
        hash = (hash * 31) + this.labelParticipants.hashCode();
        hash = (hash * 31) + this.attendingParticipants.hashCode();
        return hash;
    }

    /**
     * Lists all fields in declaration order and prints a null endDate as the text null.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("EventDetailTranslationsUiModel(labelLocation=");
        sb.append(this.labelLocation).append(", labelAbout=").append(this.labelAbout)
          .append(", tabInfo=").append(this.tabInfo).append(", tabTimeline=").append(this.tabTimeline)
          .append(", labelPrivate=").append(this.labelPrivate).append(", labelPrivateInfo=").append(this.labelPrivateInfo)
          .append(", labelHostedBy=").append(this.labelHostedBy).append(", startDate=").append(this.startDate)
          .append(", endDate=").append(this.endDate).append(", labelAdmins=").append(this.labelAdmins)
          .append(", labelReply=").append(this.labelReply).append(", startTime=").append(this.startTime)
          .append(", endTime=").append(this.endTime).append(", labelParticipants=").append(this.labelParticipants)
          .append(", attendingParticipants=").append(this.attendingParticipants).append(')');
        return sb.toString();
    }
}
