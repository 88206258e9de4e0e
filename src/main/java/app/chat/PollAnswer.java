/*
 * Immutable value for one poll option, holding required option, widget and answer strings plus an
 * optional vote count, selection flag and vote id. Equality covers all six fields, hashing treats
 * null optional fields as 0, and toString lists every field.
 */
package app.chat;

import formatting.DocumentUrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import util.MigrationUtils;
import unnamed.FragmentUtils;

public final class PollAnswer
{
    public final String optionId;
    public final String widgetId;
    public final String answer;
    public final Integer voteCount;
    public final Boolean selected;
    public final String voteId;

    public PollAnswer(final String optionId, final String widgetId, final String answer, final Integer voteCount, final Boolean selected, final String voteId) {
        // Only the first three arguments are checked for null. voteCount, selected and voteId may
        // be null; equals handles them through Intrinsics.areEqual, and hashCode maps them to 0.
        FragmentUtils.checkNotNullPairs((Object)optionId, "optionId", (Object)widgetId, "widgetId", (Object)answer, "answer");
        this.optionId = optionId;
        this.widgetId = widgetId;
        this.answer = answer;
        this.voteCount = voteCount;
        this.selected = selected;
        this.voteId = voteId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollAnswer)) {
            return false;
        }
        final PollAnswer pollAnswer = (PollAnswer)other;
        // Intrinsics.areEqual treats two nulls as equal, so answers that both lack a vote count,
        // selection or vote id still compare equal on that field.
        return Intrinsics.areEqual((Object)this.optionId, (Object)pollAnswer.optionId) && Intrinsics.areEqual((Object)this.widgetId, (Object)pollAnswer.widgetId) && Intrinsics.areEqual((Object)this.answer, (Object)pollAnswer.answer) && Intrinsics.areEqual((Object)this.voteCount, (Object)pollAnswer.voteCount) && Intrinsics.areEqual((Object)this.selected, (Object)pollAnswer.selected) && Intrinsics.areEqual((Object)this.voteId, (Object)pollAnswer.voteId);
    }

    @Override
    public final int hashCode() {
        // The required strings are folded in the order optionId, widgetId, answer through
        // combineHash, with each step seeded by the previous result.
        final int j = MigrationUtils.combineHash(this.answer, MigrationUtils.combineHash(this.widgetId, this.optionId.hashCode() * 31, 31), 31);
        final Integer voteCount = this.voteCount;
        // A null optional field contributes 0. Because Integer.hashCode(0) is also 0, a null
        // voteCount and a voteCount of 0 hash alike, yet equals still tells them apart.
        int hashCode = 0;
        int hashCode2;
        if (voteCount == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = voteCount.hashCode();
        }
        final Boolean selected = this.selected;
        int hashCode3;
        if (selected == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = selected.hashCode();
        }
        final String voteId = this.voteId;
        if (voteId != null) {
            hashCode = voteId.hashCode();
        }
        // voteCount's hash is added to j directly, and then selected and voteId are each mixed in
        // with multiplier 31.
        return ((j + hashCode2) * 31 + hashCode3) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PollAnswer(optionId=");
        sb.append(this.optionId);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", voteId=");
        return DocumentUrlBuilder.appendAndBuild(sb, this.voteId, ")");
    }
}
