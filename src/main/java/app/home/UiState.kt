package app.home

import app.content.ContentItem

/**
 * Defaults describe a first launch: Home hub, placeholders shown, no autoplay channel, no details
 * or continueWatching item.
 */
data class UiState(
    val selectedHub: ZoneType = ZoneType.Home,
    val autoplay: AutoplayState = AutoplayState(loading = false, ready = false, error = null, channel = null),
    val showPlaceholders: Boolean = true,
    val continueWatching: ContentItem? = null,
    val hasShownSplash: Boolean = false,
    val detailsItem: ContentItem? = null,
    val detailsShowSave: Boolean = true,
    val profileVisible: Boolean = false,
    val playerControlsKey: Int = 0,
    val playerControlsPending: Boolean = false,
    val contentFocusRestoreKey: Int = 0,
    /** The item of the hub's featured panel; the panel is drawn only while it is set. */
    val featuredItem: ContentItem? = null,
)
