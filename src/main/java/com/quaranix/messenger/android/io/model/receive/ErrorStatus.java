package com.quaranix.messenger.android.io.model.receive;

/** The error statuses of a 400 body that the app acts on. */
public enum ErrorStatus {
    /** This app version is too old for the backend: the user has to update. */
    MESSENGER_VERSION_OUTDATED,
}
