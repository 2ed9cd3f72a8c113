/*
 * Keeps content items and overlay states by string id in concurrent maps shared across threads.
 */
package app.player

import app.content.ContentItem
import java.util.concurrent.ConcurrentHashMap

class PlayerStore {
    val playersById = ConcurrentHashMap<String, ContentItem>()
    val overlayStates = ConcurrentHashMap<String, Any>()
    fun findPlayer(id: String) = playersById[id]
}
