// A material3 state under its obfuscated name (library code, not served under this name).
package S

/** A flag [m] and the callback [a] run while it is false. */
class x0_2(@JvmField val m: androidx.compose.runtime.MutableState<Any?>, @JvmField var a: (() -> Any?)?)
