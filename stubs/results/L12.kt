// Stand-in for a result handler marker under an invented name (library code, not served under this name).
package results

interface ResultHandler
