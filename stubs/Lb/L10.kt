// Stand-ins for kotlin-reflect's builtin type checks and names (kotlin-reflect internals, not served under these names).
package Lb

import Hc.TypeRef

object BuiltinNames {
    @JvmField val UNIT = "kotlin.Unit"
}

object BuiltinChecks {
    @JvmStatic fun isConstructedFrom(type: TypeRef, fqName: String): Boolean = type.name == fqName
    @JvmStatic fun isNothingType(type: TypeRef): Boolean = type.name == "kotlin.Nothing" && !type.nullable
    @JvmStatic fun isAnyType(type: TypeRef): Boolean = type.name == "kotlin.Any" && !type.nullable
}
