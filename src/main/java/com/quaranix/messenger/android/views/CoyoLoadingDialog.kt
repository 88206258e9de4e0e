/*
 * Shows a spinner dialog that can't be cancelled and ties its lifetime to an optional
 * LifecycleOwner. The constructor builds a white-tinted indeterminate ProgressBar inside an
 * AlertDialog and, if an owner is still reachable, registers itself as that owner's observer.
 * showDialog and hideDialog run on the UI thread of the activity found from the context. On
 * destroy, or on stop while the activity is finishing, cleanUp dismisses the dialog and clears
 * every reference, after which show and hide do nothing.
 */
package com.quaranix.messenger.android.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.quaranix.bito.engage.android.R
import extensions.findActivity
import java.lang.ref.WeakReference

class CoyoLoadingDialog : LifecycleObserver {
    private var context: Context?
    private var dialog: AlertDialog?
    private var progressBar: ProgressBar? = null
    /**
     * A weak reference, so this object doesn't keep the owner alive.
     */
    private var ownerRef: WeakReference<LifecycleOwner>? = null

    constructor(context: Context, ownerRef: WeakReference<LifecycleOwner>?) {
        this.ownerRef = ownerRef
        this.context = context
        this.progressBar = ProgressBar(context).apply {
            this.isIndeterminate = true
            this.indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.spinner)?.apply {
                // mutate gives this spinner its own drawable state, so the tint doesn't carry over
                // to other uses of the same resource.
                mutate()
                setTint(Color.WHITE)
            }
        }
        this.dialog = AlertDialog.Builder(context, R.style.CoyoDialog).apply {
            setCancelable(false)
            setOnCancelListener(null)
            setView(this@CoyoLoadingDialog.progressBar)
        }.create()
        // With no owner, or an owner already collected, nothing observes the lifecycle and cleanUp
        // only runs if called directly.
        ownerRef?.get()?.lifecycle?.addObserver(this)
    }

    fun showDialog() {
        // If no activity can be found from the context, nothing is shown.
        this.context?.findActivity()?.runOnUiThread {
            this.dialog?.show()
        }
    }

    fun hideDialog() {
        this.context?.findActivity()?.runOnUiThread {
            this.dialog?.dismiss()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanUp() {
        this.dialog?.dismiss()
        this.dialog = null
        this.ownerRef?.get()?.lifecycle?.removeObserver(this)
        this.ownerRef = null
        this.progressBar = null
        this.context = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disable() {
        // ON_STOP also fires when the activity only goes to the background; cleaning up only when
        // it is finishing keeps the dialog usable after it returns.
        if ((context as? Activity)?.isFinishing == true) {
            cleanUp()
        }
    }
}
