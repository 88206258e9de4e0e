/*
 * Shows a one-to-one channel's details: a title from the view model, its members in a vertical
 * list and an archive row. onCreate wires the binding, adapter, toolbar and listeners after
 * super.onCreate, and the overrides hand the base class this screen's adapter and view model.
 */
package com.quaranix.messenger.android.feature.channel.details.single

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.contacts2.BaseChannelGroupDetailsActivity
import com.quaranix.bito.engage.android.R
import app.ui.binding.ChannelDetailsActivityBinding as ActivityChannelDetailsBinding
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import com.hoc081098.viewbindingdelegate.viewBinding
import app.base.FeatureManager
import helpers.show
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.ui.base.ContactDetails

class ChannelSingleDetailsActivity : BaseChannelGroupDetailsActivity(R.layout.activity_channel_details, 1) {


  private val binding: ActivityChannelDetailsBinding by viewBinding(ActivityChannelDetailsBinding::bind)

  @get:JvmName("membersAdapterLazy")
  private val membersAdapter: ChannelMembersAdapter by lazy { membersAdapterFactory.createChannelMembersAdapter(this) }

  override fun getMembersAdapter(): ChannelMembersAdapter = membersAdapter

  override fun getViewModel(): ChannelDetailsViewModel = channelDetailsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    with(binding) {
      setLifecycleOwner(this@ChannelSingleDetailsActivity)

      val layoutManager = LinearLayoutManager(this@ChannelSingleDetailsActivity)
      contactsRecycler.layoutManager = layoutManager
      contactsRecycler.adapter = membersAdapter
    }

    // A local copy, so the lambdas below capture the binding rather than reading the delegate.
    val binding = binding
    setSupportActionBar(binding.toolbar)

    // Tied to this activity's lifecycle, so the title stops updating once it is destroyed.
    channelDetailsViewModel.detailsTitle.observe(this) {
      binding.channelDetailsTitle.text = it
    }

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }

    binding.channelDetailsTab.text = getString(R.string.messaging_channel_details)

    binding.channelDetailsArchive.apply {
      text = getString(R.string.messaging_channel_archive)
      setOnClickListener {
        // false picks archiving, as the group screen's archive row does; that screen passes true
        // only for leaving.
        confirmLeave(false)
      }
    }
  }

  /**
   * Scoped to this activity, so it outlives configuration changes.
   */
  private val channelDetailsViewModel by viewModels<ChannelDetailsViewModel>()

  override fun bindDetails(pagedListState: ContactDetails) {
    // The given state is not read; any call makes the list visible.
    binding.membersList.show()
  }

  companion object {
    /** The delegated view binding properties, which the Java click listener of this screen reads. */
    @JvmField
    val viewBindingDelegates: Array<KProperty<*>> = arrayOf(ChannelSingleDetailsActivity::binding)
  }
}
