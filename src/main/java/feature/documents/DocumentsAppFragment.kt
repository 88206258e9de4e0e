/*
 * Shows one folder's files and subfolders in a paged list and turns taps on the rows into
 * navigation or a copied link. The view model's pagedItems fill FileListAdapter, and the adapter
 * calls back into onFileClicked and onFileOptionsClicked. A folder opens a new listing, a file
 * opens its details, and the options button copies a link through onItemBookmarked. Selection mode
 * changes the list spacing, hides the title and swaps the background. The host is kept as listener
 * from onAttach to onDetach and receives each files value.
 */
package feature.documents

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import app.apps.ui.ClickDispatcher
import app.apps.ui.InjectableFragment
import app.attachments.ViewState
import app.util.copyText as copyToClipboard
import app.ui.recyclerview.EdgeSpacingDecoration
import app.util.kotlin.DocumentMoreOption
import app.util.kotlin.MoreOption
import app.details.FileRecord
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.bito.engage.android.R
import app.ui.binding.FragmentDocumentsAppBinding
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import timeline.TimelineItemActionCallback

class DocumentsAppFragment: InjectableFragment(R.layout.fragment_documents_app, 2), LikeCallback,
    TimelineItemActionCallback {
    private val viewModel: DocumentsAppViewModel
            by viewModels()
    /**
     * Stays null unless the host context implements DocumentsAppCallbacks; in that case files
     * updates are not passed on.
     */
    private var listener: DocumentsAppCallbacks? = null


    /**
     * Built on first use in onViewCreated, when context is set; if it were read with no context,
     * its message would be null.
     */
    private val emptyStateView by lazy {
        createEmptyStateView().also {
            it.emptyMessage = context?.getString(R.string.empty_documents_missing_folder_permission)
        }
    }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val dividerDecoration by lazy {
        EdgeSpacingDecoration()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DocumentsAppCallbacks) {
            listener = context
        }
    }

    internal val binding by viewBinding(FragmentDocumentsAppBinding::bind)

    /** The folder's rows, which tap back to this fragment. */
    internal val fileListAdapter = lazy { FileListAdapter(this, viewModel.isSelectionMode, viewModel.showAuthor) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The no-op observer keeps fileDetails active for the fragment's lifetime without acting
        // on its values.
        viewModel.fileDetails.observe(this, Observer { })
        // This is tied to the fragment's lifecycle, not the view's, so results keep reaching the
        // host across view recreation.
        viewModel.files.observe(this, Observer { listener?.onFileOptionResponse(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            // Hands the view model and the view lifecycle to the layout's bindings, so LiveData
            // expressions in the layout update while the view lives.
            this.viewModel = this@DocumentsAppFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            documentList.apply {

                layoutManager = linearLayoutManager
                emptyText.text = emptyStateView.emptyMessage
                setEmptyView(emptyText)
                setProgressBar(progress)
                setStateView(ViewState.LOADING)
                if (this@DocumentsAppFragment.viewModel.isSelectionMode)
                {
                    this.addItemDecoration(dividerDecoration)
                }
            }

            title.setOnClickListener(ClickDispatcher(this@DocumentsAppFragment, 2))
            title.visibility = if (this@DocumentsAppFragment.viewModel.isSelectionMode) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Each page of the folder's stored rows goes to the list, which takes its adapter with the first.
            this@DocumentsAppFragment.viewModel.pagedItems.observe(viewLifecycleOwner) { items ->
                if (documentList.adapter == null) documentList.adapter = fileListAdapter.value
                // The cast is unchecked at runtime; the adapter assumes every item is a
                // DocumentFileDetails.
                @Suppress("UNCHECKED_CAST")
                fileListAdapter.value.submitList(items as androidx.paging.PagedList<DocumentFileDetails>)
            }

            container.setBackgroundResource(
                if (this@DocumentsAppFragment.viewModel.isSelectionMode) {
                    R.color.n35
                } else {
                    R.color.background_white
                }
            )
        }

    }

    /** A folder opens on top of this one in the host, or in the documents screen from an app tab; a file opens its details screen. */
    override fun onFileClicked(file: FileDetails) {
        // A null folder flag counts as a file. If the host is not a DocumentsNavigation, the ?.
        // chain yields null and the ?: branch opens the documents app for the folder instead. In
        // each case the label falls back from displayName to name.
        if (file.folder == true) {
            (activity as? DocumentsNavigation)?.openDocumentFolder(file.senderId, file.id, file.displayName ?: file.name, true, true)
                ?: navigator().openDocumentsApp(false, file.id, file.senderId, file.displayName ?: file.name)
        } else {
            navigator().openFileDetails(FileRecord(file.id, file.parentId, file.senderId, file.displayName ?: file.name))
        }
    }

    /** The file's option: its web link, copied like a bookmarked item's. */
    override fun onFileOptionsClicked(file: FileDetails) {
        // There is no separate options menu: the file is wrapped as a DocumentMoreOption so it
        // follows the same link-copy path.
        onItemBookmarked(DocumentMoreOption(file.id, file.senderId, file.displayName ?: file.name))
    }

    override fun onItemRemoved(moreOptionItem: MoreOption) {
        /* ignore */
    }

    override fun onItemHidden(moreOptionItem: MoreOption) {
        /* ignore */
    }

    override fun onItemPinned(moreOptionItem: MoreOption) {
        /* ignore */
    }

    override fun onItemBookmarked(moreOptionItem: MoreOption) {
        // Any MoreOption other than DocumentMoreOption throws ClassCastException here.
        val link = linkBuilder.buildLink(moreOptionItem as DocumentMoreOption)
        val context = context ?: return
        context.copyToClipboard(link)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host here stops files updates from reaching an activity the fragment has
        // left.
        listener = null
    }

    override fun onResume() {
        super.onResume()

        // A null or blank title leaves the action bar title unchanged; for example, "  " gives
        // isBlank() true, so the check fails.
        if (viewModel.title?.isBlank() == false) {
            (requireActivity() as AppCompatActivity).supportActionBar?.run {
                title = viewModel.title
            }
        }
    }
}
