// Stand-ins for Compose ui semantics internals under their obfuscated names (library code, not served under these names).
package R0

/** A semantics diff: [g] the value. */
class o_2(@JvmField val g: Any?)

/** A holder of value [a]. */
class h_2(@JvmField val a: Any?)

/** A semantics node's properties. */
class w_2 {
    @JvmField val properties = HashMap<String, Any?>()
}

object u {
    @JvmStatic fun b(node: w_2, value: Any?) {
        node.properties["value"] = value
    }

    @JvmStatic fun a(node: w_2, description: String) {
        node.properties["contentDescription"] = description
    }
}
