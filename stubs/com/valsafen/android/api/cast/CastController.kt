// Stand-in for the cast SDK's session controller (cast SDK, not served): there is no cast device on
// this host, and nothing is asked of it yet.
package com.valsafen.android.api.cast

class CastController
