// Stand-in for the credentials play-services ResponseUtils' error hand-off (credentials SDK, not served).
package androidx.credentials.playservices.controllers

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import java.util.concurrent.Executor

class ResponseUtils {
    companion object {
        /** Reports [exception] to [callback] on [executor]. */
        @Suppress("UNCHECKED_CAST")
        fun b(executor: Executor, callback: CredentialManagerCallback<*, *>, exception: GetCredentialException) {
            executor.execute { (callback as CredentialManagerCallback<Any?, Any>).onError(exception) }
        }
    }
}
