// Stand-in for a view host under an invented name (library code, not served under this name).
package ui

interface ViewHost
