// Stand-in for the credentials play-services base controller CredentialProviderController (credentials SDK, not served): its error-delivering lambda.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers

import androidx.credentials.CredentialManagerCallback

abstract class CredentialProviderController {
    companion object {
        /** Delivers [error] to [callback]. */
        @JvmStatic fun a(callback: CredentialManagerCallback<*, *>, error: Any?) = (callback as CredentialManagerCallback<Any?, Any>).onError(error!!)
    }
}
