/*
 * Lets Moshi read and write ArrayList<String> by reusing its List<String> handling and copying the
 * list into a new ArrayList.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class StringArrayListAdapter {
    @FromJson
    fun arrayListFromJson(list: List<String>): ArrayList<String> = ArrayList(list)

    @ToJson
    fun arrayListToJson(list: ArrayList<String>): List<String> = list
}
