// Stand-ins for library values captured by a focus callback (library code, not served under these names).
package D

class k_2
class n_2
