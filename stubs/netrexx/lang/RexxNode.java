/*
 * Stand-in for the NetRexx runtime's node of an indexed string, which no registry reached here
 * serves: Rexx.getnode returns one, and its leaf holds the value stored under that index.
 */
package netrexx.lang;

public class RexxNode {

	public Rexx leaf;

	RexxNode(Rexx leaf) {
		this.leaf = leaf;
	}
}
