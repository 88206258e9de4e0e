package com.quaranix.messenger.android.ui.custom.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import android.view.ViewAnimationUtils
import com.quaranix.bito.engage.android.R
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.widget.textChanges
import app.ui.binding.SearchToolbarBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import toolbar.search.listeners.SearchAnimationListener as ToolbarAnimatorListener

/**
 * A toolbar with an integrated search view.
 */
class ToolbarWithSearch(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    @JvmField val binding = SearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /** The same binding, for the Java listeners that read it through a getter. */
    fun getBinding(): SearchToolbarBinding = binding

    /** The title shown on the inner toolbar. */
    var title: CharSequence?
        get() = binding.toolbar.title
        set(value) {
            binding.toolbar.title = value
        }

    /**
     * Whether the toolbar is in search mode.
     */
    @set:JvmName("setSearchState\$app_6_24_0_wlRelease")
    internal var searchState = false

    /**
     * X coordinate of the center of the circle that is used for the reveal animation.
     */
    private var revealCenterX = 0

    /**
     * Y coordinate of the center of the circle that is used for the reveal animation.
     */
    private var revealCenterY = 0

    /**
     * A callback for when the search view is shown.
     */
    @get:JvmName("getSearchViewShown\$app_6_24_0_wlRelease")
    internal var searchViewShown: ((Boolean) -> Unit)? = null

    /**
     * A callback for when the search view is hidden.
     */
    @get:JvmName("getSearchViewHide\$app_6_24_0_wlRelease")
    internal var searchViewHide: ((Boolean) -> Unit)? = null

    /**
     * A callback for when the search view is toggled.
     */
    @JvmField var onSearchToggle: ((Boolean) -> Unit)? = null

    /**
     * A callback for when the search field is cleared; it gets the search field.
     */
    var actionViewCleared: ((android.view.View) -> Any?)? = null

    /**
     * Holds the subscriptions of the search toolbar; they are disposed when the toolbar is detached.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * imeOptions for the search view.
     */
    @get:JvmName("getImeOptions\$app_6_24_0_wlRelease")
    internal var imeOptions: Int = 0

    /**
     * This first init block runs before charSequenceObservable is assigned in the second one, so
     * it must not use that property.
     */
    init {
        binding.searchIcon.setOnClickListener {
            onSearchToggle?.invoke(true)
        }
        binding.secondaryToolbar.setNavigationIcon(R.drawable.ic_arrow_back_grey)
        binding.secondaryToolbar.setNavigationOnClickListener {
            hideSearchView()
        }
        // The search icon is tinted with the toolbar icon color.
        binding.searchIcon?.setColorFilter(ContextCompat.getColor(binding.secondaryToolbar.context, R.color.toolbar_icon_color));
    }

    /**
     * Hide the search view and show the toolbar
     */
    fun hideSearchView() {
        // Scroll flags are only restored when the parent is an AppBarLayout. Other layout params
        // are left untouched.
        try {
            val params = layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = currentScrollFlags
            layoutParams = params
        } catch (e: ClassCastException) {
        }

        // A reveal animator cannot start on a detached view, so the hide animation is skipped in
        // that case.
        if(!binding.secondaryToolbar.isAttachedToWindow) return

        // This shrinks the reveal from the toolbar width to 0 around the centre saved by
        // showSearchView.
        val circularReveal = ViewAnimationUtils.createCircularReveal(
                binding. secondaryToolbar,
          revealCenterX,
          revealCenterY,
          width.toFloat(),
                        0F
        )
        circularReveal.interpolator = AccelerateDecelerateInterpolator()
        circularReveal.duration = 100L

        circularReveal.addListener(ToolbarAnimatorListener(this, 0))

        // start the animation
        circularReveal.start()
    }

    /**
     * Show the search view and hide the toolbar
     */
    fun showSearchView(centerX: Int, centerY: Int) {
        // The flags are saved before they are overwritten below so that hideSearchView can restore
        // them. Without an AppBarLayout parent they fall back to 0.
        try {
            val params = layoutParams as? AppBarLayout.LayoutParams
            // Remember the current scroll flags
            currentScrollFlags = params?.scrollFlags ?: DEFAULT_SCROLL_FLAGS
        } catch (e: ClassCastException) {
        }

        // This pins the toolbar while searching so that app bar scrolling cannot move the search
        // field away.
        try {
            val params = layoutParams as? AppBarLayout.LayoutParams
            // Disable any scrolling behavior of the search view
            params?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            if (params != null) layoutParams = params
        } catch (e: ClassCastException) {
        }
        // The centre is kept so the hide animation collapses toward the same point it expanded
        // from.
        this.revealCenterX = centerX
        this.revealCenterY = centerY

        // This grows the reveal from radius 0 to the full width.
        val circularReveal = ViewAnimationUtils.createCircularReveal(
                binding. secondaryToolbar,
          revealCenterX,
          revealCenterY,
                        0F,
          width.toFloat()
        )
        circularReveal.interpolator = AccelerateDecelerateInterpolator()
        circularReveal.duration = 100L
        circularReveal.addListener(ToolbarAnimatorListener(this, 1))

        // The toolbar is made visible before starting, otherwise the reveal would animate an
        // invisible view.
        binding.secondaryToolbar.visibility = VISIBLE

        // start the animation
        circularReveal.start()
    }

    /**
     * Text changes of the search field, shared between its subscribers.
     */
    internal lateinit var charSequenceObservable: Observable<CharSequence>

    init {
        // share() lets both subscribers use one text watcher on the field instead of one each.
        charSequenceObservable = binding.searchText.textChanges().share()
    }

    /**
     * Current scroll flags of the search view before we change it when we show the search view.
     *
     * We save them so that we can restore them when we hide the search view.
     */
    var currentScrollFlags = DEFAULT_SCROLL_FLAGS

    /**
     * Subscribes to the text changes of the search field and remembers the current scroll flags.
     */
    internal fun subscribeSearchEvents() {
        // Empty query
        charSequenceObservable.filter { it.isEmpty() }
                .subscribe(
                        { searchState = false },
                        { },
                ).also(compositeDisposable::add)

        // Non-empty query
        charSequenceObservable.filter { it.isNotEmpty() }
                .subscribe(
                        { searchState = true },
                        { },
                ).also {
                    // searchState is true exactly while the query is non-empty.
                    compositeDisposable.add(it)
                }

        // Cleared query
        charSequenceObservable.filter { it.isEmpty() }
                .subscribe(
                        { actionViewCleared?.invoke(binding.searchText) },
                        { },
                ).also(compositeDisposable::add)


        // This overwrites any flags saved earlier with the flags currently set.
        try {
            val params = layoutParams as? AppBarLayout.LayoutParams
            // Remember the current scroll flags
            currentScrollFlags = params?.scrollFlags ?: DEFAULT_SCROLL_FLAGS
        } catch (e: ClassCastException) {
        }

    }

    override fun onDetachedFromWindow() {
        // After this the disposable is disposed for good. Later subscribeSearchEvents calls on
        // this instance get their subscriptions disposed at once.
        compositeDisposable.dispose()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_SCROLL_FLAGS = 0
    }
}
