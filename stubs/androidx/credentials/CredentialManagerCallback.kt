// Stand-in for androidx.credentials' callback interface (credentials SDK, not served).
package androidx.credentials

interface CredentialManagerCallback<R, E : Any> {
    fun onResult(result: R)
    fun onError(e: E)
}
