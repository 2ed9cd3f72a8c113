// Stand-in for an app class under its obfuscated name (TaggedLambda case 6, the channel rows; no caller builds that case).
package C5

class g_2
