// The credentials play-services controllers' success lambdas and cancellation runnables under their obfuscated names (credentials SDK, not served): each hands the result to the bridge it captured, or reports the user's cancellation.
@file:Suppress("UNCHECKED_CAST")

package androidx.credentials.playservices.controllers

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import base.ResultBridge
import base.SignalCallback
import credentials.CredentialCallback

fun CredentialProviderCreateRestoreCredentialController.Companion.g(bridge: ResultBridge, result: Any?) = bridge.onResult(result)
fun CredentialProviderGetRestoreCredentialController.Companion.f(bridge: ResultBridge, result: Any?) = bridge.onResult(result)
fun SignalCredentialStateController.Companion.d(callback: SignalCallback, result: Any?) = callback.onResult(result)
fun CredentialProviderBeginSignInController.Companion.l(callback: CredentialCallback, result: Any?) = callback.onResult(result)
fun CredentialProviderCreatePasswordController.Companion.d(callback: CredentialCallback, result: Any?) = callback.onResult(result)
fun CredentialProviderCreatePublicKeyCredentialController.Companion.s(callback: CredentialCallback, result: Any?) = callback.onResult(result)
fun CredentialProviderGetSignInIntentController.Companion.c(callback: CredentialCallback, result: Any?) = callback.onResult(result)
fun CreateDigitalCredentialController.Companion.k(callback: CredentialCallback, result: Any?) = callback.onResult(result)
fun CreatePasswordCredentialController.Companion.g(callback: CredentialCallback, result: Any?) = callback.onResult(result)
fun CreatePublicKeyCredentialController.Companion.p(bridge: ResultBridge, result: Any?) = bridge.onResult(result)
fun GetCredentialController.Companion.f(bridge: ResultBridge, result: Any?) = bridge.onResult(result)

/**
 * The library's GetCredentialCancellationException carries this type string. The begin-sign-in and
 * sign-in-intent cancellations below build a plain GetCredentialException with it, whereas the
 * library reports the user's cancellation as GetCredentialCancellationException, as v in the
 * sign-in-intent controller does here. A check for that subclass therefore misses these two, and
 * only a comparison of the type string matches them.
 */
private const val USER_CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
private const val CANCELED_MESSAGE = "activity is cancelled by the user."

/** The user cancelled the sign-in activity. */
fun CredentialProviderBeginSignInController.Companion.g(controller: CredentialProviderBeginSignInController) =
    (controller.callback as CredentialManagerCallback<Any?, Any>).onError(GetCredentialException(USER_CANCELED, CANCELED_MESSAGE))

/** The user cancelled the sign-in-intent activity. */
fun CredentialProviderGetSignInIntentController.Companion.r(controller: CredentialProviderGetSignInIntentController) =
    (controller.callback as CredentialManagerCallback<Any?, Any>).onError(GetCredentialException(USER_CANCELED, CANCELED_MESSAGE))

/** The user cancelled the save-password activity. */
fun CredentialProviderCreatePasswordController.Companion.h(controller: CredentialProviderCreatePasswordController) =
    (controller.callback as CredentialManagerCallback<Any?, Any>).onError(CreateCredentialCancellationException(CANCELED_MESSAGE))

/** The user cancelled the digital-credential activity. */
fun CreateDigitalCredentialController.Companion.c(controller: CreateDigitalCredentialController) =
    (controller.callback as CredentialManagerCallback<Any?, Any>).onError(CreateCredentialCancellationException(CANCELED_MESSAGE))
