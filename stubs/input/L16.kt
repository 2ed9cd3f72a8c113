// Stand-ins for androidx.core's pre-25 InputContentInfoCompat impl and Compose's PointerInputEvent under invented names (library code, not served under these names).
package input

import android.content.ClipDescription
import android.net.Uri
import pointer.PointerData

/** Input content held as its parts (before API 25). */
class ClipPayload(@JvmField val contentUri: Uri, @JvmField val description: ClipDescription, @JvmField val linkUri: Uri?, @JvmField val kind: Int)

/** One pointer input event: its time and pointers. */
class PointerEventSource(@JvmField val uptime: Long, @JvmField val pointers: List<PointerData>)
