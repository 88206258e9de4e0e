/*
 * Feeds a RecyclerView with one row per auth provider. setProviderData swaps in a new list and
 * redraws. onCreateViewHolder inflates a row binding and gives it the shared click listener and
 * translations. onBindViewHolder passes the provider at each position to its holder.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import app.ui.binding.AdapterItemAuthProviderBinding
import app.sync2.TranslationsRepository

class AuthProviderAdapter(
    onAuthProviderClick: OnboardingLoginFragment,
    translationsRepository: TranslationsRepository,
) : RecyclerView.Adapter<AuthProviderViewHolder>() {

    @JvmField
    val clickListener: AuthProviderClickListener = onAuthProviderClick

    @JvmField
    val translations: TranslationsRepository = translationsRepository

    @JvmField
    var providers: List<AuthProvider> = emptyList()

    /** Shows the given providers in place of the current ones. */
    fun setProviderData(providers: List<AuthProvider>) {
        this.providers = providers
        // Refreshes the whole list with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = providers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthProviderViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterItemAuthProviderBinding.inflate(inflater, parent, /*attachToRoot*/ false)
        // Row bindings observe with the lifecycle owner found up the parent's view tree, which may
        // be null.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return AuthProviderViewHolder(
            binding,
            clickListener,
            translations,
        )
    }

    override fun onBindViewHolder(holder: AuthProviderViewHolder, position: Int) {
        val provider = providers[position]
        holder.bind(provider)
    }
}
