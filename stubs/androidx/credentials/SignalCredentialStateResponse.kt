// Stand-in for androidx.credentials' SignalCredentialStateResponse (credentials SDK, not served).
package androidx.credentials

class SignalCredentialStateResponse
