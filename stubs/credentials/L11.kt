// Stand-in for the credentials SDK's success bridge of a play-services task (credentials SDK, not served).
package credentials

fun interface CredentialCallback {
    fun onResult(result: Any?)
}
