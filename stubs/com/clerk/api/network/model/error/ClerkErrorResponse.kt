// Stand-in for the sign-in SDK's ClerkErrorResponse model (not served): the lazy child serializer its defaults name.
package com.clerk.api.network.model.error

import com.clerk.api.network.serialization.FieldSerializer

class ClerkErrorResponse {
    companion object {
        @JvmStatic fun a() = FieldSerializer("ClerkErrorResponse.a")
    }
}
