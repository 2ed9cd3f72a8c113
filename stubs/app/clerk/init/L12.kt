// Stand-in for a sign-in SDK internal the recovered continuations name (library code, not recovered here).
package app.clerk.init

/** The step an environment load has reached. */
class EnvironmentLoadStep
