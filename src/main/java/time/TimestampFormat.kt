package time

import app.core2.JsonMapParser
import java.util.Date

/** These epoch milliseconds in the API's timestamp format (UTC), as the analytics requests send them. */
fun Long.toTimestampString(): String = synchronized(JsonMapParser.dateFormat) {
    JsonMapParser.dateFormat.format(Date(this))
}
