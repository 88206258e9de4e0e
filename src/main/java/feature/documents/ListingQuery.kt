package feature.documents

/** Which folder of a documents app to list: the app's sender and the folder id. */
data class ListingQuery(val senderId: String, val id: String)
