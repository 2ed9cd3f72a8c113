// Compose pointer-input types under invented names (the served types).
package pointer

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
typealias PointerAwaitScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
