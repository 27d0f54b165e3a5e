/*
 * Dialog shown before printing a line-mode report: a page range, from 1 to the page count at
 * first. Print has the owning MBReport print each page of the range through printLMPage and then
 * flushPages; Cancel only flushes. Both close it. It shows itself.
 */
package nrio.reports;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Page range dialog for printing a line mode report.
 */
public class BeforePrinting extends Dialog implements ActionListener {
	private MBReport owner = null;
	private TextField ivjFromPage = null;
	private TextField ivjToPage = null;
	private Button ivjPrintButton = null;
	private Button ivjCancelButton = null;

public BeforePrinting(MBReport owner, boolean modal, int numOfPages) {
	super(owner, "Print", modal);
	this.owner = owner;
	setName("BeforePrinting");
	setLayout(new FlowLayout());
	add(new Label("Pages from"));
	add(getFromPage());
	add(new Label("to"));
	add(getToPage());
	add(getPrintButton());
	add(getCancelButton());
	getFromPage().setText("1");
	getToPage().setText(String.valueOf(numOfPages));
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			owner.flushPages();
			dispose();
		}
	});
	setSize(420, 90);
	show();
}
public void actionPerformed(ActionEvent e) {
	try {
		if (e.getSource() == getPrintButton()) {
			int from = Integer.parseInt(getFromPage().getText().trim());
			int to = Integer.parseInt(getToPage().getText().trim());
			for (int p = from; p <= to; p++)
				owner.printLMPage(p - 1);
		}
		owner.flushPages();
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private TextField getFromPage() {
	if (ivjFromPage == null) {
		try {
			ivjFromPage = new TextField(4);
			ivjFromPage.setName("FromPage");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFromPage;
}
private TextField getToPage() {
	if (ivjToPage == null) {
		try {
			ivjToPage = new TextField(4);
			ivjToPage.setName("ToPage");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToPage;
}
private Button getPrintButton() {
	if (ivjPrintButton == null) {
		try {
			ivjPrintButton = new Button("Print");
			ivjPrintButton.setName("PrintButton");
			ivjPrintButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrintButton;
}
private Button getCancelButton() {
	if (ivjCancelButton == null) {
		try {
			ivjCancelButton = new Button("Cancel");
			ivjCancelButton.setName("CancelButton");
			ivjCancelButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCancelButton;
}
/**
 * Prints an uncaught exception to stdout.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
}
