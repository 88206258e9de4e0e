package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.quaranix.bito.engage.android.R
import app.util.dpToPx

/**
 * Loading spinner icon
 *
 */
class LoadingIndicator : AppCompatImageView {

    /**
     * Tracks the last requested state so repeated calls neither restart nor clear the animation.
     */
    private var visible = false

    /**
     * Create loading indicator
     *
     * @param context the view's context
     */
    constructor(context: Context) : super(context, null) {
        visibility = GONE
        setImageResource(R.drawable.spinner)
        val size = dpToPx(18)
        // Keeps existing layout params and only overrides the size to 18 dp; without params, new
        // ones of that size are created.
        layoutParams = layoutParams?.apply {
            width = size
            height = size
        } ?: ViewGroup.LayoutParams(size, size)
    }

    /**
     * Create loading indicator
     *
     * @param context the view's context
     * @param attributeSet attribute set specifying layout attributes
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        visibility = GONE
        setImageResource(R.drawable.spinner)
        val size = dpToPx(18)
        layoutParams = layoutParams?.apply {
            width = size
            height = size
        } ?: ViewGroup.LayoutParams(size, size)
    }

    /**
     * Set the (in-)visibility of the loading indicator
     *
     * @param show true if view must be shown, false if view should disappear
     */
    fun setVisible(show: Boolean) {
        if (show != visible) {
            visible = show
            visibility = when {
                show -> VISIBLE
                else -> GONE
            }
            when {
                visible -> {
                    // Spins around its own centre once per second; a repeat count of -1 makes it
                    // loop until clearAnimation is called.
                    val anim = RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                    anim.duration = 1000
                    anim.repeatCount = -1
                    startAnimation(anim)
                }
                else -> clearAnimation()
            }
        }
    }
}
