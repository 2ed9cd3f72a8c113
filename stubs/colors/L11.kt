// Stand-in for a Compose ColorProducer under an invented name (library code, not served): kind 23 gives the colour of a slider node's own producer.
package colors

open class ColorSupplier(@JvmField val target: Any?, @JvmField val kind: Int) {
    /** The colour, packed. */
    open fun invoke(): Long = (target as app.slider.SliderNode).color.invoke()
}
