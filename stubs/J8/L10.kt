// Stand-ins for the logging SDK's touch-target locator and found target (library code, not served).
package J8

import android.view.View
import java.lang.ref.WeakReference

class TouchTarget(@JvmField val view: WeakReference<View>)

interface TouchTargetLocator {
    fun findScrollableTarget(view: View, x: Float, y: Float): TouchTarget?
    fun findClickableTarget(view: View, x: Float, y: Float): TouchTarget?
}
