// Stand-in for the logging SDK's storage folder (library code, not served).
package storage

import java.io.File

class ParentFolder(@JvmField val file: File)
