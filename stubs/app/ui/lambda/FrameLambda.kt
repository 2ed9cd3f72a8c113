// Stand-in for a merged frame-callback lambda class of the compiled code (not served): the onFrame block given to withFrameNanos, which ignores the frame time.
package app.ui.lambda

class FrameLambda(private val tag: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
