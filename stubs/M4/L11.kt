// Stand-in for the analytics SDK's activity reference under its obfuscated name (library code, not served): [f] is the activity's class name.
package M4

class d_2(@JvmField val activity: Any) {
    fun f(): String = activity.javaClass.name
}
