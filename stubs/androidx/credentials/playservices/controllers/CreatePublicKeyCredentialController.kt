// Stand-in for the credentials play-services controller CreatePublicKeyCredentialController (credentials SDK, not served).
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import java.util.concurrent.Executor

class CreatePublicKeyCredentialController(private val context: Context) {
    companion object {
        /** Success callback of the play-services task; the stand-in delivers nothing. */
        @JvmStatic fun v(cancellationSignal: CancellationSignal?, controller: CreatePublicKeyCredentialController, executor: Executor, callback: CredentialManagerCallback<*, *>, response: CreateCredentialHandle) = Unit

        /** Failure callback of the play-services task: reports [e] to [callback] on [executor] as an unknown create error. */
        @JvmStatic fun r(
            controller: CreatePublicKeyCredentialController,
            e: Exception,
            executor: Executor,
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        ) = executor.execute {
            callback.onError(CreateCredentialException("android.credentials.CreateCredentialException.TYPE_UNKNOWN", e.message))
        }
    }
}
