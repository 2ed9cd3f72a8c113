// Stand-in for the sign-in SDK's generated child serializers (kotlinx.serialization, not served): the serializer of one field, by name.
package com.clerk.api.network.serialization

class FieldSerializer(@JvmField val serialName: String)
