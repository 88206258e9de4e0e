package app.contactdetails

import app.base.FeatureManager
import app.chat.Contact
import app.chat.copy
import app.json.SessionStore
import org.json.JSONArray
import org.json.JSONException

/** A profile field's value under the name the contact details screen reads it by; see valueFor. */
fun Contact.fieldValue(key: String): String? = valueFor(key)

/** Whether the contact's stored avatar and cover may be opened and cached: only an active user's. */
val Contact.isEditable: Boolean get() = active

/** External workspace members carry the "external" label, and get no message button. */
val Contact.isBlocked: Boolean get() = isExternal()

/** The line under the contact's name on the details screen: the job title. */
val Contact.statusText: String? get() = jobTitle

/** The address the mail action hands to another app. */
val Contact.profileUrl: String? get() = email

/** The contact's custom profile fields by key. */
val Contact.fields: Map<out Any?, String>? get() = customProperties

/** The text a profile field shows: the contact's value for the key, or "" when it has none. */
fun Contact.getPlaceholder(key: String): String = valueFor(key).orEmpty()

/** A copy of this contact with another cover image. */
fun Contact.copy(coverUrl: String?): Contact = copy(cover = coverUrl)

/** The logged in user's id. */
fun SessionStore.currentUserId(): String = getUserId()

/** The backend domain the user is signed in to. */
fun SessionStore.domain(): String = getDomain()

/** The permissions granted to the logged in user, features such as USE_MESSAGING among them. */
fun SessionStore.features(): Set<String> = getGlobalPermissions()

/**
 * Names of the profile fields the backend shows, from the stored profile sections
 * (`[{"name": ..., "fields": [{"name": "mobile", ...}]}]`); empty when none are stored.
 */
fun SessionStore.visibleFields(): Set<String> {
    val json = getProfileFields()
    if (json.isBlank()) return emptySet()
    return try {
        val names = LinkedHashSet<String>()
        val sections = JSONArray(json)
        for (i in 0 until sections.length()) {
            val fields = sections.getJSONObject(i).optJSONArray("fields") ?: continue
            for (j in 0 until fields.length()) {
                fields.optJSONObject(j)?.optString("name")?.takeIf { it.isNotEmpty() }?.let { names.add(it) }
            }
        }
        names
    } catch (e: JSONException) {
        emptySet()
    }
}

/** The session store the feature checks read, under the name the contact screen uses. */
val FeatureManager.config: SessionStore get() = sessionStore
