// Stand-in for an app class not yet joined (TaggedLambda case 6, the channel rows); replaced when that code lands.
package C5

class g_2
