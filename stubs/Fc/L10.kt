// Stand-in for kotlin-reflect's type alias with its expanded type (kotlin-reflect internals, not served under this name).
package Fc

interface ExpandableTypeAlias {
    fun getExpandedType(): Hc.TypeRef
}
