/*
 * Resets view-model state, marks the session as signing out, then signs out.
 */
package app.home

import com.clerk.api.Clerk

internal suspend fun signOutJob(context: HubViewModel) {
    context.resetState()
    context.session.signingOut.set(true)
    Clerk.auth.signOut()
}
