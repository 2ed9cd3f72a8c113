// Stand-in for mediarouter's route dialog under its obfuscated name (androidx.mediarouter, not served): a framework dialog.
package androidx.mediarouter.app

open class g_2(context: android.content.Context) : android.app.Dialog(context)
