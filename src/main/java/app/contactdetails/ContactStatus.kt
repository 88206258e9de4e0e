package app.contactdetails

/**
 * The status shown for a contact on the details screen; UNKNOWN until it has been determined.
 */
enum class ContactStatus {
    UNKNOWN,
}
