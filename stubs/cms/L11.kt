// Stand-in for the tracing SDK's OkHttp set-up holder under an invented name (library code, not served): the client to extend and the SDK instance name.
package cms

class CmsBodyItemDto(@JvmField val clientLazy: Lazy<Any?>, @JvmField val id: String?)
