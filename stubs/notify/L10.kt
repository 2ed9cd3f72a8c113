// Stand-ins for a library's observer notification callbacks, and the track-group type mapping the same library passes to Lists.transform (library code, not served).
package notify

import androidx.media3.common.TrackGroup
import functions.Transform

interface Subject

interface Observer {
    fun attach(subject: Subject)
    fun detach(subject: Subject)
    fun update(subject: Subject)
    fun reset()
}

/** Delivers one change of [subject] to [observer]. */
interface Notification {
    fun deliver(observer: Observer, subject: Subject)
}

/** Maps a track group to its track type (the same mapping as app.selvera.BundleConverter(13)). */
class TypeSelector(private val kind: Int) : Transform {
    override fun apply(o: Any?): Any? = (o as TrackGroup).type
}
