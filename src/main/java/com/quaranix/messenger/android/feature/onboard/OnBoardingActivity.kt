/*
 * Hosts onboarding: it passes its layout to the injecting base activity, binds views lazily, and
 * relays four OnboardingViewModel streams (step, update destination, loading flag, error message)
 * to OnboardingEventHandler instances told apart by index.
 */
package com.quaranix.messenger.android.feature.onboard

import android.os.Bundle
import androidx.activity.viewModels
import app.apps.ui.InjectableActivity
import app.json.SessionStore
import app.onboarding.FunctionObserver
import app.onboarding.OnboardingEventHandler
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityOnBoardingBinding
import javax.inject.Inject
import kotlin.reflect.KProperty

class OnBoardingActivity : InjectableActivity(R.layout.activity_on_boarding, 25) {

	@Inject
	lateinit var sharedPrefsStorage: SessionStore
	val viewModel by viewModels<OnboardingViewModel>()
	@JvmField
	val binding = viewBinding(ActivityOnBoardingBinding::bind)

	override fun isLockableScreen(): Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The activity is the lifecycle owner, so each stream reaches its handler only while the
		// screen is started and stops at destroy; indexes 0 to 3 keep the four handlers apart.
		viewModel.welcomeState.observe(this, FunctionObserver(2, OnboardingEventHandler(0, this)))

		viewModel.updateState.observe(this, FunctionObserver(2, OnboardingEventHandler(1, this)))

		viewModel.isLoading.observe(this, FunctionObserver(2, OnboardingEventHandler(2, this)))

		viewModel.errorMessage.observe(this, FunctionObserver(2, OnboardingEventHandler(3, this)))
	}

	companion object {
		/** The view binding property, which the step handler reads the binding through. */
		@JvmField
		val bindingProperties: Array<KProperty<*>> = arrayOf(OnBoardingActivity::binding)
	}
}
