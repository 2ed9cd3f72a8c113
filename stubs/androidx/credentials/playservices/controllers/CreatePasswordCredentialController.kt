// Stand-in for the credentials play-services controller CreatePasswordCredentialController (credentials SDK, not served): its callback and the lambdas that deliver to it.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential

import android.content.Context
import androidx.credentials.CredentialManagerCallback
import kotlin.jvm.internal.w_2

class CreatePasswordCredentialController(private val context: Context) {
    @JvmField var callback: CredentialManagerCallback<*, *>? = null

    companion object {
        @JvmStatic fun h(controller: CreatePasswordCredentialController, response: androidx.credentials.CreateCredentialResponse) = (controller.callback as CredentialManagerCallback<Any?, Any>).onResult(response)
    }
}
