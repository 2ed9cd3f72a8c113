// Stand-in for a library's session handler (library code, not served).
package handlers

interface SessionHandler
