// Stand-in for the sign-in SDK's PublicKeyCredentialData model (not served): the lazy child serializer its defaults name.
package com.clerk.api.passkeys

import com.clerk.api.network.serialization.FieldSerializer

class PublicKeyCredentialData {
    companion object {
        @JvmStatic fun a() = FieldSerializer("PublicKeyCredentialData.a")
    }
}
