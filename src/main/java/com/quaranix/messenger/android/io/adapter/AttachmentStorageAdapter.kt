/*
 * Maps attachment storage strings to the AttachmentStorage enum by exact constant name and back,
 * using UNKNOWN for null input in both directions.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import timber.log.Timber

@Keep
class AttachmentStorageAdapter {

    @FromJson
    fun fromJson(input: String?): AttachmentStorage {
        // An unmatched name makes valueOf throw, which is logged and read as UNKNOWN.
        return try {
            if (input != null) AttachmentStorage.valueOf(input)
            else AttachmentStorage.UNKNOWN
        } catch (e: Exception) {
            Timber.d("Unknown attachment storage: $input")
            AttachmentStorage.UNKNOWN
        }
    }

    @ToJson
    fun toJson(storage: AttachmentStorage?) = storage?.name ?: AttachmentStorage.UNKNOWN.name
}
