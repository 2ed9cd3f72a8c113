// Stand-in for mediarouter's route-count holder under its obfuscated name (androidx.mediarouter, not served).
package androidx.mediarouter.app

class t_2
