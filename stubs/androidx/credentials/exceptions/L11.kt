// Stand-in for the credentials SDK's create-cancelled exception (credentials SDK, not served).
package androidx.credentials.exceptions

class CreateCredentialCancellationException(errorMessage: CharSequence?) : Exception(errorMessage?.toString())
