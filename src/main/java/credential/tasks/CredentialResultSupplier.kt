/*
 * Wraps one of three credential-provider calls as a no-argument function that returns the called
 * method's result; kind selects the target: 0 the create-restore-credential controller, 1 the
 * get-restore-credential controller, and any other value the Play Services provider
 * implementation, each given the same executor, callback and session.
 */
package credential.tasks

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import java.util.concurrent.Executor
import kotlin.jvm.internal.w_2

class CredentialResultSupplier(
    val executor: Executor,
    val callback: CredentialManagerCallback<*, *>,
    val session: w_2,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind is read on every invoke, but it never changes, so one instance always reaches the
        // same target.
        return when (kind) {
            0 -> {
                CredentialProviderCreateRestoreCredentialController.f(executor, callback, session)
            }

            1 -> {
                CredentialProviderGetRestoreCredentialController.g(executor, callback, session)
            }

            else -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$Jp6F_38VqvEs6gDaslAQ8y_YdwY`(executor, callback, session)
            }
        }
    }
}
