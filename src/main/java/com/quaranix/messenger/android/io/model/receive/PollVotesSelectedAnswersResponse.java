package com.quaranix.messenger.android.io.model.receive;

/** One of the current user's votes in a poll widget: the vote's id and the option it chose. */
public final class PollVotesSelectedAnswersResponse {
    private String id;
    private String optionId;

    public String getId() {
        return id;
    }

    public String getOptionId() {
        return optionId;
    }
}
