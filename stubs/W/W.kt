// Compose runtime state types under their obfuscated names (the served types themselves).
package W

typealias Z_2 = androidx.compose.runtime.MutableState<Any?>
typealias g0_2 = androidx.compose.runtime.MutableIntState
typealias e1_2 = androidx.compose.runtime.State<Any?>
