// Stand-in for an app class not yet joined (TaggedLambda case 10, opening a channel); replaced when that code lands.
package U5

class l_2
