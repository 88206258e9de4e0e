package com.quaranix.messenger.android.io.network.exceptions

/** A deep link points at a module this app does not support. */
class ModuleNotSupportedException : RuntimeException()
