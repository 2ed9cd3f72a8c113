// Stand-in for a typed key (library internals, not served under this name).
package keys

class Key
