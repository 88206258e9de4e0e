package com.quaranix.messenger.android.feature.events

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import app.apps.ui.InjectableActivity
import app.chat.EventDetailResponse
import app.chat.EventListItem
import app.event.detail.AppBarOffsetListener
import app.event.detail.EventDetailsClickListener
import app.event.detail.EventDetailsHandler
import app.event.detail.EventJoinDialog
import app.event.detail.EventTabAdapter
import app.ui.binding.EventDetailsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.EventStatus
import imageloader.ImageLoader
import javax.inject.Inject
import util.showToast
import kotlin.reflect.KProperty

/**
 * One event, opened by its id or slug ("eventIdOrSlug"): cover, title and dates in a collapsing
 * header, info and timeline tabs, and the reply button.
 */
class EventDetailsActivity : InjectableActivity(R.layout.activity_event_details, 11), EventJoinDialog.Listener {

    @Inject
    lateinit var imageLoader: ImageLoader

    /** The info/timeline pager's adapter, made once the event is shown. */
    lateinit var eventNavigator: EventTabAdapter

    /** Whether the app bar is collapsed, so its tint and callbacks change only on a flip. */
    @JvmField
    var hasReplied = false

    val binding by viewBinding(EventDetailsBinding::bind)

    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<EventDetailViewModel>()

    /** A spinner over the content while the event loads. */
    val loadingIndicator: ContentLoadingProgressBar by lazy {
        ContentLoadingProgressBar(this).also {
            it.isIndeterminate = true
            findViewById<FrameLayout>(android.R.id.content)!!
                .addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun getViewModel(): EventDetailViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener(EventDetailsClickListener(this, 0))
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.white))
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
        mixpanelManager.trackStateChange("Event")

        loadingIndicator.show()
        viewModel.loadError.observe(this) { EventDetailsHandler(this, 0).invoke(it) }
        viewModel.event.observe(this) { EventDetailsHandler(this, 1).invoke(it) }
        viewModel.replyFailed.observe(this) { showToast(R.string.shared_unknown_error) }
        viewModel.loadEvent(intent.getStringExtra("eventIdOrSlug"))
    }

    /** The header gone, the screen shows only the toolbar and the error view. */
    fun showErrorState() {
        hasReplied = true
        onAppBarCollapsed()
    }

    /**
     * A given reply (attending, or pending) shows as an outlined button, an open one as a filled
     * button in the action colour.
     */
    fun updateReplyButton(button: AppCompatButton, isAttending: Boolean, isPending: Boolean) {
        val actionColor = ContextCompat.getColor(this, R.color.action_color)
        val white = ContextCompat.getColor(this, R.color.white)
        if (isAttending || isPending) {
            button.backgroundTintList = ColorStateList.valueOf(white)
            button.setTextColor(actionColor)
        } else {
            button.backgroundTintList = ColorStateList.valueOf(actionColor)
            button.setTextColor(white)
        }
    }

    /** The collapsed bar is light, so the status bar icons turn dark; the toolbar is white over what scrolled under it. */
    fun onAppBarCollapsed() { setLightStatusBar(); binding.toolbar.setBackgroundResource(R.color.white) }

    /** The expanded bar shows the cover, so the status bar icons turn light; the toolbar's dark band keeps the white arrow readable. */
    fun onAppBarExpanded() { setDarkStatusBar(); binding.toolbar.setBackgroundResource(R.color.cover_toolbar_scrim) }

    override fun getStatusOptions(event: EventDetailResponse): List<EventListItem> =
        viewModel.eventRepository.getStatusOptions(event.requestDefiniteAnswer)

    override fun onEventStatusSelected(event: EventDetailResponse, status: EventStatus) {
        viewModel.changeEventStatus(event, status)
    }

    /** Clears the dimming that the reply button laid over the content. */
    override fun onJoinDialogDismissed() {
        binding.contentLayout.foreground = null
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(EventDetailsActivity::binding)

        @JvmField
        val bindingDelegates: Array<KProperty<*>> = delegatedProperties
    }
}
