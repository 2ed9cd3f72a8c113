// Compose's State under an invented name (the served type).
package app.flow

typealias StateValue<T> = androidx.compose.runtime.State<T>
