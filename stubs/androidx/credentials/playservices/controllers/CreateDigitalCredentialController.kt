// Stand-in for the credentials play-services controller CreateDigitalCredentialController (credentials SDK, not served): its callback and the lambdas that deliver to it.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential

import android.content.Context
import androidx.credentials.CredentialManagerCallback
import kotlin.jvm.internal.w_2

class CreateDigitalCredentialController(private val context: Context) {
    @JvmField var callback: CredentialManagerCallback<*, *>? = null

    companion object {
        /** Delivers the user's cancellation. */
        @JvmStatic fun e(controller: CreateDigitalCredentialController) = (controller.callback as CredentialManagerCallback<Any?, Any>).onError(androidx.credentials.exceptions.CreateCredentialCancellationException("activity is cancelled by the user."))
        @JvmStatic fun n(controller: CreateDigitalCredentialController, response: androidx.credentials.CreateCredentialResponse) = (controller.callback as CredentialManagerCallback<Any?, Any>).onResult(response)
    }
}
