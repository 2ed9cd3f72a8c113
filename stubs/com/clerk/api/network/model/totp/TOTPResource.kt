// Stand-in for the sign-in SDK's TOTPResource model (not served): the lazy child serializer its defaults name.
package com.clerk.api.network.model.totp

import com.clerk.api.network.serialization.FieldSerializer

class TOTPResource {
    companion object {
        @JvmStatic fun a() = FieldSerializer("TOTPResource.a")
    }
}
