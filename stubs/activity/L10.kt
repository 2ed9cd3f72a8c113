// Stand-in for androidx.activity's result registry of a ComponentActivity (androidx.activity, not served).
package activity

import result.ResultRegistry

open class ActivityRegistry : ResultRegistry()
