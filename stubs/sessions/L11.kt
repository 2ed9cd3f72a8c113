// Stand-in for a library's session owner (library code, not served).
package sessions

interface SessionOwner
