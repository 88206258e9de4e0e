package poll.ui

/**
 * Receives the votes given in a poll widget: the host sends them to its view model, puts the
 * returned widget back at [position] of its list and then calls [WidgetUiCallback] so the widget
 * can leave its busy state.
 */
interface WidgetActionListener {

    /** A single choice poll: [selectedOption] is the chosen answer, null when it was taken back. */
    fun onWidgetOptionSelected(
        widgetId: String,
        optionId: String,
        selectedOption: String?,
        position: Int,
        uiCallBack: WidgetUiCallback
    )

    /** A multiple choice poll: the answer [optionId] was checked ([value] true) or unchecked. */
    fun onWidgetToggled(
        widgetId: String,
        optionId: String,
        position: Int,
        value: Boolean,
        uiCallBack: WidgetUiCallback
    )
}
