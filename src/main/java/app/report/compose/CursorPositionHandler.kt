/*
 * Finds a rectangle for the position at the end of a field value's selection and passes it to an
 * AreaRevealer. The selection end is mapped to a display index and boxed from the current layout.
 * At the end of the text it falls back to the previous character. When the index is zero at the
 * end of the text, it uses a one-line box measured from sample text.
 */
package app.report.compose

import editing.FieldValue
import editing.PositionMapping
import geometry.Bounds
import reveal.AreaRevealer
import textlayout.TextRanges
import unit.PackedSizes

/**
 * Brings the bounds at the end of the selection of [placeholderText] into view through [onPointChange].
 */
class CursorPositionHandler(
    private val onPointChange: AreaRevealer,
    private val placeholderText: FieldValue,
    private val scrollState: EditorState,
    private val layoutResult: LayoutResultHolder,
    private val mapping: PositionMapping,
) {
    suspend fun run() {
        val placeholder = placeholderText
        val scroll = scrollState
        val measureConfig = scroll.measureConfig
        val layout = layoutResult.value

        // TextRanges.end gives the selection end in original-text positions, and originalToDisplay
        // converts it so it can index the layout's text.
        val charIndex = mapping.originalToDisplay(TextRanges.end(placeholder.selection))
        val cursorOffset = if (charIndex < layout.input.text.length) {
            layout.boundingBox(charIndex)
        } else if (charIndex != 0) {
            // An index at the text length, for example 5 in a 5-character text, takes the box of
            // character 4.
            layout.boundingBox(charIndex - 1)
        } else {
            // Empty text: use the height of one measured line of sample text.
            val size = TextMeasurer.measureTextSize(
                measureConfig.style,
                measureConfig.measureDensity,
                measureConfig.measureFonts,
                TextMeasurer.SampleText,
                1
            )
            Bounds(0f, 0f, 1f, PackedSizes.height(size).toFloat())
        }
        onPointChange.reveal(cursorOffset)
    }
}
