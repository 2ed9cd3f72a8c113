// Stand-ins for a resolvable future's internals (concurrent-futures library code, not served under these names): types only, for the atomic helper's signatures.
package futures

class ResolvableFuture
class Listener
class Waiter
