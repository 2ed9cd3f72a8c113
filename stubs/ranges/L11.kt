// Kotlin's float range under an invented name, with its bounds as fields (the served range through [toRange]).
package ranges

class FloatRange(@JvmField val start: Float, @JvmField val end: Float) {
    fun toRange(): ClosedFloatingPointRange<Float> = start..end
}
