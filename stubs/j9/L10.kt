// Stand-in for a default part of the tracing SDK's tracer config (library code, not served).
package j9

class a_2
