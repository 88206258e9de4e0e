package com.quaranix.messenger.android.feature.channel.media

import androidx.recyclerview.widget.GridLayoutManager
import channel.attachments.AttachmentsAdapter
import channel.attachments.AttachmentsAdapterProvider

/** The adapter of the channel's attachment grid. */
internal fun createAttachmentsAdapter(activity: ChannelAttachmentsActivity): AttachmentsAdapter =
    AttachmentsAdapterProvider(activity, 0).invoke() as AttachmentsAdapter

/** The grid layout of the channel's attachments. */
internal fun createLayoutManager(activity: ChannelAttachmentsActivity): GridLayoutManager =
    AttachmentsAdapterProvider(activity, 1).invoke() as GridLayoutManager
