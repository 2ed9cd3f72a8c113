// Stand-in for the credentials play-services controller CredentialProviderGetDigitalCredentialController (credentials SDK, not served): its success lambda.
package androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential

class CredentialProviderGetDigitalCredentialController {
    companion object {
        @JvmStatic fun g(callback: credentials.CredentialCallback, result: Any?) = callback.onResult(result)
    }
}
