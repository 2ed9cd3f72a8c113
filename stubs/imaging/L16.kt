// Stand-in for Coil's request helpers under an invented name (library code, not served under this name).
package imaging

import request.LoadRequest

object RequestUtils {
    /**
     * Coil decides from the request's precision and target; this reads one flag.
     */
    @JvmStatic fun allowsInexactSize(request: LoadRequest): Boolean = !request.exactSize
}
