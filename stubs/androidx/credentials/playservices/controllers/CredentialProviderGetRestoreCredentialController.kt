// Stand-in for the credentials play-services controller CredentialProviderGetRestoreCredentialController (credentials SDK, not served).
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import java.util.concurrent.Executor
import kotlin.jvm.internal.w_2

class CredentialProviderGetRestoreCredentialController(private val context: Context) {
    companion object {
        /** Success callback of the play-services task; the stand-in delivers nothing. */
        @JvmStatic fun j(controller: CredentialProviderGetRestoreCredentialController, cancellationSignal: CancellationSignal?, executor: Executor, callback: CredentialManagerCallback<*, *>, response: GetRestoreCredentialResponse) = Unit
        /** Failure lambda: delivers the error held in [error] to [callback]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun c(callback: CredentialManagerCallback<*, *>, error: w_2) = (callback as CredentialManagerCallback<Any?, Any>).onError(error.a!!)
        /** Failure lambda: delivers the error held in [error] to [callback] on [executor]. */
        @JvmStatic fun g(executor: Executor, callback: CredentialManagerCallback<*, *>, error: w_2) = executor.execute { c(callback, error) }
    }
}
