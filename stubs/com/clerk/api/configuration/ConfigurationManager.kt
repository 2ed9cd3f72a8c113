// Stand-in for the sign-in SDK's configuration manager and device-id generator (their members under the SDK's obfuscated names): they keep the options, environment and device id they are given.
package com.clerk.api.configuration

import android.content.Context
import app.clerk.init.InitializationReason
import com.clerk.api.ClerkConfigurationOptions
import com.clerk.api.network.model.environment.Environment
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

class ConfigurationManager {
    companion object {
        /** The loaded environment, as the SDK's lazy reads it. */
        @JvmStatic fun a(manager: ConfigurationManager): Environment? = manager.h.value
    }

    /** The loaded environment. */
    @JvmField val h = MutableStateFlow<Environment?>(null)
    /** The configured options. */
    @JvmField var k: ClerkConfigurationOptions? = null
    /** The publishable key, frontend API and context of the last configuration. */
    @JvmField var publishableKey: String? = null
    @JvmField var frontendApi: String? = null
    @JvmField var context: Context? = null
    /** How many times the configuration was refreshed. */
    @JvmField var refreshes = 0

    /** Configures with [options]. */
    fun a(options: ClerkConfigurationOptions?, mode: Int) {
        k = options
    }

    /** Refreshes the configuration. */
    fun a() {
        refreshes++
    }

    /** Configures with the key, frontend API and [environment] for [context]. */
    suspend fun a(publishableKey: String?, frontendApi: String?, environment: Environment?, timeout: Long?, context: Context?) {
        this.publishableKey = publishableKey
        this.frontendApi = frontendApi
        this.context = context
        h.value = environment
    }

    /** Loads the environment of [frontendApi] for [context]. */
    suspend fun a(baseUrl: String?, frontendApi: String?, context: Context?, environment: Environment?, timestamp: Long?, attempt: Int) {
        this.frontendApi = frontendApi
        this.context = context
        h.value = environment
    }

    /** Loads the environment for [options], for [reason]. */
    suspend fun a(options: ClerkConfigurationOptions?, attempt: Int, reason: InitializationReason?, forced: Boolean) {
        k = options
    }

    /** Updates the options. */
    suspend fun a(options: Any?, mode: Int) {
        k = options as ClerkConfigurationOptions?
    }
}

object DeviceIdGenerator {
    /** The device id, made once. */
    var deviceId: String? = null

    fun initialize() {
        if (deviceId == null) deviceId = UUID.randomUUID().toString()
    }
}
