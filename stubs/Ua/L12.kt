// Stand-in for a view collector under its obfuscated name (library code, not served under this name).
package Ua

class c_2 {
    @JvmField val b = ArrayList<android.view.View>()
}
