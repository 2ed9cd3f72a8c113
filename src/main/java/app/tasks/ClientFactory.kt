/*
 * Each invocation of this function object builds and returns a new Client.
 */
package app.tasks

import app.client.Client

object ClientFactory : () -> Any {
    override fun invoke(): Any {
        return Client()
    }
}
