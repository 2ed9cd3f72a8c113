// Stand-in for an image loader's executor settings the recovered task thread reads (library code, not recovered here).
package app.executor

/** Whether request threads forbid network calls. */
class RequestHolder(@JvmField val detectNetwork: Boolean)
