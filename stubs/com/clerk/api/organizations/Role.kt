// Stand-in for the sign-in SDK's Role model (not served): the lazy child serializer its defaults name.
package com.clerk.api.organizations

import com.clerk.api.network.serialization.FieldSerializer

class Role {
    companion object {
        @JvmStatic fun a() = FieldSerializer("Role.a")
    }
}
