/*
 * Stateless helpers kept as members of one companion object, so Java code calls them as
 * JsonMapParser.name(...). The shared SimpleDateFormat, dateFormat, is locked by formatTimestamp
 * while it formats; the other date helpers build a new format on each call. API date text goes
 * through parseIso, which tries isoPatterns in order and gives a Date or null, and each text
 * formatter then falls back to its input unchanged. Day comparisons reduce a time to a
 * year-and-day number through toDay, in the device's time zone. Several members are alternative
 * names that forward to one implementation, such as the dp conversions and the FormViewModel
 * builders.
 */
package app.core2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.text.format.DateUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.logout.FormattedText
import app.sync2.TranslationsRepository
import org.json.JSONObject
import java.io.File
import java.security.SecureRandom
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * The app's shared helpers: JSON maps of custom properties, dates and timestamps, dp sizes,
 * colours, plural texts and the translated dialog models.
 */
class JsonMapParser {
    companion object {
        /** The API's timestamp format, in UTC. */
        @JvmField
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            // The pattern ends in a literal 'Z', so the zone must be UTC for that letter to be
            // true. One instance is shared, and SimpleDateFormat is not thread-safe, which is why
            // formatTimestamp synchronizes on it.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Tried from first to last and the first that parses wins, so the more specific patterns
         * come before shorter ones. Patterns with XXX read an offset; the rest are read as UTC by
         * parseIso.
         */
        private val isoPatterns = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"
        )

        private val mentionPattern = Pattern.compile("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)")

        /**
         * 62 characters; randomString picks each one with nextInt(62), so every character is
         * equally likely.
         */
        private const val RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        // ---- JSON maps ----

        /** A JSON object of string values as an ordered map; null or broken JSON gives null. */
        @JvmStatic
        fun toMap(json: String?): LinkedHashMap<String, String>? {
            // Empty text is handled here because JSONObject would throw on it; null and "" both
            // give null.
            if (json.isNullOrEmpty()) return null
            // Only JSONException is caught, for example when the text is a JSON array or is cut
            // off; the whole result is then null rather than a partial map.
            return try {
                val obj = JSONObject(json)
                val map = LinkedHashMap<String, String>()
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A JSON null becomes "" rather than "null"; other values use their toString,
                    // so {"a":1,"b":null} gives a="1", b="".
                    map[key] = if (obj.isNull(key)) "" else obj.get(key).toString()
                }
                map
            } catch (e: org.json.JSONException) {
                null
            }
        }

        /**
         * Values are never null in practice, since toMap stores "" for a JSON null.
         */
        @JvmStatic
        fun parse(json: String?): Map<String, String?>? = toMap(json)

        @JvmStatic
        fun parseMap(json: String?): LinkedHashMap<String, String>? = toMap(json)

        /** The map as a JSON object; null gives "{}". */
        @JvmStatic
        fun serializeMap(map: Map<String, String>?): String {
            val obj = JSONObject()
            // Values go in as strings, so toMap reads the same entries back.
            map?.forEach { (key, value) -> obj.put(key, value) }
            return obj.toString()
        }

        /** Adds `key=value` as a query parameter to the url. */
        @JvmStatic
        fun buildMap(value: String, url: String, key: String): String =
            Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()

        /** The base filter followed by one `categories=` entry a filter. */
        @JvmStatic
        fun buildFilterQuery(base: String, filters: List<*>?): String {
            val builder = StringBuilder(base)
            // Null entries are dropped and the others are appended as given. Base "type=x" with
            // ["a", null, "b"] gives "type=x&categories=a&categories=b".
            filters?.filterNotNull()?.forEach { builder.append("&categories=").append(it) }
            return builder.toString()
        }

        /** Puts value in for `{key}` in the template. */
        @JvmStatic
        fun replacePlaceholder(value: String?, template: String, key: String): String =
            template.replace("{$key}", value ?: "")

        /** The ids in a list's text form, such as "[a, b]". */
        @JvmStatic
        fun parseContactIds(text: String): List<String> =
            text.trim().removePrefix("[").removeSuffix("]").split(",").map { it.trim() }.filter { it.isNotEmpty() }

        /** The slugs mentioned with `@slug` in the text, in order. */
        @JvmStatic
        fun parseMentions(text: String): ArrayList<String> {
            val list = ArrayList<String>()
            val matcher = mentionPattern.matcher(text)
            // find scans from left to right, so mentions keep their order and repeats are kept.
            while (matcher.find()) {
                matcher.group(1)?.let { list.add(it) }
            }
            return list
        }

        // ---- values ----

        @JvmStatic
        fun asBoolean(value: Boolean?): Boolean = value == true

        /**
         * Same as asBoolean and orFalse: only true gives true, and both null and false give false.
         */
        @JvmStatic
        fun parseBoolean(value: Boolean?): Boolean = value == true

        @JvmStatic
        fun orFalse(value: Boolean?): Boolean = value == true

        @JvmStatic
        fun randomString(length: Int): String {
            // A new SecureRandom is created on each call.
            val random = SecureRandom()
            // A negative length makes this constructor throw NegativeArraySizeException; 0 gives
            // "".
            val builder = StringBuilder(length)
            repeat(length) { builder.append(RANDOM_CHARS[random.nextInt(RANDOM_CHARS.length)]) }
            return builder.toString()
        }

        /**
         * Null gives "", anything else is trimmed at both ends.
         */
        @JvmStatic
        fun formatText(text: String?): String = text?.trim() ?: ""

        /** The text cut to max characters with an ellipsis; on a word boundary if asked. */
        @JvmStatic
        fun ellipsize(text: String, max: Int, atWord: Boolean, spaceBefore: Boolean): String {
            // Text no longer than max comes back unchanged, with no ellipsis.
            if (text.length <= max) return text
            // Example with atWord: "one two three" and max 9 cut to "one two t"; the last space is
            // at 7, which gives "one two" and then "one two…".
            var cut = text.substring(0, max)
            if (atWord) {
                val space = cut.lastIndexOf(' ')
                // A space at index 0, or none at all, keeps the hard cut. A single long word is
                // therefore cut mid-word rather than emptied.
                if (space > 0) cut = cut.substring(0, space)
            }
            // Removes spaces left before the ellipsis by a hard cut or a cut just after a space.
            cut = cut.trimEnd()
            return if (spaceBefore) "$cut …" else "$cut…"
        }

        /**
         * A cut result is a plain String, so spans of a Spanned input survive only when no cut is
         * needed.
         */
        @JvmStatic
        fun truncate(text: CharSequence, max: Int): CharSequence =
            if (text.length <= max) text else text.subSequence(0, max).toString().trimEnd() + "…"

        /**
         * The decoded last segment can still hold '/' from an encoded slash: a segment
         * "primary:Download/a.pdf" gives "a.pdf".
         */
        @JvmStatic
        fun getFileName(uri: Uri): String? = uri.lastPathSegment?.substringAfterLast('/')

        // ---- sizes and colours ----

        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

        /**
         * Uses this context's density rather than the system's; 3 dp at density 1.5 is 4.5, which
         * roundToInt makes 5.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

        /**
         * q, toPx and toPixels all use the system-density dpToPx.
         */
        @JvmStatic
        fun q(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun toPx(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun toPixels(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun resolveColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        /**
         * Same as resolveColor; an unknown id throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        /** A message bubble from colour resources: rounded corners, the corner next to the neighbour row kept small. */
        @JvmStatic
        fun createBubbleDrawable(
            context: Context, stage: SwipeStage, backgroundColorRes: Int, borderColorRes: Int?, cleanFoldTip: Boolean
        ): Drawable {
            // The callers hand in colour resources; the border is left out when none is given.
            val backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
            // A null border resource gives a null colour, and no stroke is drawn below.
            val borderColor = borderColorRes?.let { ContextCompat.getColor(context, it) }
            val large = dpToPx(context, 16).toFloat()
            val small = dpToPx(context, 4).toFloat()
            // With cleanFoldTip the tip corner is square (0) rather than the 4 dp small radius.
            val tip = if (cleanFoldTip) 0f else small
            // top-left, top-right, bottom-right, bottom-left
            val corners = when (stage) {
                // Left stages shape the left-side corners and right stages mirror them. RIGHT_END
                // with cleanFoldTip gives 16, 4, 0 and 16 dp: a small top-right corner and a
                // square bottom-right.
                SwipeStage.LEFT_START -> floatArrayOf(large, large, large, small)
                SwipeStage.LEFT_IN_BETWEEN -> floatArrayOf(small, large, large, small)
                SwipeStage.LEFT_END -> floatArrayOf(small, large, large, tip)
                SwipeStage.LEFT_SINGLE -> floatArrayOf(large, large, large, tip)
                SwipeStage.RIGHT_START -> floatArrayOf(large, large, small, large)
                SwipeStage.RIGHT_IN_BETWEEN -> floatArrayOf(large, small, small, large)
                SwipeStage.RIGHT_END -> floatArrayOf(large, small, tip, large)
                SwipeStage.RIGHT_SINGLE -> floatArrayOf(large, large, tip, large)
            }
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // cornerRadii takes an x and a y radius per corner, eight values in all, so each
                // radius is repeated to keep the corners circular.
                cornerRadii = floatArrayOf(
                    corners[0], corners[0], corners[1], corners[1], corners[2], corners[2], corners[3], corners[3]
                )
                setColor(backgroundColor)
                // The 1 dp stroke is skipped when it would match the fill.
                if (borderColor != null && borderColor != backgroundColor) setStroke(dpToPx(context, 1), borderColor)
            }
        }

        // ---- texts ----

        @JvmStatic
        fun getResourceKey(resources: Resources, id: Int): String = resources.getResourceEntryName(id)

        /** The zero text for a quantity of 0, else the plural. */
        @JvmStatic
        fun getQuantityStringWithZero(resources: Resources, pluralsId: Int, zeroId: Int, quantity: Int, vararg args: Any?): String =
            if (quantity == 0) resources.getString(zeroId) else resources.getQuantityString(pluralsId, quantity, *args)

        @JvmStatic
        fun getPluralString(resources: Resources, pluralsId: Int, zeroId: Int, quantity: Int, vararg args: Any?): String =
            getQuantityStringWithZero(resources, pluralsId, zeroId, quantity, *args)

        @JvmStatic
        fun showMessage(fragment: Fragment, message: String) {
            // A fragment that is not attached has no context, and then no toast is shown.
            val context = fragment.context ?: return
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /** A new file path for a photo taken with the camera. */
        @JvmStatic
        fun imagePath(activity: Activity): String {
            // getExternalFilesDir gives null when shared storage is unavailable, and app-internal
            // storage is used then.
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
            // The name has one-second resolution, so two calls within the same second give the
            // same path. The file itself is not created here.
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            return File(dir, "IMG_$stamp.jpg").absolutePath
        }

        // ---- dialogs: title, message, positive and negative button, translated ----

        @JvmStatic
        fun combine(title: FormattedText, message: FormattedText, positive: FormattedText, negative: FormattedText,
                    translations: TranslationsRepository): FormViewModel =
            FormViewModel(title, message, positive, negative, translations)

        /**
         * This builder and the four after it pass the same five arguments, in the same order, to
         * the FormViewModel constructor, as combine does.
         */
        @JvmStatic
        fun createDialog(title: FormattedText, message: FormattedText, positive: FormattedText, negative: FormattedText,
                         translations: TranslationsRepository): FormViewModel =
            FormViewModel(title, message, positive, negative, translations)

        @JvmStatic
        fun createDialogModel(title: FormattedText, message: FormattedText, positive: FormattedText, negative: FormattedText,
                              translations: TranslationsRepository): FormViewModel =
            FormViewModel(title, message, positive, negative, translations)

        @JvmStatic
        fun buildDialog(title: FormattedText, message: FormattedText, positive: FormattedText, negative: FormattedText,
                        translations: TranslationsRepository): FormViewModel =
            FormViewModel(title, message, positive, negative, translations)

        @JvmStatic
        fun buildErrorForm(title: FormattedText, message: FormattedText, positive: FormattedText, negative: FormattedText,
                           translations: TranslationsRepository): FormViewModel =
            FormViewModel(title, message, positive, negative, translations)

        @JvmStatic
        fun toLiveData(title: FormattedText, message: FormattedText, positive: FormattedText, negative: FormattedText,
                       translations: TranslationsRepository): FormViewModel =
            FormViewModel(title, message, positive, negative, translations)

        // ---- dates ----

        /** The API's form of the time, see [dateFormat]. */
        @JvmStatic
        fun formatTimestamp(millis: Long): String = synchronized(dateFormat) { dateFormat.format(Date(millis)) }

        /** "5 minutes ago" and the like; null gives "". */
        @JvmStatic
        fun formatTimestamp(millis: Long?, resources: Resources): String {
            // Null is checked here because the platform call takes a primitive long.
            if (millis == null) return ""
            // The span is measured from the current time, with one minute as the finest step, and
            // resources is not read.
            return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                .toString()
        }

        /**
         * Both sides go through toDay in the default time zone, so the day boundary is local
         * midnight.
         */
        @JvmStatic
        fun isToday(millis: Long): Boolean = toDay(millis) == toDay(System.currentTimeMillis())

        /**
         * Yesterday is taken as the day that holds the time exactly 24 hours before now.
         */
        @JvmStatic
        fun isYesterday(millis: Long): Boolean =
            toDay(millis) == toDay(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)

        /** The calendar day of the time, as year * 1000 + day of year, for comparing days. */
        @JvmStatic
        fun toDay(millis: Long): Any {
            // getInstance uses the default time zone and locale.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            // A day of year is at most 366, so multiplying the year by 1000 keeps the keys of
            // different years apart: day 45 of year Y gives Y*1000+45.
            return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun formatDate(millis: Long): String =
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(Date(millis))

        /** Today, yesterday or the date. */
        @JvmStatic
        fun formatDate(millis: Long, resources: Resources): String = when {
            // Today and yesterday come from string resources; other days use the medium date
            // format.
            isToday(millis) -> resources.getString(com.quaranix.bito.engage.android.R.string.shared_today)
            isYesterday(millis) -> resources.getString(com.quaranix.bito.engage.android.R.string.shared_yesterday)
            else -> formatDate(millis)
        }

        /** The time for today, else the date. */
        @JvmStatic
        fun formatF(millis: Long, resources: Resources): String =
            if (isToday(millis)) DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(millis))
            else formatDate(millis)

        @JvmStatic
        fun format(millis: Long, resources: Resources): String = formatDate(millis, resources)

        @JvmStatic
        fun format(date: String, resources: Resources): String {
            // Text that no ISO pattern reads comes back unchanged.
            val parsed = parseIso(date) ?: return date
            return formatDate(parsed.time, resources)
        }

        /** The ISO-8601 date text in the given pattern; text that isn't a date comes back as it is. */
        @JvmStatic
        fun formatPattern(date: String?, pattern: String, locale: Locale): String {
            // Null gives "" here, so formatStartDate, formatEndDate and toDayKey accept null.
            if (date == null) return ""
            val parsed = parseIso(date) ?: return date
            // No zone is set on this format, so the parsed instant is shown in the device's
            // default time zone.
            return SimpleDateFormat(pattern, locale).format(parsed)
        }

        @JvmStatic
        fun formatDate(date: String, pattern: String, locale: Locale): String = formatPattern(date, pattern, locale)

        /**
         * A two-digit day, a dot, the locale's short month name and the year.
         */
        @JvmStatic
        fun formatDate(date: String, locale: Locale): String = formatPattern(date, "dd. MMM yyyy", locale)

        /**
         * The locale's short time, or the text unchanged when it is not a date.
         */
        @JvmStatic
        fun formatTime(date: String, locale: Locale): String =
            parseIso(date)?.let { DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(it) } ?: date

        /**
         * Only the two-digit day of the month.
         */
        @JvmStatic
        fun formatStartDate(date: String?, locale: Locale): String = formatPattern(date, "dd", locale)

        /**
         * Only the locale's short month name.
         */
        @JvmStatic
        fun formatEndDate(date: String?, locale: Locale): String = formatPattern(date, "MMM", locale)

        @JvmStatic
        fun formatDayOfMonth(date: String, locale: Locale): String = formatPattern(date, "dd", locale)

        @JvmStatic
        fun formatMonth(date: String, locale: Locale): String = formatPattern(date, "MMM", locale)

        /** The day of the date, for telling whether two dates fall on one day. */
        @JvmStatic
        fun toDayKey(date: String?, locale: Locale): String = formatPattern(date, "yyyy-MM-dd", locale)

        private fun parseIso(text: String): Date? {
            for (pattern in isoPatterns) {
                val format = SimpleDateFormat(pattern, Locale.US)
                // A pattern without an offset takes the text as UTC.
                if (!pattern.contains("X")) format.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    // For XXX patterns every "Z" becomes "+00:00"; the other patterns drop a
                    // trailing "Z". DateFormat.parse(String) need not read the whole text, so the
                    // date-only pattern accepts any text that starts with a date.
                    return format.parse(text.replace("Z", "+00:00").let { if (pattern.contains("X")) it else text.removeSuffix("Z") })
                } catch (e: ParseException) {
                    // the next pattern
                }
            }
            // No pattern matched, so callers fall back to the original text.
            return null
        }
    }
}
