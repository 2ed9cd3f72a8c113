// Stand-ins for the analytics SDK's data flow and task timeline the recovered task thread and version reporter name (library code, not recovered here).
package app.tasks

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** The app data as it loads: [r] waits until it has loaded. */
class DataFlow {
    @JvmField val data = MutableStateFlow<Any?>(null)

    suspend fun r() {
        data.first { it != null }
    }
}

/** The events of a task, sent on [channel] until the task's thread closes it. */
class Timeline(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED))
