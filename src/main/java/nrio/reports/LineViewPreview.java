/*
 * Preview window of a line-mode report: shows one page at a time through an LMPreviewPanel the
 * size of the printed page, in a scroll pane, with Previous and Next buttons and a "Page n of N"
 * label. The mockup, page count and page size are bound properties. The constructor shows the
 * window; closing it disposes it.
 */
package nrio.reports;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog that previews the pages of a line mode report.
 */
public class LineViewPreview extends Dialog implements ActionListener, WindowListener {
	/**
	 * The mockup the preview panel draws. getPreviewPanel hands it over once, when it builds the
	 * panel, so a later setLVMockup only fires the property change.
	 */
	private LineViewMockup fieldLVMockup = null;
	/**
	 * Highest page showPage allows, and the N in the label. The constructor's value is first read
	 * by the showPage call in initialize.
	 */
	private int fieldNumOfPages = 1;
	/**
	 * Page height and width. getPreviewPanel sizes the panel to them and initialize derives the
	 * window size from them, both only during construction.
	 */
	private int fieldPageHeight = 0;
	private int fieldPageWidth = 0;
	/** Page shown, counted from 1. */
	private int page = 1;
	/**
	 * Each component below is created on first use by its getter and then kept. Code reaches them
	 * through the getters, never the fields, so the null check always runs first.
	 */
	private LMPreviewPanel ivjPreviewPanel = null;
	private ScrollPane ivjPageScrollPane = null;
	private Panel ivjButtonPanel = null;
	private Button ivjPreviousButton = null;
	private Button ivjNextButton = null;
	private Label ivjPageLabel = null;

/**
 * Builds the preview of page 1 and shows it.
 */
public LineViewPreview(Frame owner, String title, boolean modal, int numOfPages, LineViewMockup mockup, int pageWidth, int pageHeight) {
	super(owner, title, modal);
	// The properties are set before initialize because building the panel reads the mockup and the
	// page size. In the other order the panel would get a null mockup and a 0 by 0 size.
	setLVMockup(mockup);
	setNumOfPages(numOfPages);
	setPageWidth(pageWidth);
	setPageHeight(pageHeight);
	initialize();
	// With modal true, show blocks until the dialog is hidden or disposed, so the constructor
	// returns only after the preview closes.
	show();
}
private void initialize() {
	setName("LineViewPreview");
	setLayout(new BorderLayout());
	add(getPageScrollPane(), BorderLayout.CENTER);
	add(getButtonPanel(), BorderLayout.SOUTH);
	// Leaves 40 and 100 pixels around the page for borders and the button row, capped at 800 by
	// 700. A 612 by 792 page gives 652 by 700 (892 is capped), so the page scrolls vertically.
	setSize(Math.min(getPageWidth() + 40, 800), Math.min(getPageHeight() + 100, 700));
	addWindowListener(this);
	// Without this first call the label stays empty and the panel keeps its own page number.
	showPage(1);
}
/**
 * Shows page n, kept within 1..numOfPages.
 */
private void showPage(int n) {
	// Clamps the request, so Previous on page 1 and Next on the last page leave the page as it is.
	// With 3 pages, 0 becomes 1 and 4 becomes 3.
	page = Math.max(1, Math.min(n, getNumOfPages()));
	getPreviewPanel().setPageNumber(page);
	getPageLabel().setText("Page " + page + " of " + getNumOfPages());
	// Repaints after the number is set, so the panel draws the new page at once.
	getPreviewPanel().repaint();
}
public void actionPerformed(ActionEvent e) {
	// The getters return the cached buttons, so this identity test matches the buttons that carry
	// this listener. Events from other sources are ignored.
	if (e.getSource() == getPreviousButton())
		showPage(page - 1);
	if (e.getSource() == getNextButton())
		showPage(page + 1);
}
private LMPreviewPanel getPreviewPanel() {
	// If setup throws, handleException prints the error and the field keeps whatever was assigned,
	// possibly null or only partly configured.
	if (ivjPreviewPanel == null) {
		try {
			ivjPreviewPanel = new LMPreviewPanel();
			ivjPreviewPanel.setName("PreviewPanel");
			ivjPreviewPanel.setLVMockup(getLVMockup());
			ivjPreviewPanel.setWidth(getPageWidth());
			ivjPreviewPanel.setHeight(getPageHeight());
			ivjPreviewPanel.setSize(getPageWidth(), getPageHeight());
			// The scroll pane sizes its child to its preferred size, so this sets how far the page
			// can scroll.
			ivjPreviewPanel.setPreferredSize(new Dimension(getPageWidth(), getPageHeight()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPreviewPanel;
}
private ScrollPane getPageScrollPane() {
	if (ivjPageScrollPane == null) {
		try {
			ivjPageScrollPane = new ScrollPane();
			ivjPageScrollPane.setName("PageScrollPane");
			// Adding the panel here means creating the scroll pane in initialize is what builds
			// the preview panel.
			ivjPageScrollPane.add(getPreviewPanel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPageScrollPane;
}
private Panel getButtonPanel() {
	if (ivjButtonPanel == null) {
		try {
			ivjButtonPanel = new Panel();
			ivjButtonPanel.setName("ButtonPanel");
			// Panel's default FlowLayout puts Previous, the label and Next in one row, in this
			// order.
			ivjButtonPanel.add(getPreviousButton());
			ivjButtonPanel.add(getPageLabel());
			ivjButtonPanel.add(getNextButton());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonPanel;
}
private Button getPreviousButton() {
	if (ivjPreviousButton == null) {
		try {
			ivjPreviousButton = new Button("Previous");
			ivjPreviousButton.setName("PreviousButton");
			// The dialog itself listens, and actionPerformed tells the two buttons apart by
			// source.
			ivjPreviousButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPreviousButton;
}
private Button getNextButton() {
	if (ivjNextButton == null) {
		try {
			ivjNextButton = new Button("Next");
			ivjNextButton.setName("NextButton");
			ivjNextButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNextButton;
}
private Label getPageLabel() {
	if (ivjPageLabel == null) {
		try {
			ivjPageLabel = new Label("", Label.CENTER);
			ivjPageLabel.setName("PageLabel");
			// A fixed preferred size, because the label is created empty. Sized to its empty text,
			// it would be too narrow for the text showPage sets later.
			ivjPageLabel.setPreferredSize(new Dimension(120, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPageLabel;
}
/**
 * Prints an uncaught exception to stdout.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
public LineViewMockup getLVMockup() {
	return fieldLVMockup;
}
/**
 * Component.firePropertyChange tells listeners only when the old and new values differ.
 */
public void setLVMockup(LineViewMockup mockup) {
	LineViewMockup oldValue = fieldLVMockup;
	fieldLVMockup = mockup;
	firePropertyChange("LVMockup", oldValue, mockup);
}
public int getNumOfPages() {
	return fieldNumOfPages;
}
/**
 * The new count reaches the label and the clamp only on the next showPage call.
 */
public void setNumOfPages(int numOfPages) {
	int oldValue = fieldNumOfPages;
	fieldNumOfPages = numOfPages;
	firePropertyChange("numOfPages", oldValue, numOfPages);
}
public int getPageHeight() {
	return fieldPageHeight;
}
/**
 * Read only during construction, so a later change resizes neither the panel nor the window.
 */
public void setPageHeight(int pageHeight) {
	int oldValue = fieldPageHeight;
	fieldPageHeight = pageHeight;
	firePropertyChange("pageHeight", oldValue, pageHeight);
}
public int getPageWidth() {
	return fieldPageWidth;
}
public void setPageWidth(int pageWidth) {
	int oldValue = fieldPageWidth;
	fieldPageWidth = pageWidth;
	firePropertyChange("pageWidth", oldValue, pageWidth);
}
/**
 * Empty methods that WindowListener requires; only windowClosing acts.
 */
public void windowActivated(WindowEvent e) {}
public void windowClosed(WindowEvent e) {}
/**
 * Closing the window disposes it.
 */
public void windowClosing(WindowEvent e) {
	// Dispose is followed by windowClosed, which is where the listener that main adds runs.
	dispose();
}
public void windowDeactivated(WindowEvent e) {}
public void windowDeiconified(WindowEvent e) {}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}
/**
 * Opens a preview of an empty mockup, one page of 612 by 792, and exits when it is closed.
 */
public static void main(String[] args) {
	// Non-modal, so the constructor returns and the exit listener below gets added. If the dialog
	// were modal, show would block until the window closed and the listener would come too late.
	LineViewPreview preview = new LineViewPreview(new Frame(), "Preview", false, 1, new LineViewMockup(), 612, 792);
	preview.addWindowListener(new WindowAdapter() {
		public void windowClosed(WindowEvent e) {
			System.exit(0);
		}
	});
}
}
