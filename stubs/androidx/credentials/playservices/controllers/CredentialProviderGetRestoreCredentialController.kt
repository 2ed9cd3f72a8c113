// Stand-in for the credentials play-services controller CredentialProviderGetRestoreCredentialController (credentials SDK, not served).
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse
import java.util.concurrent.Executor

class CredentialProviderGetRestoreCredentialController(private val context: Context) {
    companion object {
        /** Success callback of the play-services task; the stand-in delivers nothing. */
        @JvmStatic fun j(controller: CredentialProviderGetRestoreCredentialController, cancellationSignal: CancellationSignal?, executor: Executor, callback: CredentialManagerCallback<*, *>, response: GetRestoreCredentialResponse) = Unit
    }
}
