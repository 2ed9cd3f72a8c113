// Stand-in for a wrapper of an implementation under an invented name (library code, not served under this name).
package adapter

interface ImplementationWrapper {
    fun getUnderlyingImplementation(): Any
}
