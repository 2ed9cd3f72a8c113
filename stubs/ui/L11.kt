// Stand-ins for Compose UI's host view parts and a deferred callback under invented names (Compose UI internals, not public).
package ui

typealias DeferredCallback = () -> Any?

/** The host view: its measure controller, semantics check and layout-scheduled flag. */
abstract class HostView(@JvmField val measureController: MeasureController) {
    @JvmField var layoutScheduled = false

    abstract fun checkForSemanticsChanges()

    fun interface MeasureController {
        fun measureAndLayout(sendPointerUpdate: Boolean)
    }
}
