/*
 * Drives the MBReport frame as a user would, but by hand: components are found by name and changed
 * in code, then the frame's listener method is called with a matching event. A report saved
 * through LMRepUtils on the sample database is loaded to check query results, styling, field
 * widths, page counts, printing, the arrange dialog, the source viewer and the file dialogs. Each
 * test gets a new frame. close disposes the frame's owned windows, then the frame itself once its
 * own window listener is taken off.
 */
package nrio.reports;

import static nrio.reports.LineViewMockupTest.draw;
import static nrio.reports.LineViewPreviewTest.find;
import static nrio.reports.LineViewPreviewTest.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.PrintJob;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MBReportTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private MBReport frame;

	/* A printer stand-in for the tests: a letter page at 72 dpi, counting pages and ends. */
	static class PageCounter extends PrintJob {
		/**
		 * Counts getGraphics calls, one per printed page, and calls to end.
		 */
		int pages;
		int ends;
		public Graphics getGraphics() {
			pages++;
			return new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).getGraphics();
		}
		public Dimension getPageDimension() {
			// 612 by 792 at 72 dpi is a page of 8.5 by 11 inches.
			return new Dimension(612, 792);
		}
		public int getPageResolution() {
			return 72;
		}
		public boolean lastPageFirst() {
			return false;
		}
		public void end() {
			ends++;
		}
	}

	@Before
	public void open() {
		frame = new MBReport();
	}

	@After
	public void close() {
		for (Window w : frame.getOwnedWindows())
			w.dispose();
		// MBReport exits the VM when its window closes; the test run must go on.
		frame.removeWindowListener(frame);
		frame.dispose();
	}

	private Component get(String name) {
		return find(frame, name);
	}

	private void choose(String name, String item) {
		Choice c = (Choice) get(name);
		// Choice.select fires no ItemEvent, so the event is sent to the frame directly.
		c.select(item);
		frame.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	private void section(String item) {
		java.awt.List list = (java.awt.List) get("SectionList");
		// Selects by the item's index, because List.select takes an index; it fires no event
		// either.
		list.select(java.util.Arrays.asList(list.getItems()).indexOf(item));
		frame.itemStateChanged(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	private void slide(String bar, int value) {
		Scrollbar s = (Scrollbar) get(bar);
		// Scrollbar.setValue fires no AdjustmentEvent.
		s.setValue(value);
		frame.adjustmentValueChanged(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	private void type(String field, String text) {
		TextField t = (TextField) get(field);
		t.setText(text);
		frame.textValueChanged(new TextEvent(t, TextEvent.TEXT_VALUE_CHANGED));
	}

	private String[] items(String choice) {
		Choice c = (Choice) get(choice);
		String[] items = new String[c.getItemCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = c.getItem(i);
		return items;
	}

	private String text(String label) {
		return ((Label) get(label)).getText();
	}

	/* A report on the sample database, as a user would have saved it. */
	private String sampleReport() {
		// Element 0 of fNames and fLength holds the field count, and fAlignment and fPrintable
		// keep a slot at index 0 to match; fArrangement lists the display order without it.
		LMProp p = new LMProp();
		p.hBack = new Color(10, 20, 30);
		p.hFore = Color.white;
		p.hVL = p.hHL = p.rVL = p.rHL = Color.gray;
		p.rBack = Color.yellow;
		p.rFore = Color.blue;
		p.hHLInvisible = true;
		p.hFont = new Font("Serif", Font.BOLD, 14);
		p.rFont = new Font("Monospaced", Font.PLAIN, 10);
		// Absolute, so the saved report still finds the sample when it is loaded.
		p.dbName = new File("data/customers").getAbsolutePath();
		p.sortIndex = "AGE";
		p.bAscending = false;
		p.query = "CITY=Boston";
		p.fNames = new String[] {"4", "NAME", "CITY", "AGE", "BALANCE"};
		p.fLength = new String[] {"4", "14", "10", "3", "9"};
		p.fAlignment = new int[] {0, 0, 0, 1, 2};
		p.fPrintable = new boolean[] {false, true, false, true, true};
		p.fArrangement = new String[] {"AGE", "NAME", "CITY", "BALANCE"};
		// Returned without .lmr, the form that loadLMReport and saveLMReport take.
		String name = new File(tmp.getRoot(), "sample").getPath();
		new LMRepUtils().saveReport(name + ".lmr", p);
		return name;
	}

	/* Loads the sample report and measures a page through the printer units choice. */
	private PageCounter loadAndMeasure() {
		// The job is set before the units choice is made, so the frame handles that choice with
		// this job in place.
		frame.loadLMReport(sampleReport());
		PageCounter job = new PageCounter();
		frame.setMyPrintJob(job);
		choose("PrinterUnitsChoice", "pixels");
		return job;
	}

	@Test
	public void savedReportLoadsBackAndRerunsItsQuery() {
		String original = sampleReport();
		frame.loadLMReport(original);
		// Loading reruns the saved query, and four records satisfy it.
		assertEquals("4", text("recordsFoundLabel"));
		String copy = new File(tmp.getRoot(), "copy").getPath();
		// Saved under a new name and loaded into a second frame, so every property can be
		// compared.
		frame.saveLMReport(copy);

		MBReport other = new MBReport();
		try {
			other.loadLMReport(copy);
			assertEquals("4", ((Label) find(other, "recordsFoundLabel")).getText());
			LMProp a = frame.getProps();
			LMProp b = other.getProps();
			assertEquals(new Color(10, 20, 30), b.hBack);
			assertEquals(Color.blue, b.rFore);
			assertTrue(b.hHLInvisible);
			// Not set in the saved report, so it must come back false.
			assertFalse(b.rHLInvisible);
			assertEquals(new Font("Serif", Font.BOLD, 14), b.hFont);
			assertEquals(new Font("Monospaced", Font.PLAIN, 10), b.rFont);
			assertEquals(a.dbName, b.dbName);
			assertEquals("AGE", b.sortIndex);
			assertFalse(b.bAscending);
			assertEquals("CITY=Boston", b.query);
			assertArrayEquals(new String[] {"4", "14", "10", "3", "9"}, b.fLength);
			assertArrayEquals(new int[] {0, 0, 0, 1, 2}, b.fAlignment);
			assertArrayEquals(new boolean[] {false, true, false, true, true}, b.fPrintable);
			assertArrayEquals(new String[] {"AGE", "NAME", "CITY", "BALANCE"}, b.fArrangement);
		} finally {
			// As in close, the listener goes before dispose so the VM keeps running.
			other.removeWindowListener(other);
			other.dispose();
		}
	}

	@Test
	public void reportWithoutDatabaseSavesNone() {
		String name = new File(tmp.getRoot(), "plain").getPath();
		frame.saveLMReport(name);
		// A fresh frame has no database, and its saved report records none. loadReport on a
		// missing file returns null.
		assertEquals(null, new LMRepUtils().loadReport(name + ".lmr").dbName);
		assertEquals(null, new LMRepUtils().loadReport(name + ".missing"));
	}

	@Test
	public void queryButtonRunsTheQueryText() {
		frame.loadLMReport(sampleReport());
		((TextArea) get("QueryText")).setText("CITY=Denver\nAGE=61");
		// Both filter lines must hold, which leaves one record; an empty query finds all 12.
		press((Button) get("StartQuery"));
		assertEquals("1", text("recordsFoundLabel"));
		((TextArea) get("QueryText")).setText("");
		press((Button) get("StartQuery"));
		assertEquals("12", text("recordsFoundLabel"));
	}

	@Test
	public void scrollbarsAndChoicesStyleTheSelectedSection() {
		section("Records - foreground");
		// The bars change only the selected section: the records foreground becomes 200, 0, 0 and
		// the header background stays light gray.
		slide("redBar", 200);
		slide("greenBar", 0);
		slide("blueBar", 0);
		assertEquals("200", text("redL"));
		assertEquals(new Color(200, 0, 0), frame.getProps().rFore);
		assertEquals(Color.lightGray, frame.getProps().hBack);
		// The style and size choices reach only the records font, which keeps the default Dialog
		// family.
		choose("LMFontStyle", "Bold");
		choose("LMFontSize", "20");
		assertEquals(new Font("Dialog", Font.BOLD, 20), frame.getProps().rFont);
		assertEquals(Font.PLAIN, frame.getProps().hFont.getStyle());

		section("Header - background");
		// Selecting a section loads its colour into the labels: light gray's red is 192.
		assertEquals(String.valueOf(Color.lightGray.getRed()), text("redL"));
		Checkbox invisible = (Checkbox) get("InvisibleCB");
		invisible.setState(true);
		// The checkbox sets the invisible flag of the selected section.
		frame.itemStateChanged(new ItemEvent(invisible, ItemEvent.ITEM_STATE_CHANGED, invisible, ItemEvent.SELECTED));
		assertTrue(frame.getProps().hBackInvisible);
	}

	@Test
	public void fieldSettingsReachTheTotalWidth() {
		loadAndMeasure();
		// Index 1 of fLength, fAlignment and fPrintable belongs to NAME, the first field after the
		// count slot.
		choose("FieldsLM", "NAME");
		String before = text("TotLenLabel");
		// Doubling NAME from 14 to 28 characters widens the total.
		type("charsMaxLM", "28");
		String wider = text("TotLenLabel");
		assertTrue(Double.parseDouble(wider) > Double.parseDouble(before));
		assertEquals("28", frame.getProps().fLength[1]);

		choose("LMAlignmentChoice", "center");
		// center is stored as 2.
		assertEquals(2, frame.getProps().fAlignment[1]);
		Checkbox print = (Checkbox) get("printItLM");
		print.setState(false);
		// Leaving NAME out of the print brings the total below the widened width.
		frame.itemStateChanged(new ItemEvent(print, ItemEvent.ITEM_STATE_CHANGED, print, ItemEvent.DESELECTED));
		assertTrue(Double.parseDouble(text("TotLenLabel")) < Double.parseDouble(wider));
		assertFalse(frame.getProps().fPrintable[1]);
		// With a print job set, the page count is computed rather than N/A.
		assertNotEquals("N/A", text("TotPagesLabel2"));
	}

	@Test
	public void nonNumericLengthKeepsTheWidth() {
		loadAndMeasure();
		choose("FieldsLM", "CITY");
		type("charsMaxLM", "12");
		String width = text("TotLenLabel");
		// Non-numeric text leaves the width as it was, and typing back the earlier value changes
		// nothing either.
		type("charsMaxLM", "twelve");
		assertEquals(width, text("TotLenLabel"));
		type("charsMaxLM", "12");
		assertEquals(width, text("TotLenLabel"));
	}

	@Test
	public void arrangeFieldsReordersTheColumns() {
		frame.loadLMReport(sampleReport());
		press((Button) get("LMArrangeButton"));
		// The arrange dialog is the newest owned window.
		LMFieldArrange dialog = (LMFieldArrange) frame.getOwnedWindows()[frame.getOwnedWindows().length - 1];
		// One Down press puts AGE, first in the saved arrangement, below NAME.
		press((Button) find(dialog, "DownButton"));
		press((Button) find(dialog, "OKButton"));
		assertArrayEquals(new String[] {"NAME", "AGE", "CITY", "BALANCE"}, frame.getProps().fArrangement);
		// OK disposes the dialog.
		assertFalse(dialog.isDisplayable());
	}

	/* Presses the button and picks the file of the temporary folder in the FileDialog it opens; a null file cancels. */
	private void pick(String button, String file) throws Exception {
		// Pressed on another thread, because the frame's FileDialog blocks in show until it is
		// hidden.
		Thread pressing = new Thread(() -> press((Button) get(button)));
		pressing.start();
		FileDialog dialog = null;
		// Polls every 50 ms until the dialog shows; the test timeout bounds the wait.
		while (dialog == null) {
			Thread.sleep(50);
			for (Window w : frame.getOwnedWindows())
				if (w instanceof FileDialog && w.isShowing())
					dialog = (FileDialog) w;
		}
		dialog.setDirectory(tmp.getRoot().getPath() + File.separator);
		dialog.setFile(file);
		// A dialog hidden too early can stay open, so it is hidden again until the press returns.
		while (pressing.isAlive()) {
			// Hiding lets show return in the pressing thread, and the frame then reads the chosen
			// file.
			dialog.setVisible(false);
			pressing.join(200);
		}
	}

	/* Presses Choose DB and picks a parts.dat with the given contents in MBReport's own FileDialog. */
	private void chooseDatabase(String contents) throws Exception {
		Files.write(tmp.getRoot().toPath().resolve("parts.dat"), contents.getBytes());
		pick("RepDBLoad", "parts.dat");
	}

	/* Whether the mockup's first page looks the same as when drawn with these alignments. */
	private boolean drawsWith(int[] alignments) {
		// Draws the page as shown, then again after forcing the alignments; equal pixels mean the
		// mockup already had them. The forced alignments stay on the mockup afterwards.
		LineViewMockup mockup = (LineViewMockup) get("LVMockup");
		BufferedImage shown = draw(mockup, 1, 300);
		mockup.setPrintableAlignment(alignments);
		BufferedImage expected = draw(mockup, 1, 300);
		return java.util.Arrays.equals(shown.getRGB(0, 0, 400, 300, null, 0, 400), expected.getRGB(0, 0, 400, 300, null, 0, 400));
	}

	@Test(timeout = 20000)
	public void choosingAnotherDatabaseShowsItsFieldsInFieldOrder() throws Exception {
		loadAndMeasure();
		// Two fields, PART 5 wide and QTY 4 wide, and one record.
		chooseDatabase("2\n5 PART I\n4 QTY N\nbolt 12  \n");
		double shown = Double.parseDouble(text("TotLenLabel"));
		LineViewMockup mockup = (LineViewMockup) get("LVMockup");
		mockup.setFieldArrangement(new String[] {"PART", "QTY"});
		// The label shows the width of the new fields in database order.
		assertEquals(mockup.getMaxHorEnc(), shown, 0);
	}

	@Test(timeout = 20000)
	public void databaseAndReportBringTheirOwnFieldsAndAlignments() throws Exception {
		// The first fields of both are 14 characters, so the chars max text does not change.
		frame.loadLMReport(sampleReport());
		choose("LMAlignmentChoice", "right");
		// Choosing a database sets every alignment to 0, so the right alignment is gone: four
		// entries, one for the count slot and three for the fields.
		chooseDatabase("3\n14 PART I\n12 DESC N\n4 QTY I\nbolt          hex head    12  \n");
		assertTrue(drawsWith(new int[4]));

		frame.loadLMReport(sampleReport());
		// Reloading brings back the report's own fields and alignments; IndexedFields holds only
		// NAME and AGE.
		assertArrayEquals(new String[] {"NAME", "CITY", "AGE", "BALANCE"}, items("FieldsLM"));
		assertArrayEquals(new String[] {"NAME", "AGE"}, items("IndexedFields"));
		assertTrue(drawsWith(new int[] {0, 0, 0, 1, 2}));
	}

	@Test(timeout = 20000)
	public void cancelledOrRejectedFileDialogsKeepTheReport() throws Exception {
		sampleReport();
		// Loading through the dialog gives the same four records as loadLMReport.
		pick("RepNameBrowse1", "sample.lmr");
		assertEquals("4", text("recordsFoundLabel"));
		// Saved as saved.lmr; its bytes are kept to compare later.
		pick("RepNameBrowse21", "saved.lmr");
		File saved = new File(tmp.getRoot(), "saved.lmr");
		byte[] savedBytes = Files.readAllBytes(saved.toPath());
		choose("LMAlignmentChoice", "center");

		// A cancel and then a name without .lmr: neither writes saved.lmr, though the alignment
		// has changed since it was saved.
		pick("RepNameBrowse21", null);
		pick("RepNameBrowse21", "saved.txt");
		assertArrayEquals(savedBytes, Files.readAllBytes(saved.toPath()));
		// Cancelling the load or the database choice keeps the centre alignment and the record
		// count.
		pick("RepNameBrowse1", null);
		pick("RepDBLoad", null);
		assertEquals(2, frame.getProps().fAlignment[1]);
		assertEquals("4", text("recordsFoundLabel"));
	}

	@Test
	public void beforePrintingPrintsTheChosenPages() {
		PageCounter job = loadAndMeasure();
		BeforePrinting dialog = new BeforePrinting(frame, false, 3);
		// To page starts at the page count given.
		assertEquals("3", ((TextField) find(dialog, "ToPage")).getText());
		((TextField) find(dialog, "FromPage")).setText("2");
		// Pages 2 to 3 print: two getGraphics calls and one end.
		press((Button) find(dialog, "PrintButton"));
		assertEquals(2, job.pages);
		assertEquals(1, job.ends);

		BeforePrinting cancelled = new BeforePrinting(frame, false, 3);
		// Cancel still ends the job once and prints nothing.
		press((Button) find(cancelled, "CancelButton"));
		assertEquals(2, job.pages);
		assertEquals(2, job.ends);
	}

	@Test
	public void sourceCodeShowsTheMockupsLook() {
		section("Records - foreground");
		slide("redBar", 200);
		press((Button) get("LMSourceButton"));
		LMSourceCodeViewer viewer = null;
		// The viewer is a separate Frame, found among all frames that are still displayable.
		for (Frame f : Frame.getFrames())
			if (f instanceof LMSourceCodeViewer && f.isDisplayable())
				viewer = (LMSourceCodeViewer) f;
		try {
			String source = ((TextArea) find(viewer, "SourceText")).getText();
			// The source holds a setter call for each look setting, here the records colour and
			// the default header font.
			assertTrue(source, source.contains("lvMockup.setRecordsColor(new java.awt.Color(200, 0, 0));"));
			assertTrue(source, source.contains("lvMockup.setHeaderFont(new java.awt.Font(\"Dialog\", java.awt.Font.PLAIN, 12));"));
			// A viewer made with no arguments shows empty text.
			assertEquals("", ((TextArea) find(new LMSourceCodeViewer(), "SourceText")).getText());
		} finally {
			viewer.dispose();
		}
	}

	@Test
	public void tabsSwitchTheShownPanel() {
		Component splitter = get("MainSplitter");
		assertTrue(get("OptionsPanel").isVisible());
		// A press at (250, 10) on the splitter shows DBPanel and hides the other two panels.
		splitter.dispatchEvent(new MouseEvent(splitter, MouseEvent.MOUSE_PRESSED, 0, 0, 250, 10, 1, false));
		assertTrue(get("DBPanel").isVisible());
		assertFalse(get("OptionsPanel").isVisible());
		assertFalse(get("LineModePanel").isVisible());
	}
}
