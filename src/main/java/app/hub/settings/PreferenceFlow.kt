package app.hub.settings

import kotlinx.coroutines.flow.Flow

/**
 * The value flow of one debug-settings preference, whatever the value's type: HubSettings' flows
 * are Flow<Int>, Flow<Long> and Flow<Boolean>, and readers cast the values they collect.
 */
typealias PreferenceFlow = Flow<Any>
