package app.cache.widgets

import com.quaranix.messenger.android.io.api.CoyoApiInterface

/** The API calls that need no local cache, such as the global search ([globalSearchFlow]). */
class CoyoApiRepository(val api: CoyoApiInterface)
