// Stand-in for androidx.credentials' CreateCredentialException (credentials SDK, not served).
package androidx.credentials.exceptions

/**
 * Open, so it can be constructed directly; the library's class is abstract.
 */
open class CreateCredentialException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())
