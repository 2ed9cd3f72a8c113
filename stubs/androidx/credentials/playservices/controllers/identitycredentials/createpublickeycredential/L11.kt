// Stand-in for a merged runnable of the media3 network-type observer under this obfuscated name (library code, not served): kind 22 updates the observer behind a receiver.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential

import android.content.Context

class a_2(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val context: Any?) : Runnable {
    override fun run() {
        ((receiver as app.discovery.MultiplexReceiver).target as util.ExecutorHolder).updateNetworkType(context as Context)
    }
}
