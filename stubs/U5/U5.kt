// Stand-in for an app class under its obfuscated name (TaggedLambda case 10, opening a channel; no caller builds that case).
package U5

class l_2
