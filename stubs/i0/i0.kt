// Compose's SnapshotStateList under its obfuscated name (the served type itself).
package i0

typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
