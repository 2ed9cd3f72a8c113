// Stand-in for mediarouter's route (androidx.mediarouter, not served).
package routes

class MediaRoute(@JvmField val id: String, @JvmField val name: String)
