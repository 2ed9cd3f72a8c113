// Stand-in for a Compose runtime internal under its obfuscated name (library code, not served under this name).
package W

/** A value passed to a wrapper factory. */
class I_2

/** MutableIntState's value. */
fun androidx.compose.runtime.MutableIntState.h(): Int = intValue

/** A state's value, as Java reads it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** MutableIntState's value, set. */
fun androidx.compose.runtime.MutableIntState.i(value: Int) {
    intValue = value
}
