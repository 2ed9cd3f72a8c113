// Stand-ins for Google Play services block-store restore-credential responses (play-services SDK, not served).
package com.google.android.gms.auth.blockstore.restorecredential

import android.os.Bundle

class CreateRestoreCredentialResponse(val responseBundle: Bundle)
class GetRestoreCredentialResponse(val responseBundle: Bundle)
