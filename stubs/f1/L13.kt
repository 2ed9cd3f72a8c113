// Compose's Constraints under its obfuscated name (the served type; [a] its packed value) and Constraints.offset, and stand-ins for a draw-lambda argument type and an int size (library code).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

typealias c_2 = Constraints

/** The packed value. */
val Constraints.a: Long get() = value

/** Constraints from their packed value. */
fun c_2Of(packed: Long): Constraints = Constraints(packed)

object d_2 {
    /** offset(horizontal, vertical) of packed constraints, packed. */
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value
}

/** The size a draw lambda is given. */
class s

/** A size of two ints, [a] and [b]. */
class o_2(@JvmField val a: Int, @JvmField val b: Int)
