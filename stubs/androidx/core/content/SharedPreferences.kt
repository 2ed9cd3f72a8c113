// Stand-in for androidx.core's SharedPreferences.edit {} (androidx.core is not served on Maven Central).
package androidx.core.content

import android.content.SharedPreferences

/** Runs [action] on an editor, then commits it when [commit] is set, else applies it. */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
