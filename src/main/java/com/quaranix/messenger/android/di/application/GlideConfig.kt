package com.quaranix.messenger.android.di.application

import android.content.Context
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.b_2
import com.bumptech.glide.c_2
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import generated.SingletonComponentImpl
import t7.a_2
import uq.h0_2
import y.n_2

@GlideModule
class GlideConfig : a_2() {

    /**
     * Glide calls this when it builds its registry. The image client comes from the singleton Hilt
     * graph, so the Hilt component has to exist already.
     */
    override fun J(context: Context, glide: b_2, registry: n_2) {
        val entryPoint = c_2.J(context, GlideEntryPoint::class.java) as GlideEntryPoint
        // This swaps Glide's default network loader for one backed by the app's own client.
        registry.k(t7.c_2((entryPoint as SingletonComponentImpl).imageClientProvider.get() as h0_2))
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideEntryPoint
}
