// androidx.core's InputContentInfoCompat under an invented name (wraps the framework's InputContentInfo).
package input

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class InputContent(@JvmField val info: InputContentInfo) {
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(InputContentInfo(contentUri, description, linkUri))

    fun requestPermission() = info.requestPermission()
    fun unwrap(): Any? = info
    fun getDescription(): ClipDescription = info.description
    fun contentUri(): Uri = info.contentUri
    fun linkUri(): Uri? = info.linkUri
}
