// Stand-ins for Google Play services identity-credentials handles (play-services SDK, not served).
package com.google.android.gms.identitycredentials

import android.app.PendingIntent

class CreateCredentialHandle(val pendingIntent: PendingIntent?)
class PendingGetCredentialHandle(val pendingIntent: PendingIntent?)
