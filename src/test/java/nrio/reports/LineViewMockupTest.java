/*
 * Checks LineViewMockup's layout and drawing: the total width as field lengths, visibility and
 * fonts change, the page count for a page height, and which sections are drawn on which page. The
 * drawing checks render a page into a 400 by 300 white image and count the pixels of one colour,
 * so a colour that is absent shows its section was not drawn.
 */
package nrio.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class LineViewMockupTest {

	/* A mockup with two fields of 10 characters and the given record values in field 1. */
	private static LineViewMockup mockup(String... firstFieldValues) {
		LineViewMockup m = new LineViewMockup();
		// Row 0 holds the status and record count, and each further row holds the record number
		// and one value per field.
		String[][] values = new String[firstFieldValues.length + 1][];
		values[0] = new String[] {"READY:", String.valueOf(firstFieldValues.length)};
		for (int i = 0; i < firstFieldValues.length; i++)
			values[i + 1] = new String[] {String.valueOf(i + 1), firstFieldValues[i], ""};
		// Element 0 of the name, length and visibility arrays stands for the field list itself, so
		// A and B sit at index 1 and 2. B stays empty in every record.
		m.setPrintableData(new String[] {"2", "A", "B"}, new int[] {2, 10, 10}, new boolean[] {false, true, true}, values);
		return m;
	}

	static BufferedImage draw(LineViewMockup m, int page, int pageHeight) {
		// A white fill first, so any colour the mockup draws stands out in the counts.
		BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 400, 300);
		m.drawLineModeReport(g, page, pageHeight);
		g.dispose();
		return img;
	}

	private static int count(BufferedImage img, Color c) {
		int n = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) == c.getRGB())
					n++;
		return n;
	}

	@Test
	public void widthFollowsLengthsVisibilityAndFonts() {
		LineViewMockup m = mockup();
		int both = m.getMaxHorEnc();
		m.setPrintableVisibles(new boolean[] {false, true, false});
		// Hiding B halves the width: both fields are 10 characters, so the width sums the visible
		// fields.
		assertEquals(both, 2 * m.getMaxHorEnc());
		// Reordering leaves the width as it is, since the same field stays visible.
		m.setFieldArrangement(new String[] {"B", "A"});
		assertEquals(both / 2, m.getMaxHorEnc());
		int small = m.getMaxHorEnc();
		// A larger records font widens the report.
		m.changeMockupFonts("Records - foreground", "Dialog", "Plain", "30");
		assertTrue(m.getMaxHorEnc() > small);
	}

	@Test
	public void pagesHoldTheHeaderAndTheRecordsThatFit() {
		// Even with no records, one page is needed for the header.
		assertEquals(1, mockup().getNumberOfPages(100));
		assertEquals(1, mockup("a", "b", "c").getNumberOfPages(10000));
		// A page height of 1 fits one record per page, so three records take three pages.
		assertEquals(3, mockup("a", "b", "c").getNumberOfPages(1));
	}

	@Test
	public void eachPageDrawsTheHeaderAndItsOwnRecords() {
		// Only record 2 has text, so red record text can appear only on the page that holds it.
		LineViewMockup m = mockup("", "WWW", "");
		m.setHeaderFill(Color.green);
		m.changeMockupParameters("Records - foreground", 255, 0, 0, false);
		// Green at (2, 2) on page 2 shows the header is drawn again on later pages.
		assertEquals(Color.green.getRGB(), draw(m, 2, 1).getRGB(2, 2));
		assertEquals(0, count(draw(m, 1, 1), Color.red));
		assertTrue(count(draw(m, 2, 1), Color.red) > 0);
		assertEquals(0, count(draw(m, 3, 1), Color.red));
	}

	@Test
	public void sectionsTakeTheirOwnColoursAndFonts() {
		LineViewMockup m = new LineViewMockup();
		// Colour and invisibility go only to the named section; the records' vertical lines keep
		// their default black.
		m.changeMockupParameters("Header - vertical lines", 1, 2, 3, true);
		assertEquals(new Color(1, 2, 3), m.getVerHeaderLinesColor());
		assertTrue(m.getVerHeaderLinesColorInvisible());
		assertEquals(Color.black, m.getVerRecordsLinesColor());
		m.changeMockupFonts("Header - foreground", "Serif", "Bold", "20");
		assertEquals(new Font("Serif", Font.BOLD, 20), m.getHeaderFont());
		// A font set through a background section goes to that section's font and leaves the
		// header font as it was set.
		m.changeMockupFonts("Records - background", "Monospaced", "Italic", "9");
		assertEquals(new Font("Monospaced", Font.ITALIC, 9), m.getRecordsFont());
		assertEquals(new Font("Serif", Font.BOLD, 20), m.getHeaderFont());
	}

	@Test
	public void invisibleSectionsAreNotDrawn() {
		LineViewMockup m = mockup("WWW");
		m.changeMockupParameters("Header - background", 0, 255, 0, true);
		// When marked invisible, neither section paints its colour.
		m.changeMockupParameters("Records - foreground", 255, 0, 0, true);
		BufferedImage img = draw(m, 1, 300);
		assertEquals(0, count(img, Color.green));
		assertEquals(0, count(img, Color.red));
		// Clearing the flag alone brings the record text back.
		m.setRecordsColorInvisible(false);
		assertNotEquals(0, count(draw(m, 1, 300), Color.red));
	}
}
