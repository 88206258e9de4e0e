package com.quaranix.messenger.android.io.network.exceptions

/** The backend refuses this app version until it is updated. */
class AppUpdateForcedException : java.io.IOException()
