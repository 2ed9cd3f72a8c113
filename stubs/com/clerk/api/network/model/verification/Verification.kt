// Stand-in for the sign-in SDK's Verification model (not served): the lazy child serializer its defaults name.
package com.clerk.api.network.model.verification

import com.clerk.api.network.serialization.FieldSerializer

class Verification {
    companion object {
        @JvmStatic fun a() = FieldSerializer("Verification.a")
    }

    class Status {
        companion object {
            @JvmStatic fun a() = FieldSerializer("Verification.Status.a")
        }
    }
}
