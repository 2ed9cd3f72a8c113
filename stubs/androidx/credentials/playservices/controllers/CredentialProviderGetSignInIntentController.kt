// Stand-in for the credentials play-services controller CredentialProviderGetSignInIntentController (credentials SDK, not served): its callback and the lambdas that deliver to it.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers.identityauth.getsigninintent

import android.content.Context
import androidx.credentials.CredentialManagerCallback
import kotlin.jvm.internal.w_2

class CredentialProviderGetSignInIntentController(private val context: Context) {
    /**
     * Starts null here, so any delivery made before it is set fails in the cast with a
     * NullPointerException. The library keeps this callback as a lateinit property instead.
     */
    @JvmField var callback: CredentialManagerCallback<*, *>? = null

    companion object {
        /** Delivers the user's cancellation. */
        @JvmStatic fun v(controller: CredentialProviderGetSignInIntentController) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(androidx.credentials.exceptions.GetCredentialCancellationException("activity is cancelled by the user."))
        @JvmStatic fun g(controller: CredentialProviderGetSignInIntentController, response: androidx.credentials.GetCredentialResponse) = (controller.callback as CredentialManagerCallback<Any?, Any>).onResult(response)
        /** Delivers the error held in [error]. */
        @JvmStatic fun h(controller: CredentialProviderGetSignInIntentController, error: w_2) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(error.a!!)
        @JvmStatic fun k(controller: CredentialProviderGetSignInIntentController, e: androidx.credentials.exceptions.GetCredentialUnknownException) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(e)
        @JvmStatic fun u(controller: CredentialProviderGetSignInIntentController, e: androidx.credentials.exceptions.GetCredentialUnsupportedException) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(e)
    }
}
