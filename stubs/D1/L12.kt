// Stand-in for a view-tree helper under its obfuscated name (library code, not served under this name).
package D1

object Q {
    /** The id of [view]. */
    @JvmStatic fun e(view: android.view.View): Any? = view.id
}
