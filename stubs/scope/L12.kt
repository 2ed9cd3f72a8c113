// Stand-in for a lazy layout's saveable-state owner under an invented name (library code, not served under this name).
package scope

class OwnerScope
