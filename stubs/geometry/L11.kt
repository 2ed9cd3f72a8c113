// Compose's Rect under this name (the served type).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
