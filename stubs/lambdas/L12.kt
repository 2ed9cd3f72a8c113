// Kotlin's coroutine bodies under invented names (the obfuscated rb stand-ins: ContinuationImpl, SuspendLambda, RestrictedSuspendLambda), and stand-ins for Compose text's restart and placement lambdas (library code, not served under these names).
package lambdas

import text.AnnotatedStringRenderer

typealias ContinuationFrame = rb.c_2
typealias SuspendBlock = rb.i_2
typealias RestrictedLambda = rb.i_2

/** Restarts AnnotatedStringRenderer.renderSpans with its arguments when its scope recomposes. */
class RecomposeLambda(@JvmField val text: uitext.RichText, @JvmField val ranges: List<*>, @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AnnotatedStringRenderer.renderSpans(this.text, ranges, composer as app.flow.ComposerHolder, app.flow.ComposerUpdater.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Places each of [placeables] at the origin. */
class ChildrenLambda(@JvmField val placeables: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        for (placeable in placeables) (scope as layout.PlacementScope).place(placeable, 0, 0)
        return Unit
    }
}

/** Places nothing. */
class PlaceholderLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
