/*
 * Requests one contacts page through the API, sending the fixed arguments null, 200 and true along
 * with the direction's API value and both anchors.
 */
package app.sync

class ContactsPageRequest(
    private val owner: ContactSyncLoader,
    private val direction: SortDirection,
    private val startAnchor: Long?,
    private val endAnchor: Long?,
) {
    suspend operator fun invoke() = owner.apiInterface.getContacts(
        null,
        200,
        direction.apiSortValue,
        true,
        startAnchor,
        endAnchor,
    )
}
