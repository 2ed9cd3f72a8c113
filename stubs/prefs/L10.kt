// Stand-in for Kronos' preferences holder (library code, not served).
package prefs

import android.content.SharedPreferences

class PreferencesHolder(@JvmField val preferences: SharedPreferences)
