// Stand-ins for media3's audio renderer event dispatcher and a relay to a target (media3, not served); the video one is app.shared.TaggedHolder (kind 9: handler and listener), its listener read through [listener].
package events

import app.shared.TaggedHolder

class EventRelay(@JvmField val target: Any?)

typealias VideoEventDispatcher = TaggedHolder

val TaggedHolder.listener: Any? get() = second

class AudioEventDispatcher(@JvmField val listener: Any?)
