// Stand-in for the credentials SDK's create-cancelled exception (credentials SDK, not served).
package androidx.credentials.exceptions

class CreateCredentialCancellationException(errorMessage: CharSequence?) :
    CreateCredentialException("android.credentials.CreateCredentialException.TYPE_USER_CANCELED", errorMessage)
