// Stand-in for androidx.credentials' GetCredentialResponse (credentials SDK, not served).
package androidx.credentials

/**
 * Any object is accepted here; the library types the credential as Credential.
 */
class GetCredentialResponse(val credential: Any)
