/*
 * Runs one of three credential-provider callback paths, chosen by kind: 0 hands the callback and
 * session to the create-restore-credential controller, 1 to the get-restore-credential controller,
 * and any other value to the Play Services provider implementation.
 */
package credential.tasks

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import kotlin.jvm.internal.w_2

class CredentialCallbackRunnable(
    val callback: CredentialManagerCallback<*, *>,
    val session: w_2,
    val kind: Int
) : Runnable {
    override fun run() {
        // Kind is fixed at construction, so every run of one instance takes the same branch.
        when (kind) {
            0 -> {
                CredentialProviderCreateRestoreCredentialController.j(callback, session)
            }

            1 -> {
                CredentialProviderGetRestoreCredentialController.c(callback, session)
            }

            else -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(callback, session)
            }
        }
    }
}
