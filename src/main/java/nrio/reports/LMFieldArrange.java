/*
 * Dialog for the order of the report's columns: lists the field names in the given order, moves
 * the selected name with Up and Down, and on OK hands the new order to the owning MBReport's
 * setFArrangements; OK and Cancel close it. It shows itself.
 */
package nrio.reports;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dialog for arranging the fields of a line mode report.
 */
public class LMFieldArrange extends Dialog implements ActionListener {
	private MBReport owner = null;
	private List ivjFieldList = null;
	private Panel ivjButtonPanel = null;
	private Button ivjUpButton = null;
	private Button ivjDownButton = null;
	private Button ivjOKButton = null;
	private Button ivjCancelButton = null;

/**
 * Lists the names of arrangement in the given order, first one selected; OK hands back the edited
 * order to the owner, while Cancel or closing the window leave the owner unchanged.
 */
public LMFieldArrange(MBReport owner, String title, boolean modal, String[] arrangement) {
	super(owner, title, modal);
	this.owner = owner;
	setName("LMFieldArrange");
	setLayout(new BorderLayout());
	add(getFieldList(), BorderLayout.CENTER);
	add(getButtonPanel(), BorderLayout.EAST);
	for (int i = 0; i < arrangement.length; i++)
		getFieldList().add(arrangement[i]);
	// Selecting the first name lets Up and Down act at once without a click on the list.
	getFieldList().select(0);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			// Closing the window works like Cancel: setFArrangements is not called.
			dispose();
		}
	});
	setSize(300, 250);
	show();
}
/**
 * Moves the selected name one place by step (-1 up, 1 down).
 */
private void move(int step) {
	// getSelectedIndex gives -1 when nothing is selected, which the check below turns into a
	// no-op.
	int from = getFieldList().getSelectedIndex();
	int to = from + step;
	// Moves past either end are ignored: with three names, Up on index 0 gives to = -1 and Down on
	// index 2 gives to = 3, so the list stays as it is.
	if (from < 0 || to < 0 || to >= getFieldList().getItemCount())
		return;
	// The name is taken out and put back at its new index; for A, B, C with B selected, Down gives
	// A, C, B.
	String name = getFieldList().getItem(from);
	getFieldList().remove(from);
	getFieldList().add(name, to);
	// Reselecting the moved name lets repeated presses keep moving the same name.
	getFieldList().select(to);
}
public void actionPerformed(ActionEvent e) {
	try {
		if (e.getSource() == getUpButton())
			move(-1);
		if (e.getSource() == getDownButton())
			move(1);
		if (e.getSource() == getOKButton()) {
			// getItems returns the names in their shown order, zero-based, the form
			// LMProp.fArrangement keeps.
			owner.setFArrangements(getFieldList().getItems());
			dispose();
		}
		if (e.getSource() == getCancelButton())
			dispose();
	} catch (java.lang.Throwable ivjExc) {
		// A failure is printed and the dialog stays open unless dispose was already reached.
		handleException(ivjExc);
	}
}
private List getFieldList() {
	// Each getter builds its component on the first call and returns the same one after, so the
	// identity checks in actionPerformed match the buttons added to the panel.
	if (ivjFieldList == null) {
		try {
			ivjFieldList = new List();
			ivjFieldList.setName("FieldList");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldList;
}
private Panel getButtonPanel() {
	if (ivjButtonPanel == null) {
		try {
			ivjButtonPanel = new Panel();
			ivjButtonPanel.setName("ButtonPanel");
			// Four rows of one column with 4-pixel gaps, one row for each button from Up to
			// Cancel.
			ivjButtonPanel.setLayout(new GridLayout(4, 1, 4, 4));
			ivjButtonPanel.add(getUpButton());
			ivjButtonPanel.add(getDownButton());
			ivjButtonPanel.add(getOKButton());
			ivjButtonPanel.add(getCancelButton());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonPanel;
}
private Button getUpButton() {
	if (ivjUpButton == null) {
		try {
			ivjUpButton = new Button("Up");
			ivjUpButton.setName("UpButton");
			ivjUpButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUpButton;
}
private Button getDownButton() {
	if (ivjDownButton == null) {
		try {
			ivjDownButton = new Button("Down");
			ivjDownButton.setName("DownButton");
			ivjDownButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDownButton;
}
private Button getOKButton() {
	if (ivjOKButton == null) {
		try {
			ivjOKButton = new Button("OK");
			ivjOKButton.setName("OKButton");
			ivjOKButton.addActionListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOKButton;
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
