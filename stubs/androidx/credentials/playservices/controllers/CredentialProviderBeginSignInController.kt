// Stand-in for the credentials play-services controller CredentialProviderBeginSignInController (credentials SDK, not served): its callback and the lambdas that deliver to it.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.content.Context
import androidx.credentials.CredentialManagerCallback
import kotlin.jvm.internal.w_2

class CredentialProviderBeginSignInController(private val context: Context) {
    @JvmField var callback: CredentialManagerCallback<*, *>? = null

    companion object {
        /** Delivers the user's cancellation. */
        @JvmStatic fun t(controller: CredentialProviderBeginSignInController) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(androidx.credentials.exceptions.GetCredentialCancellationException("activity is cancelled by the user."))
        /** Delivers the error held in [error]. */
        @JvmStatic fun q(controller: CredentialProviderBeginSignInController, error: w_2) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(error.a!!)
        @JvmStatic fun s(controller: CredentialProviderBeginSignInController, e: androidx.credentials.exceptions.GetCredentialUnknownException) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(e)
        @JvmStatic fun p(controller: CredentialProviderBeginSignInController, response: androidx.credentials.GetCredentialResponse) = (controller.callback as CredentialManagerCallback<Any?, Any>).onResult(response)
    }
}
