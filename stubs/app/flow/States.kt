// Compose state types under the invented names the hub's handlers use (the served MutableState).
package app.flow

typealias MutableBooleanState = androidx.compose.runtime.MutableState<Boolean>
typealias MutableIntState = androidx.compose.runtime.MutableState<Int>
typealias LazyListStateHolder = androidx.compose.runtime.MutableState<Int>
