package app.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.sync2.TranslationsRepository
import app.ui.binding.OnboardingLoginFragmentBinding
import com.quaranix.messenger.android.io.model.receive.AuthProvider

/** What the login screen does with its form: the providers list, the header state, the keyboard. */
interface LoginFormActions {
    var translationRepository: TranslationsRepository

    /** Shows the domain's auth providers (and their separator group) when there are any. */
    fun onAuthProvidersChanged(binding: OnboardingLoginFragmentBinding, providers: List<AuthProvider>?) {
        val list = providers.orEmpty()
        (binding.onBoardingAuthProviderRecyclerView.adapter as? AuthProviderAdapter)?.let {
            it.providers = list
            it.notifyDataSetChanged()
        }
        binding.authProviderGroup.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun OnboardingLoginFragmentBinding.updateToolbarState(style: MaterialToolbar.TitleStyle) {
        logo.imageTintList = style.tint?.let { ColorStateList.valueOf(ContextCompat.getColor(root.context, it)) }
        logo.alpha = style.alpha
    }

    fun OnboardingLoginFragmentBinding.hideKeyboard() {
        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.windowToken, 0)
    }
}
