// Stand-in for the tracing SDK's propagation adapter (library code, not served).
package propagation

interface PropagationAdapter
