package extensions

import org.json.JSONObject

/** The map as a flat JSON object, for analytics properties. */
fun Map<String, Any?>.toJsonObject(): JSONObject = JSONObject(this)
