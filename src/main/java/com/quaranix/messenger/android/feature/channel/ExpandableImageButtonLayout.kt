/*
 * Shows a row of image buttons in a FrameLayout whose width animates between two transition states
 * and remembers that state across configuration changes. The binding is inflated at construction,
 * and init registers a global layout listener. animateToState starts a width resize on the layout,
 * staggered animations on each button and a fade on the third button, and groups them in an
 * AnimationSet kept in currentAnimation. Saving writes expandedState into the view-state
 * SparseArray; restoring reads it back and animates to it if it differs.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import app.channel.ui.ExpandableLayoutGlobalLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.findInflateMethod
import app.channel.ui.AnimationTransition
import app.channel.ui.ExpandableLayoutAnimationListener
import app.channel.ui.SlideInLeftTransition.INSTANCE as SlideInLeftTransition
import app.channel.ui.SlideOutRightTransition.INSTANCE as SlideOutRightTransition
import com.quaranix.bito.engage.android.R
import app.ui.binding.ChatImageButtonsBinding
import viewutils.ResizeAnimation
import app.attachments.ViewUtils.dpToPx

class ExpandableImageButtonLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    @JvmField var currentAnimation: AnimationSet? = null

    /**
     * Inflates by reflection, with this view as parent in both cases: a three-parameter inflate
     * gets attachToParent true, otherwise the two-parameter inflater-and-parent form is called.
     */
    @JvmField val binding: ChatImageButtonsBinding = LayoutInflater.from(getContext()).let { inflater ->
        val inflateMethod = findInflateMethod(ChatImageButtonsBinding::class.java)
        if (inflateMethod.parameterTypes.size == 3) {
            inflateMethod.invoke(null, inflater, this, true) as ChatImageButtonsBinding
        } else {
            inflateMethod.invoke(null, inflater, this) as ChatImageButtonsBinding
        }
    }

    @JvmField var expandedState: AnimationTransition = SlideOutRightTransition

    @JvmField val imageButtons = ArrayList<ImageButton>()

    val fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in).apply {
        this.duration = 250
        // Starts after 250 - 125 = 125 ms, so the fade-in covers only the second half of the
        // transition.
        this.startOffset = this.duration - 125
    }

    val fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out).apply { this.duration = 250 }

    init {
        // In the slide-in state the buttons are moved 36 dp towards the start
        if(expandedState == SlideInLeftTransition)
            imageButtons.forEach { button: ImageButton ->
                (button.layoutParams as ConstraintLayout.LayoutParams).apply { marginStart -= dpToPx(36) }
            }
        viewTreeObserver.addOnGlobalLayoutListener(ExpandableLayoutGlobalLayoutListener(this, 1))
    }

    fun animateToState(transition: AnimationTransition) {
        // A request for the current state, or one made while currentAnimation is non-null, is
        // dropped rather than queued.
        if (expandedState != transition && currentAnimation == null) {
            val initialHeight = layoutParams.height
            val initialWidth = layoutParams.width
            // Height is passed unchanged on both sides, and only the width moves from its current
            // value to what transition.onAnimate returns, truncated to Int.
            AnimationSet(true).apply { this.duration = 250 }.also { set ->
                (ResizeAnimation(this, initialHeight, initialHeight, initialWidth, transition.onAnimate(this).toInt()).apply { this.duration = 250 }).also { anim ->
                    set.addAnimation(anim)
                    set.addAnimation(fadeInAnimation)
                    set.addAnimation(fadeOutAnimation)
                    anim.setAnimationListener(
                        ExpandableLayoutAnimationListener(
                            this@ExpandableImageButtonLayout,
                            transition,
                            0
                        )
                    )
                    // Only the resize runs on the layout itself; the set is never started and
                    // serves to group the animations and to mark a transition in progress.
                    startAnimation(anim)
                }
                imageButtons.mapIndexed { i, buttonView ->
                    AnimationUtils.loadAnimation(
                        getContext(),
                        transition.animationRes
                    )
                        .apply {
                            this.duration = 250
                            // Staggers by duration / 5 = 50 ms. When sliding in, button i starts
                            // at i × 50 ms; otherwise the order flips, so with four buttons the
                            // last starts at 0 ms and the first at 150 ms.
                            this.startOffset =
                                if (transition == SlideInLeftTransition) (i * this.duration / 5) else ((imageButtons.size - i - 1) * this.duration / 5)
                        }.also { set.addAnimation(it); buttonView.startAnimation(it) }
                    buttonView
                }
                binding.thirdButton.startAnimation(if (transition == SlideInLeftTransition) fadeOutAnimation else fadeInAnimation)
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
                // Animates to the saved state rather than jumping to it, and the guard in
                // animateToState still applies.
                animateToState(animationTransition);
            }
        }
    }

    /**
     * Saves the current expanded state of the layout for later restoration.
     */
    override fun dispatchSaveInstanceState(array: SparseArray<Parcelable>) {
        super.dispatchSaveInstanceState(array)
        array.append(R.id.channel_activity_image_buttons_state, expandedState)
    }
}
