/*
 * Lets Moshi read and write HashMap<String, String> by reusing its Map handling and copying the
 * map into a new HashMap.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class StringHashMapAdapter {
    @FromJson
    fun hashMapFromJson(map: Map<String, String>): HashMap<String, String> = HashMap(map)

    @ToJson
    fun hashMapToJson(map: HashMap<String, String>): Map<String, String> = map
}
