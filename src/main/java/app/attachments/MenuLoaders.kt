package app.attachments

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.views.LoadingIndicator

/**
 * Adds the toolbar's loader item: its action view is a [LoadingIndicator] that [init] shows or
 * hides (the contact screens show it while contacts sync).
 */
fun Menu.addLoader(context: Context, init: (MenuItem) -> Unit): MenuItem =
    add(Menu.NONE, R.id.contactsLoader, Menu.NONE, "").apply {
        actionView = LoadingIndicator(context)
        init(this)
    }

/**
 * Adds the toolbar's search item with the search icon as its action view; [init] sets how it shows
 * and what a click on that action view does.
 */
fun Menu.searchItem(init: (MenuItem) -> Unit): MenuItem =
    add(Menu.NONE, R.id.contactsSearch, Menu.NONE, R.string.contacts_search_title).apply {
        setIcon(R.drawable.ic_contacts_search)
        setActionView(R.layout.view_search_action)
        init(this)
    }
