// Stand-in for a lazy-layout item animation spec under an invented name (library code, not served under this name).
package result

class Result
