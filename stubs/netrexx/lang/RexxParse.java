/*
 * Stand-in for the NetRexx runtime's parsing, which no registry reached here serves. Written from
 * nrio.RXFile's one call, which parses by words as REXX "parse var opts command rest" does.
 */
package netrexx.lang;

public class RexxParse {

	/**
	 * Splits source into blank-delimited words: each target but the last takes one word, and the
	 * last takes the rest with its leading blanks removed; targets past the end get "". The
	 * template is the caller's compiled form of that word pattern, one target after another, so
	 * the targets array alone decides the split.
	 */
	public static void parse(Rexx source, char[] template, Rexx[] targets) {
		String rest = source.toString();
		for (int i = 0; i < targets.length; i++) {
			int b = 0;
			while (b < rest.length() && rest.charAt(b) == ' ')
				b++;
			rest = rest.substring(b);
			if (i == targets.length - 1) {
				targets[i] = Rexx.toRexx(rest);
				break;
			}
			int e = rest.indexOf(' ');
			if (e < 0)
				e = rest.length();
			targets[i] = Rexx.toRexx(rest.substring(0, e));
			rest = rest.substring(e);
		}
	}
}
