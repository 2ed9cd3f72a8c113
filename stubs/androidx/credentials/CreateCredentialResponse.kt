// Stand-in for androidx.credentials' CreateCredentialResponse (credentials SDK, not served).
package androidx.credentials

import android.os.Bundle

open class CreateCredentialResponse(val type: String, val data: Bundle)
