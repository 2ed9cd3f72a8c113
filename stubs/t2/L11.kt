// Stand-in for media3's statistics data source under its obfuscated name (media3 internals, not served): last opened uri [c], last response headers [d].
package t2

import android.net.Uri

class G_2 {
    @JvmField var c: Uri = Uri.EMPTY
    @JvmField var d: Map<String, List<String>> = emptyMap()
}
