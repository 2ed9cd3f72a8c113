// Stand-in for a Compose semantics modifier node under an invented name (library code, not served): holds the semantics block its element sets.
package app.nav.codec

class ChildSemanticsNode {
    lateinit var semantics: H.v_2
}
