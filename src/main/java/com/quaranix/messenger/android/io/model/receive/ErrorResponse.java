package com.quaranix.messenger.android.io.model.receive;

/** The body the backend sends with a 400: the status that says what went wrong. */
public final class ErrorResponse {
    private ErrorStatus errorStatus;

    public ErrorStatus getErrorStatus() {
        return errorStatus;
    }
}
