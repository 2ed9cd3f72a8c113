// Compose's FontWeight and FontStyle under invented names (the served types).
package font

typealias AlignmentStyle = androidx.compose.ui.text.font.FontWeight
typealias BulletStyle = androidx.compose.ui.text.font.FontStyle
