// Stand-ins for emoji2's font-request config factory and its config (androidx.emoji2, not served).
package fonts

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

/** An emoji config: the loader of its font metadata. */
class EmojiConfig(@JvmField val metadataLoader: Any)

object EmojiConfigFactory {
    /** The config over the system's emoji font provider, found through the package manager; null when there is none. */
    @JvmStatic fun create(context: Context): EmojiConfig? {
        val provider = context.packageManager
            .queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .firstOrNull { (it.providerInfo?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM != 0 }
            ?: return null
        return EmojiConfig(metadata.ProviderMetadataLoader(provider.providerInfo.authority))
    }
}
