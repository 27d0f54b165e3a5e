/*
 * Window with a read-only text area holding the Java source that gives a LineViewMockup the
 * current look of the given one: one setter call for each colour, invisible flag and font, the
 * setters that MBReport.loadLMReport uses. Without a mockup the text is empty. Closing the window
 * disposes it.
 */
package nrio.reports;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Shows the source code for the look of a line mode mockup.
 */
public class LMSourceCodeViewer extends Frame {
	private LineViewMockup mockup = null;
	private TextArea ivjSourceText = null;

public LMSourceCodeViewer() {
	this(null);
}
public LMSourceCodeViewer(LineViewMockup mockup) {
	super("Source code");
	this.mockup = mockup;
	setName("LMSourceCodeViewer");
	setLayout(new BorderLayout());
	add(getSourceText(), BorderLayout.CENTER);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			dispose();
		}
	});
	setSize(560, 420);
}
private static String color(String setter, Color c) {
	return "lvMockup." + setter + "(new java.awt.Color(" + c.getRed() + ", " + c.getGreen() + ", " + c.getBlue() + "));\n";
}
private static String flag(String setter, boolean b) {
	return "lvMockup." + setter + "(" + b + ");\n";
}
private static String font(String setter, Font f) {
	String style = f.isBold() ? (f.isItalic() ? "java.awt.Font.BOLD | java.awt.Font.ITALIC" : "java.awt.Font.BOLD")
		: (f.isItalic() ? "java.awt.Font.ITALIC" : "java.awt.Font.PLAIN");
	return "lvMockup." + setter + "(new java.awt.Font(\"" + f.getName() + "\", " + style + ", " + f.getSize() + "));\n";
}
/**
 * The setter calls for the mockup's look; empty without a mockup.
 */
private String sourceCode() {
	if (mockup == null)
		return "";
	return color("setHeaderFill", mockup.getHeaderFill())
		+ color("setHeaderColor", mockup.getHeaderColor())
		+ color("setVerHeaderLinesColor", mockup.getVerHeaderLinesColor())
		+ color("setHorHeaderLinesColor", mockup.getHorHeaderLinesColor())
		+ color("setRecordsFill", mockup.getRecordsFill())
		+ color("setRecordsColor", mockup.getRecordsColor())
		+ color("setVerRecordsLinesColor", mockup.getVerRecordsLinesColor())
		+ color("setHorRecordsLinesColor", mockup.getHorRecordsLinesColor())
		+ flag("setHeaderFillInvisible", mockup.getHeaderFillInvisible())
		+ flag("setHeaderColorInvisible", mockup.getHeaderColorInvisible())
		+ flag("setVerHeaderLinesColorInvisible", mockup.getVerHeaderLinesColorInvisible())
		+ flag("setHorHeaderLinesColorInvisible", mockup.getHorHeaderLinesColorInvisible())
		+ flag("setRecordsFillInvisible", mockup.getRecordsFillInvisible())
		+ flag("setRecordsColorInvisible", mockup.getRecordsColorInvisible())
		+ flag("setVerRecordsLinesColorInvisible", mockup.getVerRecordsLinesColorInvisible())
		+ flag("setHorRecordsLinesColorInvisible", mockup.getHorRecordsLinesColorInvisible())
		+ font("setHeaderFont", mockup.getHeaderFont())
		+ font("setRecordsFont", mockup.getRecordsFont());
}
private TextArea getSourceText() {
	if (ivjSourceText == null) {
		try {
			ivjSourceText = new TextArea(sourceCode());
			ivjSourceText.setName("SourceText");
			ivjSourceText.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSourceText;
}
/**
 * Prints an uncaught exception to stdout.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
}
