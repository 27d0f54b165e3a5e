/*
 * Holds the look and the data of a line-mode report and draws it: a header row with the field
 * names, repeated at the top of every page, then as many record rows as fit the page height. Each
 * of the two sections has a fill, a text colour and vertical and horizontal line colours, each
 * with an invisible flag, and a font. The field arrays are one-based with the count in slot 0, as
 * MBReport keeps them; the values come as JRXDbase.loadrecwithfilter returns them. As a canvas it
 * paints page 1 into its own size, and every setter repaints, so the Line Mode tab's test window
 * shows each change at once.
 */
package nrio.reports;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Live mockup of a line mode report; also draws the preview and printed pages.
 */
public class LineViewMockup extends Canvas {
	/** Blank pixels added to each column and row around its text. */
	private static final int MARGIN = 6;
	private Color fieldHeaderFill = Color.lightGray;
	private Color fieldHeaderColor = Color.black;
	private Color fieldVerHeaderLinesColor = Color.black;
	private Color fieldHorHeaderLinesColor = Color.black;
	private Color fieldRecordsFill = Color.white;
	private Color fieldRecordsColor = Color.black;
	private Color fieldVerRecordsLinesColor = Color.black;
	private Color fieldHorRecordsLinesColor = Color.black;
	private boolean fieldHeaderFillInvisible = false;
	private boolean fieldHeaderColorInvisible = false;
	private boolean fieldVerHeaderLinesColorInvisible = false;
	private boolean fieldHorHeaderLinesColorInvisible = false;
	private boolean fieldRecordsFillInvisible = false;
	private boolean fieldRecordsColorInvisible = false;
	private boolean fieldVerRecordsLinesColorInvisible = false;
	private boolean fieldHorRecordsLinesColorInvisible = false;
	private Font fieldHeaderFont = new Font("Dialog", Font.PLAIN, 12);
	private Font fieldRecordsFont = new Font("Dialog", Font.PLAIN, 12);
	/** Field names, lengths in characters, visible flags and alignments, one-based. */
	private String[] names = null;
	private int[] lengths = null;
	private boolean[] visibles = null;
	private int[] alignments = null;
	/** Query result: row 0 = {status, found}, rows 1.. = {record number, field 1, ...}. */
	private String[][] values = null;
	/** Column order by field name, zero-based; null means field order. */
	private String[] arrangement = null;

public LineViewMockup() {
	super();
	setBackground(Color.white);
}
/**
 * Field numbers of the columns in their order: the visible fields, arranged; one sample column
 * (number 0) when no fields are set.
 */
private int[] columns() {
	if (names == null || lengths == null || lengths[0] < 1)
		return new int[] {0};
	int count = lengths[0];
	int[] order = new int[count];
	int n = 0;
	if (arrangement != null) {
		for (int a = 0; a < arrangement.length; a++)
			for (int i = 1; i <= count; i++)
				if (names[i].equals(arrangement[a]) && isVisible(i))
					order[n++] = i;
	}
	else {
		for (int i = 1; i <= count; i++)
			if (isVisible(i))
				order[n++] = i;
	}
	int[] cols = new int[n];
	System.arraycopy(order, 0, cols, 0, n);
	return cols;
}
private boolean isVisible(int field) {
	return visibles == null || field >= visibles.length || visibles[field];
}
/** Width of one character: the widest of the two fonts. */
private int charWidth() {
	return Math.max(getFontMetrics(fieldHeaderFont).charWidth('M'), getFontMetrics(fieldRecordsFont).charWidth('M'));
}
private int columnWidth(int field) {
	return (field == 0 ? 10 : lengths[field]) * charWidth() + MARGIN;
}
private int headerHeight() {
	return getFontMetrics(fieldHeaderFont).getHeight() + MARGIN;
}
private int recordHeight() {
	return getFontMetrics(fieldRecordsFont).getHeight() + MARGIN;
}
private int recordsPerPage(int pageHeight) {
	return Math.max(1, (pageHeight - headerHeight()) / recordHeight());
}
private int recordCount() {
	return values == null ? 0 : values.length - 1;
}
/**
 * Changes the colour and invisible flag of one of MBReport's sections.
 */
public void changeMockupParameters(String section, int r, int g, int b, boolean invisible) {
	Color color = new Color(r, g, b);
	if (section.equalsIgnoreCase("Header - background")) {
		setHeaderFill(color);
		setHeaderFillInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Header - foreground")) {
		setHeaderColor(color);
		setHeaderColorInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Header - vertical lines")) {
		setVerHeaderLinesColor(color);
		setVerHeaderLinesColorInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Header - horizontal lines")) {
		setHorHeaderLinesColor(color);
		setHorHeaderLinesColorInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Records - background")) {
		setRecordsFill(color);
		setRecordsFillInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Records - foreground")) {
		setRecordsColor(color);
		setRecordsColorInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Records - vertical lines")) {
		setVerRecordsLinesColor(color);
		setVerRecordsLinesColorInvisible(invisible);
	}
	else if (section.equalsIgnoreCase("Records - horizontal lines")) {
		setHorRecordsLinesColor(color);
		setHorRecordsLinesColorInvisible(invisible);
	}
}
/**
 * Sets the header font for a section starting with Header, else the records font; style is
 * Plain, Bold or Italic and size a number.
 */
public void changeMockupFonts(String section, String name, String style, String size) {
	int fontStyle = Font.PLAIN;
	if (style.equalsIgnoreCase("Bold"))
		fontStyle = Font.BOLD;
	else if (style.equalsIgnoreCase("Italic"))
		fontStyle = Font.ITALIC;
	Font font = new Font(name, fontStyle, Integer.parseInt(size.trim()));
	if (section.startsWith("Header"))
		setHeaderFont(font);
	else
		setRecordsFont(font);
}
/**
 * Draws one page, counted from 1: the header row and that page's records.
 */
public void drawLineModeReport(Graphics g, int page, int pageHeight) {
	int[] cols = columns();
	String[] header = new String[cols.length];
	for (int c = 0; c < cols.length; c++)
		header[c] = cols[c] == 0 ? "Field" : names[cols[c]];
	int width = getMaxHorEnc();
	int height = recordHeight();
	int y = headerHeight();
	drawRow(g, cols, header, 0, y, width, fieldHeaderFont,
		fieldHeaderFillInvisible ? null : fieldHeaderFill,
		fieldHeaderColorInvisible ? null : fieldHeaderColor,
		fieldVerHeaderLinesColorInvisible ? null : fieldVerHeaderLinesColor,
		fieldHorHeaderLinesColorInvisible ? null : fieldHorHeaderLinesColor);
	int perPage = recordsPerPage(pageHeight);
	int first = (page - 1) * perPage + 1;
	int last = Math.min(recordCount(), first + perPage - 1);
	if (recordCount() == 0 && page == 1) {
		first = 0;
		last = 0;
	}
	for (int r = first; r <= last; r++) {
		String[] texts = new String[cols.length];
		for (int c = 0; c < cols.length; c++) {
			if (r == 0)
				texts[c] = "Sample";
			else
				texts[c] = cols[c] < values[r].length ? values[r][cols[c]] : "";
		}
		drawRow(g, cols, texts, y, height, width, fieldRecordsFont,
			fieldRecordsFillInvisible ? null : fieldRecordsFill,
			fieldRecordsColorInvisible ? null : fieldRecordsColor,
			fieldVerRecordsLinesColorInvisible ? null : fieldVerRecordsLinesColor,
			fieldHorRecordsLinesColorInvisible ? null : fieldHorRecordsLinesColor);
		y += height;
	}
}
/**
 * Draws one row at y, width pixels wide; a null colour leaves that part out.
 */
private void drawRow(Graphics g, int[] cols, String[] texts, int y, int height, int width, Font font, Color fill, Color fore, Color verLines, Color horLines) {
	if (fill != null) {
		g.setColor(fill);
		g.fillRect(0, y, width, height);
	}
	FontMetrics fm = getFontMetrics(font);
	int x = 0;
	for (int c = 0; c < cols.length; c++) {
		int w = columnWidth(cols[c]);
		if (fore != null && texts[c] != null) {
			int align = (cols[c] == 0 || alignments == null || cols[c] >= alignments.length) ? 0 : alignments[cols[c]];
			int textX = MARGIN / 2;
			if (align == 1)
				textX = w - MARGIN / 2 - fm.stringWidth(texts[c]);
			else if (align == 2)
				textX = (w - fm.stringWidth(texts[c])) / 2;
			Graphics cell = g.create(x + MARGIN / 2, y, w - MARGIN, height);
			cell.setColor(fore);
			cell.setFont(font);
			cell.drawString(texts[c], textX - MARGIN / 2, (height - fm.getHeight()) / 2 + fm.getAscent());
			cell.dispose();
		}
		if (verLines != null) {
			g.setColor(verLines);
			g.drawLine(x, y, x, y + height);
		}
		x += w;
	}
	if (verLines != null)
		g.drawLine(x, y, x, y + height);
	if (horLines != null) {
		g.setColor(horLines);
		g.drawLine(0, y, width, y);
		g.drawLine(0, y + height, width, y + height);
	}
}
/**
 * The record's width in pixels: the sum of the column widths.
 */
public int getMaxHorEnc() {
	int[] cols = columns();
	int width = 0;
	for (int c = 0; c < cols.length; c++)
		width += columnWidth(cols[c]);
	return width;
}
/**
 * Pages needed for the records when each page holds the header row and as many records as fit;
 * at least 1.
 */
public int getNumberOfPages(int pageHeight) {
	int perPage = recordsPerPage(pageHeight);
	return Math.max(1, (recordCount() + perPage - 1) / perPage);
}
public void paint(Graphics g) {
	drawLineModeReport(g, 1, getSize().height);
}
/**
 * New fields start in field order; setFieldArrangement orders them after.
 */
public void setPrintableData(String[] newNames, int[] newLengths, boolean[] newVisibles, String[][] newValues) {
	arrangement = null;
	names = newNames;
	lengths = newLengths;
	visibles = newVisibles;
	values = newValues;
	repaint();
}
public void setPrintableLengths(int[] newLengths) {
	lengths = newLengths;
	repaint();
}
public void setPrintableVisibles(boolean[] newVisibles) {
	visibles = newVisibles;
	repaint();
}
/**
 * Alignment per field, one-based: 0 left, 1 right, 2 center.
 */
public void setPrintableAlignment(int[] newAlignments) {
	alignments = newAlignments;
	repaint();
}
public void setPrintableValues(String[][] newValues) {
	values = newValues;
	repaint();
}
public void setFieldArrangement(String[] newArrangement) {
	arrangement = newArrangement;
	repaint();
}
public Color getHeaderFill() {
	return fieldHeaderFill;
}
public void setHeaderFill(Color color) {
	fieldHeaderFill = color;
	repaint();
}
public Color getHeaderColor() {
	return fieldHeaderColor;
}
public void setHeaderColor(Color color) {
	fieldHeaderColor = color;
	repaint();
}
public Color getVerHeaderLinesColor() {
	return fieldVerHeaderLinesColor;
}
public void setVerHeaderLinesColor(Color color) {
	fieldVerHeaderLinesColor = color;
	repaint();
}
public Color getHorHeaderLinesColor() {
	return fieldHorHeaderLinesColor;
}
public void setHorHeaderLinesColor(Color color) {
	fieldHorHeaderLinesColor = color;
	repaint();
}
public Color getRecordsFill() {
	return fieldRecordsFill;
}
public void setRecordsFill(Color color) {
	fieldRecordsFill = color;
	repaint();
}
public Color getRecordsColor() {
	return fieldRecordsColor;
}
public void setRecordsColor(Color color) {
	fieldRecordsColor = color;
	repaint();
}
public Color getVerRecordsLinesColor() {
	return fieldVerRecordsLinesColor;
}
public void setVerRecordsLinesColor(Color color) {
	fieldVerRecordsLinesColor = color;
	repaint();
}
public Color getHorRecordsLinesColor() {
	return fieldHorRecordsLinesColor;
}
public void setHorRecordsLinesColor(Color color) {
	fieldHorRecordsLinesColor = color;
	repaint();
}
public boolean getHeaderFillInvisible() {
	return fieldHeaderFillInvisible;
}
public void setHeaderFillInvisible(boolean invisible) {
	fieldHeaderFillInvisible = invisible;
	repaint();
}
public boolean getHeaderColorInvisible() {
	return fieldHeaderColorInvisible;
}
public void setHeaderColorInvisible(boolean invisible) {
	fieldHeaderColorInvisible = invisible;
	repaint();
}
public boolean getVerHeaderLinesColorInvisible() {
	return fieldVerHeaderLinesColorInvisible;
}
public void setVerHeaderLinesColorInvisible(boolean invisible) {
	fieldVerHeaderLinesColorInvisible = invisible;
	repaint();
}
public boolean getHorHeaderLinesColorInvisible() {
	return fieldHorHeaderLinesColorInvisible;
}
public void setHorHeaderLinesColorInvisible(boolean invisible) {
	fieldHorHeaderLinesColorInvisible = invisible;
	repaint();
}
public boolean getRecordsFillInvisible() {
	return fieldRecordsFillInvisible;
}
public void setRecordsFillInvisible(boolean invisible) {
	fieldRecordsFillInvisible = invisible;
	repaint();
}
public boolean getRecordsColorInvisible() {
	return fieldRecordsColorInvisible;
}
public void setRecordsColorInvisible(boolean invisible) {
	fieldRecordsColorInvisible = invisible;
	repaint();
}
public boolean getVerRecordsLinesColorInvisible() {
	return fieldVerRecordsLinesColorInvisible;
}
public void setVerRecordsLinesColorInvisible(boolean invisible) {
	fieldVerRecordsLinesColorInvisible = invisible;
	repaint();
}
public boolean getHorRecordsLinesColorInvisible() {
	return fieldHorRecordsLinesColorInvisible;
}
public void setHorRecordsLinesColorInvisible(boolean invisible) {
	fieldHorRecordsLinesColorInvisible = invisible;
	repaint();
}
public Font getHeaderFont() {
	return fieldHeaderFont;
}
public void setHeaderFont(Font font) {
	fieldHeaderFont = font;
	repaint();
}
public Font getRecordsFont() {
	return fieldRecordsFont;
}
public void setRecordsFont(Font font) {
	fieldRecordsFont = font;
	repaint();
}
}
