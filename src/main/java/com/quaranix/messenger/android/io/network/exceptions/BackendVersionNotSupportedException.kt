package com.quaranix.messenger.android.io.network.exceptions

/** The domain's backend version is older than this app supports; one shared instance. */
object BackendVersionNotSupportedException : RuntimeException("Backend version not supported")
