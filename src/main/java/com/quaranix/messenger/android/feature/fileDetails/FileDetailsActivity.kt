/*
 * Shows one file's details together with a comments bottom sheet, driving a FileDetailsViewModel
 * with the file passed in the intent. onCreate reads the intent extras and hands the file to the
 * ViewModel on first creation. It then observes the ViewModel's LiveData: details and derived
 * details redraw the content binding, the likes stream updates the comment fragment's social bar,
 * and each distinct change of loaded details rebuilds the options menu. The comments fragment is
 * looked up by its container id several times to suppress subscribing, expand the sheet, and route
 * like and like-count taps. A back press collapses a full-height expanded sheet before it leaves.
 */
package com.quaranix.messenger.android.feature.fileDetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.quaranix.bito.engage.android.R
import app.ui.binding.FileDetailsBinding as ActivityFileDetailsBinding
import app.ui.binding.ActivityFileDetailsViewContentBinding
import app.ui.binding.ToolbarDetailScreenBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hoc081098.viewbindingdelegate.viewBinding
import app.apps.ui.InjectableActivity
import app.base.Navigator
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import core.openSubCommentDefaults
import app.details.FileRecord
import app.details.SheetStateHandler
import details.updateFileDetails
import imageloader.ImageLoader
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.chat.Sender
import app.util.kotlin.DocumentMoreOption
import app.util.kotlin.MoreOption
import app.json.SessionStore
import timeline.TimelineAuthorClickListener
import timeline.TimelineItemActionCallback
import utils.startActivityIfPossible

class FileDetailsActivity :
    InjectableActivity(R.layout.activity_file_details, 14),
    TimelineItemActionCallback,
    TimelineAuthorClickListener {

    /**
     * Read on first access. A missing or null "file" extra makes requireNotNull throw
     * IllegalArgumentException, and a value of another type fails the cast.
     */
    private val file: FileRecord by lazy { requireNotNull(intent.getSerializableExtra("file") as FileRecord?) }

    val viewModel: FileDetailsViewModel by viewModels()

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var preferences: SessionStore

    /**
     * The extra is negated with a default of true, so an absent hideDownloadButton gives false.
     * Only an explicit false turns the feature on.
     */
    private val isFileFeatureEnabled: Boolean by lazy { !intent.getBooleanExtra("hideDownloadButton", true) }

    val binding: ActivityFileDetailsBinding by viewBinding(ActivityFileDetailsBinding::bind)

    private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    private val detailContentBinding: ActivityFileDetailsViewContentBinding by viewBinding(ActivityFileDetailsViewContentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the sub-comment view on first creation only, when the intent asks for it.
        if (savedInstanceState == null && intent.getBooleanExtra("openSubComment", false)) {
            val mainCommentId = intent.getStringExtra("mainCommentId")
            // mainCommentId is null when the extra is absent, and it is passed on as is.
            navigator.openSubCommentDefaults(mainCommentId, false, true)
        }
        // Title and listeners run on every creation; setFile only runs on first creation, as the
        // ViewModel keeps the file across configuration changes.
        toolbarBinding.titleView.text = resources.getString(R.string.file_title)

        toolbarBinding.backButton.setOnClickListener { finish() }

        val fm = supportFragmentManager
        // The safe calls below set subscribingSuppressed only when the fragment, its binding and
        // its socialComponents all exist.
        val suppressedFragment = fm.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
        suppressedFragment?.binding.apply {
            this?.socialComponents?.subscribingSuppressed = true
        }

        detailContentBinding.fileAttachmentPreview.previewView.featureEnabled = isFileFeatureEnabled

        if (savedInstanceState == null) {
            viewModel.setFile(file)
        }

        viewModel.fileDetails.observe(this) { file -> updateFileDetails(file, detailContentBinding) }

        viewModel.derivedDetails.observe(this) { file -> updateFileDetails(file, detailContentBinding, true) }

        // Hides the sheet when comments are disabled. The tap-to-expand listener below is likewise
        // attached only when comments are enabled.
        binding.scrollView.visibility = if (viewModel.featureManager.isCommentsEnabled()) View.VISIBLE else View.GONE

        if (viewModel.featureManager.isCommentsEnabled()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
            fragment?.binding?.apply {
                socialComponents?.setOnClickListener {
                    BottomSheetBehavior.from(this@FileDetailsActivity.binding.scrollView).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        val likesFragment = supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
        likesFragment?.binding?.socialComponents?.let { components ->
            components.setOnLikeClickListener {
                // Flips the liked state the bar shows.
                viewModel.toggleLike(!components.isLiked, file.id, preferences.getUserId())
            }
            // A tap on the like count opens the likes dialog for this file as a FILE target. The
            // lambda ends with true as its result.
            components.setOnLikeCountListener {
                Navigator.showLikesDialog(supportFragmentManager, TargetTypeEnum.FILE, file.id)
                true
            }
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment)
                as CommentsFragment?
        val commentsBinding = fragment?.binding

        // commentsBinding is null when the fragment or its binding is missing. It is passed to
        // SheetStateHandler and used by the likes observer as it is.
        BottomSheetBehavior.from(binding.scrollView).addBottomSheetCallback(SheetStateHandler(this, 0, commentsBinding))

        viewModel.updatesSource.observe(this) { likes ->
            commentsBinding?.socialComponents?.setLikes(likes)
        }

        viewModel.likesMediator.observe(this) {
            invalidateOptionsMenu()
        }
    }

    override fun onBackPressed() {
        val behavior = BottomSheetBehavior.from(binding.scrollView)

        // Only a sheet that is expanded and laid out at MATCH_PARENT height is collapsed, and the
        // return consumes that press. In every other case the comment input is cleared and the
        // normal back handling runs.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED &&
                binding.scrollView.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        } else {
            val comment = supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment)
                    as CommentsFragment
            comment.clearInput()
        }

        super.onBackPressed()
    }

    override fun onItemRemoved(moreOptionItem: MoreOption) {
    }

    override fun onItemHidden(moreOptionItem: MoreOption) {
    }

    override fun onItemBookmarked(moreOptionItem: MoreOption) {
        // Uses the currently loaded details. When there is no value yet or getOrNull gives null,
        // nothing is started. Otherwise the document more-option intent is built from the file's
        // id, sender id and name.
        viewModel.fileDetails.value
            ?.getOrNull()
            ?.let {
                startActivityIfPossible(this@FileDetailsActivity,
                    navigator.intentFor(DocumentMoreOption(it.id, it.senderId, it.name))
                )
            }
    }

    override fun onItemPinned(moreOptionItem: MoreOption) {
    }

    override fun onAuthorClick(sender: Sender) {
        navigator.openSender(sender)
    }

    companion object {
        /** The delegated view binding properties, which the Java listeners of this screen read. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(FileDetailsActivity::binding)
    }
}
