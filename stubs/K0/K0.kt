// Stand-in for a Compose material3 semantics internal (library code, not served under this name).
package K0

class B0_2
