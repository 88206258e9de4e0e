package com.quaranix.messenger.android.io.model.receive;

/** The number of votes one option of a poll widget got. */
public final class PollVotesCountResponse {
    private String optionId;
    private int count;

    public String getOptionId() {
        return optionId;
    }

    public int getCount() {
        return count;
    }
}
