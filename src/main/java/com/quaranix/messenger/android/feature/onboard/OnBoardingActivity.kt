package com.quaranix.messenger.android.feature.onboard

import android.os.Bundle
import androidx.activity.viewModels
import app.apps.ui.InjectableActivity
import app.json.SessionStore
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import app.ui.binding.ActivityOnBoardingBinding
import javax.inject.Inject

/**
 * Login-free screen that hosts onboarding and observes the view model's state streams.
 */
class OnBoardingActivity : InjectableActivity(R.layout.activity_on_boarding, 25) {

	@Inject
	lateinit var sharedPrefsStorage: SessionStore
	private val viewModel by viewModels<OnboardingViewModel>()
	private val binding by viewBinding(ActivityOnBoardingBinding::bind)

	/**
	 * Onboarding runs before any session exists, so this screen must open without a login.
	 */
	override fun isLockableScreen(): Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Each stream is a single live event, so a value is delivered once and not replayed.
		viewModel.welcomeState.observe(this) { onBoardingState ->
		}

		viewModel.updateState.observe(this) { onBoardingState ->
		}

		viewModel.isLoading.observe(this) { visible ->
		}

		viewModel.errorMessage.observe(this) { resId ->
		}
	}
}
