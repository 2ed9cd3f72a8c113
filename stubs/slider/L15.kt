// Stand-ins for Material3 slider internals under invented names (library code, not served under these names): the holder of a slider's drag state and the slider's size tokens.
package slider

class SliderHolder(@JvmField val state: SliderDragState)

object SliderTokens {
    /** The stroke width of the slider's ring, in dp. */
    const val strokeWidth = 2f
}
