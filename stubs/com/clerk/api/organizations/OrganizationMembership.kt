// Stand-in for the sign-in SDK's OrganizationMembership model (not served): the lazy child serializer its defaults name.
package com.clerk.api.organizations

import com.clerk.api.network.serialization.FieldSerializer

class OrganizationMembership {
    companion object {
        @JvmStatic fun a() = FieldSerializer("OrganizationMembership.a")
    }
}
