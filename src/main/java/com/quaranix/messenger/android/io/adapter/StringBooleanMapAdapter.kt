/*
 * Lets Moshi read and write HashMap<String, Boolean> by reusing its Map handling and copying the
 * map into a new HashMap.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class StringBooleanMapAdapter {

    @FromJson
    fun mapFromJson(map: Map<String, Boolean>): HashMap<String, Boolean> = HashMap(map)

    @ToJson
    fun mapToJson(map: HashMap<String, Boolean>): Map<String, Boolean> = map
}
