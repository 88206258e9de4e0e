/*
 * Reopens a OneShotGate once, on the first listed lifecycle event that arrives together with a
 * change in the owner's state. It adds itself as an observer in init, and each annotated callback
 * passes its event to handleEvent. After a release, or at ON_DESTROY, it removes itself.
 */
package com.quaranix.messenger.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.core2.OneShotGate

/**
 * Observes when a given lifecycle owner's state has changed, and
 * releases the [clickLock] when a specified event has been received.
 */
class ClickLockReleaser(
    private val clickLock: OneShotGate, lifecycleOwner: LifecycleOwner, releaseOn: List<Lifecycle.Event>
) : LifecycleObserver {

    private val lifecycleOwner: LifecycleOwner = lifecycleOwner
    private val releaseOn: List<Lifecycle.Event> = releaseOn
    private var currentState: Lifecycle.State

    init {
        // Recorded before addObserver, so the catch-up events that addObserver sends find the
        // state unchanged and cannot release.
        currentState = lifecycleOwner.lifecycle.currentState
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun handleEvent(event: Lifecycle.Event) {
        // E.g. recorded STARTED, then ON_RESUME with the owner RESUMED: the states differ and,
        // with ON_RESUME listed, the gate opens.
        if (lifecycleOwner.lifecycle.currentState != currentState) {
            if (event in releaseOn) {
                clickLock.open.set(true)
                // Unregistering makes the release happen at most once.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
        currentState = lifecycleOwner.lifecycle.currentState
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny() {
        handleEvent(Lifecycle.Event.ON_ANY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        handleEvent(Lifecycle.Event.ON_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        handleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        handleEvent(Lifecycle.Event.ON_RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        handleEvent(Lifecycle.Event.ON_START)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        handleEvent(Lifecycle.Event.ON_STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        handleEvent(Lifecycle.Event.ON_DESTROY)
        // Removes the observer whether or not the gate opened.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

}
