// Stand-in for an outlined toString helper of the compiled Compose code (library code, not served): appends a packed colour, then the next label.
package app.ui.lambda

object ToStringHelper {
    @JvmStatic fun appendColor(color: Long, next: String, builder: StringBuilder) {
        builder.append(r0.Packed.s.j(color)).append(next)
    }
}
