/*
 * Reads one widget JSON object into either a PluginWidgetResponse or DefaultWidget.DEFAULT,
 * depending on whether its key starts with plugin. The top-level id, key, slot and priority are
 * read directly, and any other top-level field is skipped. The nested settings object is flattened
 * into a map plus three typed fields. Writing throws.
 */
package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse
import com.quaranix.messenger.android.io.model.receive.PluginWidgetSettingsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.event.DefaultWidget

class PluginJsonAdapter : JsonAdapter<Any>() {
    override fun fromJson(json: JsonReader): Any {
        json.beginObject()
        // Used when settings is absent: not hidden on mobile, no ids and null data.
        var settings = PluginWidgetSettingsResponse(_hideMobile = false, _entryPointId = null, _srcId = null, data = null)
        // Missing id, key or slot stay empty, and an empty key yields the default widget.
        var id = ""
        var key = ""
        var slot = ""
        var priority = 0
        while (json.hasNext()) {
            when (json.nextName()) {
                "id" -> id = json.nextString()
                "key" -> key = json.nextString()
                "slot" -> slot = json.nextString()
                "priority" -> priority = json.nextInt()
                "settings" -> {
                    val map = HashMap<String, Any?>()
                    var entryPointId: String? = null
                    var srcId: String? = null
                    var hideMobile = false
                    json.beginObject()
                    while (json.hasNext()) {
                        // This key shadows the outer widget key, which is left untouched. Other
                        // names lose every _config_ and then every underscore, so
                        // _config_max_items becomes maxitems, and their values stay as
                        // readJsonValue returns them.
                        when (val key = json.nextName()) {
                            "_hideMobile" -> hideMobile = json.nextBoolean()
                            "_entryPointId" -> {
                                entryPointId = if (json.peek() == JsonReader.Token.NULL)
                                    json.nextNull<String>() else json.nextString()
                                map["entryPointId"] = entryPointId
                            }
                            "_srcId" -> {
                                srcId = if (json.peek() == JsonReader.Token.NULL)
                                    json.nextNull<String>() else json.nextString()
                                map["srcId"] = srcId
                            }
                            else -> map[key.replace("_config_", "").replace("_", "")] = json.readJsonValue()
                        }
                    }
                    json.endObject()
                    settings = PluginWidgetSettingsResponse(hideMobile, entryPointId, srcId, map)
                }
                else -> json.skipValue()
            }
        }
        json.endObject()
        // Only keys beginning with plugin, such as pluginChat, produce a plugin response.
        return if (key.startsWith("plugin")) PluginWidgetResponse(
            id=id, key=key, slot=slot, priority=priority, settings=settings,
        ) else DefaultWidget.DEFAULT
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        throw UnsupportedOperationException()
    }
}
