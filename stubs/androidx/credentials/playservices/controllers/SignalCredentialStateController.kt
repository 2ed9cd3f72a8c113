// Stand-in for the credentials play-services controller SignalCredentialStateController (credentials SDK, not served): the lambdas that deliver to a callback.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.SignalCredentialStateResponse
import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException

class SignalCredentialStateController {
    companion object {
        @JvmStatic fun c(callback: CredentialManagerCallback<*, *>, e: SignalCredentialStateException) = (callback as CredentialManagerCallback<Any?, Any>).onError(e)
        @JvmStatic fun f(callback: CredentialManagerCallback<*, *>, response: SignalCredentialStateResponse) = (callback as CredentialManagerCallback<Any?, Any>).onResult(response)
    }
}
