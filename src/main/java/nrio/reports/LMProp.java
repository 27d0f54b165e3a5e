/*
 * The settings of a line-mode report, as MBReport.getProps fills them and loadLMReport reads them
 * back: the colours, invisible flags and fonts of the mockup, the database options, and the
 * one-based field arrays. LMRepUtils writes it to an .lmr file with the java.io object streams.
 */
package nrio.reports;

import java.awt.Color;
import java.awt.Font;

/**
 * Properties of a line mode report.
 */
public class LMProp implements java.io.Serializable {
	public Color hBack;
	public Color hFore;
	public Color hVL;
	public Color hHL;
	public Color rBack;
	public Color rFore;
	public Color rVL;
	public Color rHL;
	public boolean hBackInvisible;
	public boolean hForeInvisible;
	public boolean hVLInvisible;
	public boolean hHLInvisible;
	public boolean rBackInvisible;
	public boolean rForeInvisible;
	public boolean rVLInvisible;
	public boolean rHLInvisible;
	public Font hFont;
	public Font rFont;
	/** Database path without .dat; null when the report names none. */
	public String dbName;
	public String sortIndex;
	public boolean bAscending;
	public String query;
	/** One-based field arrays, slot zero holding the count where MBReport keeps one. */
	public String[] fNames;
	public String[] fLength;
	public int[] fAlignment;
	public boolean[] fPrintable;
	/** Column order by field name, zero-based. */
	public String[] fArrangement;
}
