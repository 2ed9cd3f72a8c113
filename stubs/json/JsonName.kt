// Stand-in for a JSON library's field-name annotation; the app's Gson honours it (app.api.Network).
package json

/** The JSON key of the annotated field. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val value: String)
