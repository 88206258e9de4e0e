/*
 * Routes the contacts screen's one-argument callbacks to the owning fragment, with the work picked
 * by the kind number fixed at construction. The untyped invoke casts its argument to the type that
 * kind expects and hands it to one of four typed overloads, and the MenuItem and View overloads
 * branch on kind again. All state read or changed lives on the fragment: its adapter, sync
 * coordinator, search view model, window and disposables.
 */
package app.contacts

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.views.LoadingIndicator
import kotlin.jvm.internal.Lambda

class ContactsScreenHandler(
    private val owner: CreateChannelContactsFragment,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    operator fun invoke(view: RecyclerView) {
        // Scrolling is skipped on an empty list, where there is no position 0.
        if (owner.contactsAdapter.itemCount > 0) {
            view.scrollToPosition(0)
        }
    }

    operator fun invoke(menuItem: MenuItem) {
        if (kind == 1) {
            // The loader item and its indicator are only visible while the model syncer is syncing
            menuItem.setVisible(owner.modelSyncer.syncingState.value == true)
            (menuItem.getActionView() as LoadingIndicator).setVisible(owner.modelSyncer.syncingState.value == true)
            // 2 is MenuItem's show-as-action-always flag, so the loader sits in the toolbar rather
            // than the overflow menu.
            menuItem.setShowAsAction(2)
            return
        } else {
            // Kind 2 is the search item, which is always shown and whose action view taps go to
            // ClickListener kind 2.
            menuItem.setShowAsAction(2)
            menuItem.setVisible(true)
            val actionView = menuItem.getActionView()
            if (actionView != null) {
                actionView.setOnClickListener(ClickListener(owner, 2))
            }
        }
    }

    operator fun invoke(view: View) {
        val activity: Activity? = owner.activity
        if (kind == 3) {
            if (activity != null) {
                val window = activity.getWindow()
                if (window != null) {
                    // 16 is the resize soft input mode, set while the search view is shown.
                    window.setSoftInputMode(16)
                }
            }
            return
        }
        if (activity != null) {
            val window = activity.getWindow()
            if (window != null) {
                // 32 is the pan soft input mode, restored when search closes.
                window.setSoftInputMode(32)
            }
        }
        // Closing search brings the content back, drops the fragment's current subscriptions and
        // resets the query to empty.
        owner.binding.containerLayout.visibility = View.VISIBLE
        owner.disposables.clear()
        owner.searchViewModel.search("")
    }

    operator fun invoke(charSequence: CharSequence) {
        owner.searchViewModel.search(charSequence.toString())
    }

    /**
     * Kinds 1 and 2 share the MenuItem overload and kinds 3 and 4 share the View overload. Any
     * kind other than 0 to 4 is read as a query. An argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Unit {
        return when (kind) {
            0 -> {
                invoke(p1 as RecyclerView)
                Unit
            }

            1 -> {
                invoke(p1 as MenuItem)
                Unit
            }

            2 -> {
                invoke(p1 as MenuItem)
                Unit
            }

            3 -> {
                invoke(p1 as View)
                Unit
            }

            4 -> {
                invoke(p1 as View)
                Unit
            }

            else -> {
                invoke(p1 as CharSequence)
                Unit
            }
        }
    }

}
