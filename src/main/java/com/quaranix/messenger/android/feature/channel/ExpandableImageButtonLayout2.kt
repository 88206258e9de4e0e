/*
 * Variant of the expandable button row, built on LinearLayout, that also handles its own clicks.
 * Outside the layout editor preview, its four composer buttons are inflated through the generated
 * binding, registered with this view as their click listener and collected in imageButtons.
 * Clicking the expand button animates to the slide-in transition, while the other three buttons
 * call handler lambdas that callers replace. animateToState and the saving and restoring of state
 * follow the same scheme as ExpandableImageButtonLayout.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import app.channel.ui.ExpandableLayoutGlobalLayoutListener
import app.channel.ui.AnimationTransition
import app.channel.ui.ExpandableLayoutAnimationListener
import app.channel.ui.SlideInLeftTransition.INSTANCE as FlowInLeftTransition
import com.quaranix.bito.engage.android.R
import app.ui.binding.ComposerButtonsBinding2
import viewutils.ResizeAnimation

class ExpandableImageButtonLayout2 @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : LinearLayout(context, attr, 0, 0), View.OnClickListener {

    val binding: ComposerButtonsBinding2

    @JvmField val imageButtons = ArrayList<ImageButton>()

    @JvmField var currentAnimation: AnimationSet? = null

    var savedWidth = 0
    var savedHeight = 0

    @JvmField var expandedState: AnimationTransition = FlowInLeftTransition

    /**
     * These default to no-ops, so a click before the owner assigns a handler does nothing.
     */
    var chooseFromGalleryClickHandler: () -> Unit = {}
    var chooseFromFilesClickHandler: () -> Unit = {}
    var takePictureHandler: () -> Unit = {}

    val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        .apply { this.duration = 250
            // With a duration of 250 ms, the fade-in waits 125 ms before it begins.
            this.startOffset = this.duration - 125}
    val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            .apply { this.duration = 250}

    init {

        binding = ComposerButtonsBinding2.inflate(LayoutInflater.from(context), this, true)

        // In edit mode no listeners, button list or layout listener are set up, which leaves a
        // static preview.
        if (!isInEditMode) {
            binding.expandButton.setOnClickListener(this)
            binding.attachmentButton.setOnClickListener(this)
            binding.cameraButton.setOnClickListener(this)
            binding.galleryButton.setOnClickListener(this)

            // The order of these calls fixes each button's index for the stagger in
            // animateToState: expandButton is index 0 and galleryButton is index 3.
            imageButtons.add(binding.expandButton)
            imageButtons.add(binding.attachmentButton)
            imageButtons.add(binding.cameraButton)
            imageButtons.add(binding.galleryButton)

            animateToState(expandedState)

            viewTreeObserver.addOnGlobalLayoutListener(ExpandableLayoutGlobalLayoutListener(this, 2))
        }
    }

    fun animateToState(transition: AnimationTransition) {
        // Drops the request if the layout is already in that state or a transition is still
        // recorded in currentAnimation.
        if (expandedState != transition && currentAnimation == null) {
            val initialHeight = layoutParams.height
            val initialWidth = layoutParams.width
            AnimationSet(true).apply { this.duration = 250 }.also { set ->
                ResizeAnimation(this, initialHeight, initialHeight, initialWidth, transition.onAnimate(this).toInt()).apply {
                    this.duration = 250
                    set.addAnimation(this)
                    set.addAnimation(fadeInAnimation)
                    set.addAnimation(fadeOutAnimation)
                    // The listener is attached only to the resize, which is the animation that
                    // runs on the layout itself.
                    this.setAnimationListener(ExpandableLayoutAnimationListener(this@ExpandableImageButtonLayout2, transition, 1))
                    startAnimation(this)
                }
                imageButtons.forEachIndexed { i, buttonView ->
                    AnimationUtils.loadAnimation(
                        context,
                        transition.animationRes
                    ).apply {
                        this.duration = 250
                        // Each step is 250 / 5 = 50 ms. For the slide-in, expandButton starts at 0
                        // ms and galleryButton at 150 ms; for any other transition the order
                        // reverses.
                        this.startOffset =
                            if (transition == FlowInLeftTransition) (i * this.duration / 5) else ((imageButtons.size - i - 1) * this.duration / 5)
                    }.also { set.addAnimation(it); buttonView.startAnimation(it) }
                }
                //Animate the expand button separately
                binding.expandButton.startAnimation(if (transition == FlowInLeftTransition) fadeOutAnimation else fadeInAnimation)
                // Stored only after every animation has started, so a second request during this
                // transition is blocked by the guard.
                currentAnimation = set
            }
        }
    }

    /**
     * Re-determines the expanded state of the layout during a config change. Expands layout again if that was its last state.
     */
    override fun dispatchRestoreInstanceState(array: SparseArray<Parcelable>?) {
        super.dispatchRestoreInstanceState(array)
        (array?.get(R.id.channel_activity_image_buttons_state) as AnimationTransition).also { animationTransition ->
            if (expandedState != animationTransition) {
                animateToState(animationTransition);
            }
        }
    }

    /**
     * Saves the current expanded state of the layout for later restoration.
     */
    override fun dispatchSaveInstanceState(array: SparseArray<Parcelable>?) {
        super.dispatchSaveInstanceState(array)
        // A null array skips saving, so nothing is stored for a later restore.
        array?.append(R.id.channel_activity_image_buttons_state, expandedState)
    }

    override fun onClick(view: View?) {
        // A null view or an unknown id matches no branch and is ignored.
        when (view?.id) {
            R.id.expandButton -> {
                animateToState(FlowInLeftTransition)
            }
            R.id.attachmentButton -> {
                chooseFromFilesClickHandler.invoke()
            }
            R.id.cameraButton -> {
                takePictureHandler.invoke()
            }
            R.id.galleryButton -> {
                chooseFromGalleryClickHandler.invoke()
            }
        }
    }
}
