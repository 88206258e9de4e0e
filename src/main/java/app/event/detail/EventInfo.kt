/*
 * Shows an event's details in Compose once the given state holds an event. It draws a date line,
 * then the place and host when present, then a description whose web links are underlined and
 * passed to the navigation callback when tapped.
 */
package app.event.detail

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.chat.EventDetailResponse
import app.core2.JsonMapParser
import java.util.Locale

/**
 * The info page of an event: when, where, who hosts it and its description, whose links go to
 * [onNavigate].
 */
@Composable
fun EventInfo(event: State<EventDetailResponse?>, onNavigate: (String) -> Unit) {
    // While the state holds null, nothing is drawn. Reading the state here means the page is drawn
    // again once an event arrives.
    val shown = event.value ?: return
    val locale = Locale.getDefault()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val start = JsonMapParser.formatPattern(shown.startDate, "EEEE, dd. MMM", locale)
        val end = JsonMapParser.formatPattern(shown.endDate, "EEEE, dd. MMM", locale)
        // An event that starts and ends on the same formatted day shows that day once, not as a
        // range.
        val days = if (start == end) start else "$start – $end"
        // Full-day events show no times. Otherwise a leading space separates the time range from
        // the days.
        val times = if (shown.fullDay) "" else {
            " " + JsonMapParser.formatPattern(shown.startDate, "hh:mm a", locale) + " – " +
                JsonMapParser.formatPattern(shown.endDate, "hh:mm a", locale)
        }
        Text(days + times, fontWeight = FontWeight.Bold)
        // A null or blank place is skipped, so no empty padded line is drawn.
        shown.place?.takeIf { it.isNotBlank() }?.let {
            Text(it, Modifier.padding(top = 8.dp))
        }
        shown.host?.displayName?.let {
            Text(it, Modifier.padding(top = 8.dp))
        }
        val description = shown.description.orEmpty()
        if (description.isNotEmpty()) {
            val text = buildAnnotatedString {
                append(description)
                val matcher = Patterns.WEB_URL.matcher(description)
                // Each web-URL match gets an underline and a "URL" annotation over the same range,
                // holding the matched text.
                while (matcher.find()) {
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                    addStringAnnotation("URL", matcher.group(), matcher.start(), matcher.end())
                }
            }
            // A tap looks up "URL" annotations at its offset. Taps outside a link do nothing, and
            // only the first annotation found is passed on.
            ClickableText(
                text,
                Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.body1,
            ) { offset ->
                text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onNavigate(it.item) }
            }
        }
    }
}
