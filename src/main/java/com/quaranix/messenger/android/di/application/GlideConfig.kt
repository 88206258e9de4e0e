/*
 * Replaces Glide's loader for GlideUrl models so that image data is fetched through an
 * OkHttpClient taken from the app's Hilt singleton graph. Glide calls registerComponents once
 * while it builds itself, and the client comes from the entry point below.
 */
package com.quaranix.messenger.android.di.application

import android.content.Context
import app.di2.AppComponentImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class GlideConfig : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The lookup goes through the application context, so a context that isn't tied to the
        // Hilt application fails here.
        val entryPoint = EntryPointAccessors.fromApplication(context, GlideEntryPoint::class.java)
        // The entry point is cast to AppComponentImpl to reach provider23; if the object isn't
        // that type, the cast throws and Glide setup fails.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory((entryPoint as AppComponentImpl).provider23.get() as OkHttpClient))
    }

    /**
     * Declares no methods; it serves only as the key for fromApplication.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideEntryPoint
}
