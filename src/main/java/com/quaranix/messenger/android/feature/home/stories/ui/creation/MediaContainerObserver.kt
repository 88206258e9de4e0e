/*
 * Copies each lifecycle event of the observed owner into a Compose state, so composables that read
 * it recompose with the latest event.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MediaContainerObserver(private val state: MutableState<Lifecycle.Event>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event
    }
}
