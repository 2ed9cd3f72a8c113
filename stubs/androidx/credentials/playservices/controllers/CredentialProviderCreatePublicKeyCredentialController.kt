// Stand-in for the credentials play-services controller CredentialProviderCreatePublicKeyCredentialController (credentials SDK, not served): its callback and the lambdas that deliver to it.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential

import android.content.Context
import androidx.credentials.CredentialManagerCallback
import kotlin.jvm.internal.w_2

class CredentialProviderCreatePublicKeyCredentialController(private val context: Context) {
    @JvmField var callback: CredentialManagerCallback<*, *>? = null

    companion object {
        /** Delivers the user's cancellation. */
        @JvmStatic fun i(controller: CredentialProviderCreatePublicKeyCredentialController) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(androidx.credentials.exceptions.CreateCredentialCancellationException("activity is cancelled by the user."))
        @JvmStatic fun d(controller: CredentialProviderCreatePublicKeyCredentialController, response: androidx.credentials.CreateCredentialResponse) = (controller.callback as CredentialManagerCallback<Any?, Any>).onResult(response)
    }
}
