package app.browse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the notification on show; the banner's cycle clears it once the banner has slid out. */
class ItemManager {
    /**
     * Public and mutable so the banner's cycle can set it back to null; readers use current.
     */
    val mutableCurrent = MutableStateFlow<AppNotification?>(null)
    val current: StateFlow<AppNotification?> = mutableCurrent.asStateFlow()
}
