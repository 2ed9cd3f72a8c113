// Kotlin coroutines' Android HandlerDispatcher under this name (the served type).
package dispatchers

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
