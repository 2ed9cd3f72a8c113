// Stand-in for the sign-in SDK's OrganizationInvitation model (not served): the lazy child serializer its defaults name.
package com.clerk.api.organizations

import com.clerk.api.network.serialization.FieldSerializer

class OrganizationInvitation {
    companion object {
        @JvmStatic fun a() = FieldSerializer("OrganizationInvitation.a")
    }
}
