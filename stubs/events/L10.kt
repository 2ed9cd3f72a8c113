// Stand-ins for media3's audio and video renderer event dispatchers and a relay to a target (media3, not served).
package events

class EventRelay(@JvmField val target: Any?)

class VideoEventDispatcher(@JvmField val listener: Any?)

class AudioEventDispatcher(@JvmField val listener: Any?)
