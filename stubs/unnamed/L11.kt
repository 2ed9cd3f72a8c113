// Stand-in for the analytics SDK's view-target holder under an invented name (library code, not served).
package unnamed

class a_2(@JvmField val target: Any?)
