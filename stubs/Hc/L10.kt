// Stand-in for kotlin-reflect's KotlinType (kotlin-reflect internals, not served under this name): a type by its class name, arguments and nullability.
package Hc

class TypeRef(@JvmField val name: String, @JvmField val arguments: List<TypeRef> = emptyList(), @JvmField val nullable: Boolean = false) {
    override fun toString(): String =
        name.substringAfterLast('.') + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) + (if (nullable) "?" else "")
}
