/*
 * Base activity that hosts one contacts fragment, supplied by the subclass. On recreation it finds
 * the existing fragment again by tag; otherwise it creates one and adds it once. Back presses
 * reach the default handling only while the fragment's app bar content is hidden.
 */
package app.createchannel.contacts

import android.os.Bundle
import app.base.BaseScreenFragment
import app.base.INITIAL_STATE
import app.base2.BaseActivity
import app.ui.binding.BaseScreenLayoutBinding
import com.quaranix.bito.engage.android.R

abstract class BaseCreateChannelActivity : BaseActivity(0) {

    companion object {
        private const val TAG_CONTACTS_FRAGMENT = "tag_contacts_fragment"
    }

    /**
     * Creates the contacts fragment shown by this activity.
     */
    abstract fun createContactsFragment(): BaseScreenFragment

    /**
     * Set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var contactsFragment: BaseScreenFragment

    /**
     * While the fragment's app bar content is visible, the press is swallowed here and this method
     * does nothing else.
     */
    override fun onBackPressed() {
        if (!contactsFragment.isAppBarContentVisible()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looking up the tag first avoids adding a second fragment when the activity is recreated
        // from saved state. The cast throws if a fragment of another type holds the tag.
        contactsFragment =
            (supportFragmentManager.findFragmentByTag(TAG_CONTACTS_FRAGMENT)
                ?: createContactsFragment().also { createdFragment ->
                    supportFragmentManager.beginTransaction().apply {
                        add(
                            R.id.create_channel_contact_list_fragment_container,
                            createdFragment,
                            TAG_CONTACTS_FRAGMENT
                        )
                        // firstDraw runs only after the transaction commits, and only for a newly
                        // created fragment, never for one found by tag.
                        runOnCommit {
                            createdFragment.firstDraw(INITIAL_STATE, true)
                        }
                        commit()
                    }
                }) as BaseScreenFragment

        val binding = BaseScreenLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
    }
}
