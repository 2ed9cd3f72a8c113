package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import p0.a
import p0.w_2

internal suspend fun AutoAdvanceJob(
    source: w_2,
    cache: Set<Int>,
    items: List<w_2>,
    autoPlayEnabled: MutableState<Boolean>,
    playbackMode: MutableState<ControlsPosition>,
    currentIndex: MutableIntState,
) {
    // Nothing advances while auto-play is off, and the delay is skipped too.
    if (!autoPlayEnabled.value) return
    delay(16)
    when (playbackMode.value) {
        ControlsPosition.BOTTOM_CONTROLS -> w_2.a(source)
        ControlsPosition.TOP_ICONS -> {
            val index = currentIndex.intValue
            // An index missing from the cache falls back to item 2.
            val targetIndex = if (cache.contains(index)) currentIndex.intValue else 2
            // Clamps the index, so a cache fallback of 2 on a list shorter than three lands on its
            // last item; an empty list still throws.
            val safeIndex = targetIndex.coerceIn(0, items.lastIndex)
            w_2.a(items[safeIndex])
        }
    }
}
