package reporting

import app.core2.ReportStatus

/**
 * The texts of the report-user form: the reported id, the title and description shown above the
 * field, the typed message, the field's placeholder and the submit button's label.
 */
data class ReportUserForm(
    val id: String,
    val title: String,
    val description: String,
    val text: String,
    val placeholder: String,
    val submitLabel: String
)

/** What the report-user screen shows: the form and how far sending the report got. */
data class ReportUserState(
    val reportUserForm: ReportUserForm,
    val scaleType: ReportStatus
)
