package app.contactdetails

/**
 * One group of profile fields on the contact details screen: the section's key (as stored in the
 * profile field settings), its fields in display order, and its translated title.
 */
data class DetailsSection(
    val key: String,
    val fields: List<DetailsInfo>,
    val title: String?,
)
