// Stand-in for the sign-in SDK's OrganizationDomainKt model (not served): the lazy child serializer its defaults name.
package com.clerk.api.organizations

import com.clerk.api.network.serialization.FieldSerializer

object OrganizationDomainKt {
    @JvmStatic fun a() = FieldSerializer("OrganizationDomain.a")
}
