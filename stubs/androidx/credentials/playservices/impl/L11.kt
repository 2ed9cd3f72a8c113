// Stand-in for the credentials play-services provider CredentialProviderPlayServicesImpl (credentials SDK, not served): its error-delivering and success lambdas, and the bridges its success lambdas capture.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices

import androidx.credentials.CredentialManagerCallback
import java.util.concurrent.Executor
import kotlin.jvm.internal.w_2

object CredentialProviderPlayServicesImpl {
    /** Delivers the error held in [error] to [callback]. */
    @JvmStatic fun `$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(callback: CredentialManagerCallback<*, *>, error: w_2) =
        (callback as CredentialManagerCallback<Any?, Any>).onError(error.a!!)

    /** Delivers the error held in [error] to [callback] on [executor]. */
    @JvmStatic fun `$r8$lambda$Jp6F_38VqvEs6gDaslAQ8y_YdwY`(executor: Executor, callback: CredentialManagerCallback<*, *>, error: w_2) =
        executor.execute { `$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(callback, error) }

    /** Success lambdas: hand the result to the captured bridge. */
    @JvmStatic fun `$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q`(bridge: a_2, result: Any?) = bridge.onResult(result)
    @JvmStatic fun `$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs`(bridge: b_2, result: Any?) = bridge.onResult(result)
    @JvmStatic fun `$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(bridge: d_2, result: Any?) = bridge.onResult(result)
}

fun interface a_2 {
    fun onResult(result: Any?)
}

fun interface b_2 {
    fun onResult(result: Any?)
}

fun interface d_2 {
    fun onResult(result: Any?)
}
