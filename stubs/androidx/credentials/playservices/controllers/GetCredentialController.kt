// Stand-in for the credentials play-services controller GetCredentialController (credentials SDK, not served).
package androidx.credentials.playservices.controllers.identitycredentials.getcredential

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import java.util.concurrent.Executor

class GetCredentialController(private val context: Context) {
    companion object {
        /** Success callback of the play-services task; the stand-in delivers nothing. */
        @JvmStatic fun d(cancellationSignal: CancellationSignal?, controller: GetCredentialController, executor: Executor, callback: CredentialManagerCallback<*, *>, response: PendingGetCredentialHandle) = Unit
    }
}
