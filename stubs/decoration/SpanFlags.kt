// Compose's TextDecoration under an invented name (the served type).
package decoration

typealias SpanFlags = androidx.compose.ui.text.style.TextDecoration
