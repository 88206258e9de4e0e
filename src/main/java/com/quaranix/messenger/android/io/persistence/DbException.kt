/*
 * A checked exception whose message is always the fixed upload-to-attachment assignment error.
 */
package com.quaranix.messenger.android.io.persistence

class DbException : Exception(("Error assigning upload to attachment"))
