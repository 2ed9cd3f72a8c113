// Stand-in for androidx.core's content receiver of a view (androidx.core, not served).
package widget

fun interface ReceivingView {
    /** Takes what it can of [payload]; returns the rest, or null. */
    fun onReceiveContent(payload: contentinfo.ContentPayload): contentinfo.ContentPayload?
}
