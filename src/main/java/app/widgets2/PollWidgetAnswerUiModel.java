/*
 * Poll answer state as widget content: the total answer count, whether the vote limit is reached,
 * and the answer list. It is a value object whose equality and hash cover all three fields.
 */
package app.widgets2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.DocumentUrlBuilder;

/**
 * [WidgetContent] for the poll answer widget.
 */
public final class PollWidgetAnswerUiModel extends WidgetContent {

    public final int totalAnswers;
    public final boolean voteLimitReached;
    public final List pollAnswer;

    /**
     * The parameters take the list before the flag, unlike the field order, so callers must pass
     * them in this order.
     */
    public PollWidgetAnswerUiModel(int totalAnswers, List pollAnswer,
                                   boolean voteLimitReached) {
        Intrinsics.checkNotNullParameter(pollAnswer, "pollAnswer");
        this.totalAnswers = totalAnswers;
        this.voteLimitReached = voteLimitReached;
        this.pollAnswer = pollAnswer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PollWidgetAnswerUiModel)) {
            return false;
        } else {
            PollWidgetAnswerUiModel that = (PollWidgetAnswerUiModel) other;
            // The primitive fields are compared first, so the list is compared only when both of
            // them match.
            if (this.totalAnswers != that.totalAnswers) {
                return false;
            } else if (this.voteLimitReached != that.voteLimitReached) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pollAnswer, that.pollAnswer);
            }
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.totalAnswers);
        result *= 31;
        int voteLimitHash = this.voteLimitReached ? 1 : 0;
        // The flag counts as 1 or 0. Example: 5 answers, limit reached and an empty list with hash
        // 1 give (5*31+1)*31+1 = 4837.
        result = (result + voteLimitHash) * 31 + this.pollAnswer.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("PollWidgetAnswerUiModel(totalAnswers=").append(this.totalAnswers).append(", voteLimitReached=").append(this.voteLimitReached).append(", pollAnswer=");
        // The list and the closing text go to DocumentUrlBuilder.appendListAndBuild, and its
        // string is returned.
        return DocumentUrlBuilder.appendListAndBuild(builder, this.pollAnswer, ")");
    }
}
