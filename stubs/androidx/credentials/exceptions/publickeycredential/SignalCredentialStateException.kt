// Stand-in for androidx.credentials' SignalCredentialStateException (credentials SDK, not served).
package androidx.credentials.exceptions.publickeycredential

open class SignalCredentialStateException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())
