/*
 * Holds five localized strings for the home screen: the welcome message, plus a title and a
 * message each for the no-communities and no-pages states. Every constructor argument is
 * null-checked, so each field is non-null. That lets equals, hashCode and toString use them
 * without null guards.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTranslationsUiModel {
    public final String noCommunitiesMessage;
    public final String noCommunitiesTitle;
    public final String noPagesMessage;
    public final String noPagesTitle;
    public final String welcomeMessage;

    public HomeTranslationsUiModel(String welcomeMessage, String noCommunitiesTitle, String noPagesTitle, String noCommunitiesMessage, String noPagesMessage) {
        // The checks run before any field is assigned; the first null argument throws with its
        // parameter name in the message, and no object is created.
        Intrinsics.checkNotNullParameter(welcomeMessage, "welcomeMessage");
        Intrinsics.checkNotNullParameter(noCommunitiesTitle, "noCommunitiesTitle");
        Intrinsics.checkNotNullParameter(noPagesTitle, "noPagesTitle");
        Intrinsics.checkNotNullParameter(noCommunitiesMessage, "noCommunitiesMessage");
        Intrinsics.checkNotNullParameter(noPagesMessage, "noPagesMessage");
        this.welcomeMessage = welcomeMessage;
        this.noCommunitiesTitle = noCommunitiesTitle;
        this.noPagesTitle = noPagesTitle;
        this.noCommunitiesMessage = noCommunitiesMessage;
        this.noPagesMessage = noPagesMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTranslationsUiModel)) {
            return false;
        }
        HomeTranslationsUiModel homeTranslationsUiModel = (HomeTranslationsUiModel) obj;
        return Intrinsics.areEqual(this.welcomeMessage, homeTranslationsUiModel.welcomeMessage) && Intrinsics.areEqual(this.noCommunitiesTitle, homeTranslationsUiModel.noCommunitiesTitle) && Intrinsics.areEqual(this.noPagesTitle, homeTranslationsUiModel.noPagesTitle) && Intrinsics.areEqual(this.noCommunitiesMessage, homeTranslationsUiModel.noCommunitiesMessage) && Intrinsics.areEqual(this.noPagesMessage, homeTranslationsUiModel.noPagesMessage);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, welcomeMessage first and noPagesMessage last. For
        // example, if all five strings hash to 1, the steps give 31, 32, 992, 993, 30783, 30784,
        // 954304 and finally 954305.
        return this.noPagesMessage.hashCode() + ((this.noCommunitiesMessage.hashCode() + ((this.noPagesTitle.hashCode() + ((this.noCommunitiesTitle.hashCode() + this.welcomeMessage.hashCode() * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints all five strings in constructor order.
        StringBuilder sb = new StringBuilder("HomeTranslationsUiModel(welcomeMessage=");
        sb.append(this.welcomeMessage);
        sb.append(", noCommunitiesTitle=");
        sb.append(this.noCommunitiesTitle);
        sb.append(", noPagesTitle=");
        sb.append(this.noPagesTitle);
        sb.append(", noCommunitiesMessage=");
        sb.append(this.noCommunitiesMessage);
        sb.append(", noPagesMessage=");
        sb.append(this.noPagesMessage);
        sb.append(")");
        return sb.toString();
    }
}
