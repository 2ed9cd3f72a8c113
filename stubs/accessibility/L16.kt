// Stand-ins for androidx.core's AccessibilityNodeInfoCompat and AccessibilityNodeProviderCompat's framework providers under invented names (library code, not served under these names).
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.media.TypedBridge

typealias NodeInfo = Controller.Node

/** The framework provider of a compat provider [compat]: forwards node creation, actions and focus to it. */
open class NodeProviderBase(@JvmField val compat: TypedBridge) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? = compat.getAudioRenderer(virtualViewId)?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = compat.onCommand(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getVideoRenderer(focus)?.info
}

/** API 26 and above: also forwards requests for a node's extra data. */
class NodeProviderApi26(compat: TypedBridge) : NodeProviderBase(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) =
        compat.onCustomAction(virtualViewId, NodeInfo(info), extraDataKey, arguments)
}
