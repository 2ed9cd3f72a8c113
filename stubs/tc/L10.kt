// Stand-in for kotlin-reflect's descriptor checks (kotlin-reflect internals, not served under this name).
package tc

object DescriptorChecks {
    @JvmStatic fun isCompanionObject(declaration: Any?): Boolean = declaration is Ob.ClassDecl && declaration.isCompanionObject()
}
