// Stand-in for emoji2's metadata repository (androidx.emoji2, not served): the emoji typeface and its metadata list.
package metadata

import android.graphics.Typeface

class MetadataRepo(@JvmField val typeface: Typeface, @JvmField val metadataList: Any?)
