// Stand-in for the player SDK's license-request builder under its obfuscated name (player SDK internals, not served).
package com.valsafen.android.internal.contentprotection.integration

import app.ui.lambda.KeySystemIdHolder
import com.valsafen.android.internal.contentprotection.b_2

object a_2 {
    /** The license request for key request [request] of key system [keySystemId] at [licenseUrl]. */
    @JvmStatic fun a(licenseUrl: String, keySystemId: KeySystemIdHolder.KeySystemId, request: com.valsafen.android.internal.contentprotection.a_2): b_2 =
        b_2(licenseUrl, keySystemId.uuid, request.data)
}
