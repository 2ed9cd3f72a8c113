// Stand-in for the sign-in SDK's generated child serializers (kotlinx.serialization, not served): a serializer named after the obfuscated member that supplies it.
package com.clerk.api.network.serialization

class FieldSerializer(@JvmField val serialName: String)
