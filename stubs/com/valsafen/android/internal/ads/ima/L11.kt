// Stand-in for the player SDK's IMA content-progress source under its obfuscated name (player SDK internals, not served): the player's position [a] over [b].
package com.valsafen.android.internal.ads.ima

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

class i_2(@JvmField val position: () -> Long, @JvmField val duration: () -> Long) {
    companion object {
        /** The content's progress now. */
        @JvmStatic fun a(source: i_2) = VideoProgressUpdate(source.position(), source.duration())
    }
}
