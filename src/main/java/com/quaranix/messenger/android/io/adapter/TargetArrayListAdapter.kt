/*
 * Lets Moshi read and write ArrayList<Target> by reusing its List<Target> handling and copying the
 * list into a new ArrayList.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.Target
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class TargetArrayListAdapter {
    @FromJson
    fun arrayListFromJson(list: List<Target>): ArrayList<Target> = ArrayList(list)

    /**
     * Writing hands back the same instance, since an ArrayList already is a List.
     */
    @ToJson
    fun arrayListToJson(list: ArrayList<Target>): List<Target> = list
}
