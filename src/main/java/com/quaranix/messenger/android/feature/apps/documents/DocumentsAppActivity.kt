/*
 * Shows a documents app as a stack of folder fragments. Each opened folder is added on top with
 * its sender, folder id and name as arguments. When back is pressed, the toolbar title follows the
 * topmost fragment. On first creation the root folder from the intent opens without back stack or
 * animation. If the intent asks for it, a sub comment is opened first through the navigator.
 */
package com.quaranix.messenger.android.feature.apps.documents

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.apps.ui.InjectableActivity
import core.openSubCommentDefaults
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityDocumentAppBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import feature.documents.DocumentsAppFragment
import feature.documents.DocumentsNavigation

class DocumentsAppActivity : InjectableActivity(R.layout.activity_document_app, 1), DocumentsNavigation
{
    private val senderId by lazy { intent.getStringExtra("senderId") }
    private val rootFolderId by lazy { intent.getStringExtra("rootFolderId") }
    private val folderName by lazy { intent.getStringExtra("documentAppFolderName") }

    private val binding by viewBinding(ActivityDocumentAppBinding::bind)

    override fun onBackPressed()
    {
        // The super call pops the top folder first, so the last fragment left is the folder now
        // shown.
        super.onBackPressed()

        val fragments = supportFragmentManager.fragments
        val currentFolder: Fragment? = fragments.lastOrNull()
        if (currentFolder != null)
            binding.toolbar.title = currentFolder.arguments?.getString("documentAppFolderName")
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        if (intent.getBooleanExtra("openSubComment", false))
            navigator.openSubCommentDefaults(intent.getStringExtra("mainCommentId"), false, true)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After recreation the fragment manager restores the folder stack, so the root is added
        // only on first creation.
        if (savedInstanceState == null)
            openDocumentFolder(senderId, rootFolderId, folderName, addToBackStack = false, animate = false)
    }

    override fun openDocumentFolder(senderId: String?, folderId: String?, folderName: String?, addToBackStack: Boolean, animate: Boolean)
    {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val newFragment: Fragment = DocumentsAppFragment()
        val args = Bundle()
        args.putString("rootFolderId", folderId)
        args.putString("senderId", senderId)
        args.putString("documentAppFolderName", folderName)
        newFragment.arguments = args

        if (animate)
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        // Folders are added rather than replaced, so earlier ones stay beneath the new one.
        fragmentTransaction.add(R.id.fragmentContainer, newFragment, null)

        // Without a back stack entry, back would not return to the parent folder.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(folderId)

        fragmentTransaction.commit()
    }
}
