/*
 * Displays the enforce-update layout and passes taps on its update button to a ClickDispatcher
 * that is bound to this activity with kind 8.
 */
package com.quaranix.messenger.android.feature.common

import android.os.Bundle
import com.quaranix.bito.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.binding.ActivityEnforceAppUpdateBinding
import app.apps.ui.ClickDispatcher
import app.photo.InjectedActivityBase

class EnforceAppUpdateActivity : InjectedActivityBase(R.layout.activity_enforce_app_update, 7) {
    private val binding by viewBinding { ActivityEnforceAppUpdateBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is first read here, after super.onCreate, so it binds to the views
        // present at that point.
        binding.updateButton.setOnClickListener(ClickDispatcher(this, 8))
    }

    companion object
}
