package homepage

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DeepLinkRouter
import app.channel.contacts.TextCallback
import app.channel.ui.NotificationCanceller
import app.core2.BaseUrlResolver
import app.core2.setVisible
import app.di2.ChatModelFactory
import app.ui.binding.HomepageBindingBase as HomepageFragmentBinding
import app.ui.recyclerview.EdgeSpacingDecoration
import app.ui.recyclerview.PaddedSpacingDecoration
import app.ui.binding.ViewBindingDelegates
import app.webview.chooser.FileChooserClient
import app.widgets.WidgetAdapter
import app.widgets.WidgetAppType
import com.google.android.material.snackbar.Snackbar
import coil.ImageLoader as CoilImageLoader
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.feature.home.homepages.Widget
import globalsearch.LiveDataObserverWrapper
import imageloader.ImageLoader
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.launch
import poll.ui.WidgetActionListener
import poll.ui.WidgetUiCallback

/**
 * Home screen listing the homepage widgets
 */
class HomepageFragment : InjectableFragment(R.layout.fragment_homepage, 2), TextCallback, WidgetActionListener {

    val viewModel: HomepageViewModel by viewModels()

    private val binding by ViewBindingDelegates.viewBinding(this, HomepageFragmentBinding::bind)

    private val adapter by lazy { chatModelFactory.createChatModel(WidgetAppType.APP_TYPE_HOMEPAGE, viewBinding, this, spacingDecoration, this, this, navigator(), contentHolder, fileChooserClient) }

    lateinit var coilImageLoader: CoilImageLoader

    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    lateinit var urlNavigator: BaseUrlResolver

    private val decoration by lazy { EdgeSpacingDecoration(0, 0) }

    private val spacingDecoration by lazy { PaddedSpacingDecoration() }

    lateinit var chatModelFactory: ChatModelFactory

    lateinit var notificationCanceller: NotificationCanceller

    lateinit var imageLoader: ImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            emptyStateView.apply {
                // The layout manager and decorations are attached before the adapter is set;
                // spacing is added before the edge decoration.
                layoutManager = this@HomepageFragment.layoutManager
                addItemDecoration(spacingDecoration)
                addItemDecoration(decoration)
                adapter = this@HomepageFragment.adapter
            }
            // A pull to refresh passes true to loadWidgets, while the load in onResume passes false.
            refreshLayout.setOnRefreshListener { with(viewModel) { loadWidgets(true) } }
        }
        // update the visibility of the loading state on the screen
        viewModel.loadingState.observe(viewLifecycleOwner, LiveDataObserverWrapper(8) { loadingState ->
            binding.loadingProgress.setVisible(loadingState == true)

        })

        // update the widgets on the screen
        viewModel.widgetsLiveData.observe(viewLifecycleOwner) { (premiumWidgets, normalWidgets, viewDenied) -> showWidgets(premiumWidgets, normalWidgets, viewDenied) }

        // dismiss the refresh layout if the repo does not return results
        viewModel.refreshState.observe(viewLifecycleOwner, LiveDataObserverWrapper(8) { dismiss ->
            if (dismiss == true) binding.refreshLayout.isRefreshing = false
        })

        // display error snackbar if something went wrong
        viewModel.widgetsErrorLiveData.observe(viewLifecycleOwner, LiveDataObserverWrapper(8) { messageId ->
            binding.root.showSnackbarWithActionErrorData(messageId)
        })

    }

    /**
     * Hands the picked file or the taken photo to the pending upload callback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The chooser result is handled inside let so the pending callback and the camera path are
        // read once and the callback is cleared afterwards.
        val result = fileChooserClient.let {
            val mUploadMessage = it.uploadCallback
            val mCameraPhotoPath = it.cameraPhotoPath
            var results: Array<Uri>? = null

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    // Request code 1 is the file chooser; missing data means the result, if any,
                    // is the photo saved at the camera path.
                    1 -> if (data == null || data.dataString == null) {
                        // If there is not data, then we may have taken a photo
                        if (mCameraPhotoPath != null) {
                            results = arrayOf(Uri.parse(mCameraPhotoPath))
                        }
                    } else {
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }

                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                // A cancelled or failed result still reaches onReceiveValue, with null.
                super.onActivityResult(requestCode, resultCode, data)
            }
            // The callback is always answered, even with null, and then cleared so it is never
            // invoked twice.
            mUploadMessage?.onReceiveValue(results)
            it.uploadCallback = null
        }
        return result
    }


    override fun createFileChooserClient(): FileChooserClient {
        return FileChooserClient(WeakReference(this))
    }

    override fun onPause() {
        super.onPause()
        // The visit is recorded with the current time when the fragment pauses.
        with(viewModel) { recordUserSession(Calendar.getInstance().timeInMillis) }
    }

    override fun accept(url: String) {
        contentHolder.openUrl(url)
    }

    /**
     * Toggles an option of a multiple choice poll and refreshes the widget at [position]
     */
    override fun onWidgetToggled(widgetId: String, optionId: String, position: Int, hasSelected: Boolean, uiCallBack: WidgetUiCallback) {
        // The vote runs in a coroutine; the adapter item at position is replaced and the UI
        // callback runs only after the view model returns.
        launch {
            val result = viewModel.voteMultiChoice(widgetId, optionId, hasSelected)
            adapter.updateItem(result, position)
            uiCallBack.invoke()
        }
    }

    /**
     * Votes for an option of a single choice poll and refreshes the widget at [position]
     */
    override fun onWidgetOptionSelected(widgetId: String, optionId: String, trackfor: String?, position: Int, uiCallBack: WidgetUiCallback) {
        launch {
            val result = viewModel.voteSingleChoice(widgetId, optionId, trackfor)
            adapter.updateItem(result, position)
            uiCallBack.invoke()
        }
    }

    /**
     * Lists the premium widgets above the others. When a premium widget may not be viewed by this
     * user, the no-permission text shows above the list; with no widgets at all the list is empty.
     */
    private fun showWidgets(premiumWidgets: List<Widget>, normalWidgets: List<Widget>, viewDenied: Boolean) {
        adapter.setItems(premiumWidgets + normalWidgets)
        binding.titleView.setVisible(viewDenied)
        if (viewDenied) binding.titleView.setText(R.string.shared_no_permission_subtitle)
    }

    /** Requests focus for the fragment's view; before the view exists it does nothing. */
    fun focusSearch() {
        view?.requestFocus()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Notifies the adapter after a configuration change so the widgets rebind.
        binding.emptyStateView.adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // load the widget staff
        with(viewModel) { loadWidgets(false) }
        with(viewModel) {
            recordUserSession(0L)
        }

    }

}

/**
 * Tells the user that the widgets could not be loaded: [error] is the id of the message to show,
 * or true for the generic error message; false or null shows nothing.
 */
fun View.showSnackbarWithActionErrorData(error: Any?) {
    val messageId = when (error) {
        is Int -> error
        true -> R.string.shared_unknown_error
        else -> return
    }
    Snackbar.make(this, messageId, Snackbar.LENGTH_LONG).show()
}
