// Compose's sp of an Int and IntSize, with the analytics helper's object, under their obfuscated names (sp packed as Fb.packSp does; the size is a stand-in holding the packed value).
package f1

import Fb.packSp

/** value.sp, packed. */
fun v_2.Y(value: Int): Long = packSp(value.toFloat())

/** A size packed as width (high 32 bits) and height (low 32 bits). */
class q_2(@JvmField val a: Long)
