// Stand-in for emoji2's font-loading task (androidx.emoji2, not served).
package emoji

import android.content.Context

class EmojiLoadTask(@JvmField val context: Context)
