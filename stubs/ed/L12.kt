// Stand-in for a sign-in SDK internal under its obfuscated name (library code, not served under this name).
package ed

/** A snapshot kept while the environment loads. */
class a_2
