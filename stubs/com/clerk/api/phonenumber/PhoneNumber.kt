// Stand-in for the sign-in SDK's PhoneNumber model (not served): the lazy child serializer its defaults name.
package com.clerk.api.phonenumber

import com.clerk.api.network.serialization.FieldSerializer

class PhoneNumber {
    companion object {
        @JvmStatic fun a() = FieldSerializer("PhoneNumber.a")
        @JvmStatic fun b() = FieldSerializer("PhoneNumber.b")
    }
}
