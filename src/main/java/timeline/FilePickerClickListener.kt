package timeline

/**
 * Called by the timeline's "share something" header when its file picker button is tapped; the
 * argument is a file to preselect, or null to open the picker without one.
 */
fun interface FilePickerClickListener {
    operator fun invoke(file: Any?)
}
