package com.quaranix.messenger.android.io.network

/** Thrown while a file is written to the request when its upload was cancelled. */
class UploadCancelledException : RuntimeException("Upload cancelled")
