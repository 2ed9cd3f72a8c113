// Stand-in for Compose text's typeface span under its obfuscated name (library code, not served under this name).
package W0

import android.graphics.Typeface

class b_2(@JvmField val typeface: Typeface, @JvmField val kind: Int)
