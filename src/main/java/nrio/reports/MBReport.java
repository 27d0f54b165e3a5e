/*
 * Builds one AWT window with three tabs: options, line mode and database. In it a user picks a
 * database file, runs a filtered query, styles a line-mode report on a live mockup, and then
 * previews, prints, saves or reloads that report. Every widget is created lazily by its own
 * getter. One listener method per event kind checks the event source and calls small handler
 * methods, each wrapping one action in a try/catch that prints failures to standard output.
 * Per-field settings live in parallel one-based arrays whose slot zero holds the field count, and
 * every change is pushed to the LineViewMockup, which draws the report, counts pages and measures
 * width. Page size and resolution come from a print job obtained through the toolkit dialog, and
 * the preview, page count and width warning only work once that job has been measured and a query
 * has filled the record values.
 */
package nrio.reports;

import com.magelang.TabSplitter;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import nrio.JRXDbase;

/**
 * Frame for customizing, previewing and printing line mode reports.
 */

public class MBReport extends Frame implements ActionListener, AdjustmentListener, ItemListener, TextListener, WindowListener {
	/**
	 * Alignment per field, indexed from one like the other field arrays. Each value is the index
	 * of the chosen entry in the alignment choice: 0 left, 1 right, 2 center, following the order
	 * the items are added there. Slot zero is never written in this class.
	 */
	private int [] fAlign = null;
	/**
	 * Column order by field name. Unlike the field arrays it is zero-based. Null means no order
	 * has been chosen yet, and initFArrangements then fills it with the field names in database
	 * order.
	 */
	private String [] fArrangements = null;
	/**
	 * Maximum character count per field as typed text, one-based, with slot zero holding the field
	 * count as a string. It sits beside fLength because the text form is what gets saved and shown
	 * in the chars max field.
	 */
	private String [] fieldLength;
	/**
	 * Integer twin of fieldLength: slot zero holds the field count and slots 1..n hold the parsed
	 * lengths handed to the mockup. A database with 3 fields gives an array of length 4 with
	 * fLength[0] == 3.
	 */
	private int [] fLength = null;
	/**
	 * Field names, one-based. Slot zero holds the count as a string, which initFArrangements
	 * parses to size the arrangement array.
	 */
	private String [] fNames =  null;
	private Scrollbar ivjblueBar = null;
	private Label ivjblueL = null;
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private TextField ivjcharsMaxLM = null;
	/**
	 * Database handle, created on first call of getDB. fillRecordValues reads this field directly,
	 * after its own getDB call has created it.
	 */
	private JRXDbase ivjDB = null;
	private FileDialog ivjDBFileName = null;
	private TextField ivjDBFileNameTF = null;
	private Panel ivjDBPanel = null;
	private Label ivjDPI = null;
	private Choice ivjFieldsLM = null;
	private Scrollbar ivjgreenBar = null;
	private Label ivjgreenL = null;
	private Choice ivjIndexedFields = null;
	private Checkbox ivjInvisibleCB = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel10 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabel32 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel61 = null;
	private Label ivjLabel62 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel9 = null;
	private Panel ivjLineModePanel = null;
	private Choice ivjLMAlignmentChoice = null;
	private Button ivjLMArrangeButton = null;
	private LMFieldArrange ivjLMArrangeFieldsDialog = null;
	private Choice ivjLMFontName = null;
	private Choice ivjLMFontSize = null;
	private Choice ivjLMFontStyle = null;
	/**
	 * Print setup dialog. fireLMPrintDialog creates a new one for each print request once a job is
	 * open.
	 */
	private BeforePrinting ivjLMPrintingDialog = null;
	private FileDialog ivjLMRepLoadFileName = null;
	private FileDialog ivjLMRepSaveFileName = null;
	private Button ivjLMSourceButton = null;
	private LMSourceCodeViewer ivjLMSourcePreview = null;
	private Choice ivjLMUnitsChoice = null;
	/**
	 * Mockup that holds all colours, fonts and field data. It draws the test window, the preview
	 * and the printed pages. Every access goes through getLVMockup so it exists before any caller
	 * uses it.
	 */
	private LineViewMockup ivjLVMockup = null;
	private LineViewPreview ivjLVPreviewDialog = null;
	private TabSplitter ivjMainSplitter = null;
	private Label ivjNumPagesLabel = null;
	private Panel ivjOptFilePanel = null;
	private Panel ivjOptionsPanel = null;
	private GridLayout ivjOptionsPanelGridLayout = null;
	private Panel ivjOptPrinterPanel = null;
	private Checkbox ivjOrderAscCB = null;
	private CheckboxGroup ivjOrderAscDesc = null;
	private Checkbox ivjOrderDesCB = null;
	/**
	 * Page size in device pixels from the last measured print job. It stays null until a job has
	 * been measured, and the preview, the pages label and the width colour all check it first.
	 */
	private Dimension ivjPageDimension = null;
	private Button ivjPrinterChoose = null;
	private Label ivjPrinterJobHeight = null;
	private Label ivjPrinterJobResolution = null;
	private Label ivjPrinterJobWidth = null;
	private Label ivjPrinterMainLabel = null;
	private Label ivjPrinterUnits = null;
	private Choice ivjPrinterUnitsChoice = null;
	private Checkbox ivjprintItLM = null;
	private TextArea ivjQueryText = null;
	private Label ivjrecordsFoundLabel = null;
	private Scrollbar ivjredBar = null;
	private Label ivjredL = null;
	private Button ivjRepDBLoad = null;
	private Button ivjRepNameBrowse1 = null;
	private Button ivjRepNameBrowse21 = null;
	private Label ivjRepNameLabel1 = null;
	private Label ivjRepNameMainLabel1 = null;
	private Label ivjRepNameMainLabel11 = null;
	private java.awt.List ivjSectionList = null;
	private Label ivjSortingIndex = null;
	private Button ivjStartQuery = null;
	private TextField ivjTextField11 = null;
	private Label ivjTotLenLabel = null;
	private Label ivjTotPagesLabel2 = null;
	/**
	 * Print job kept open between fireLMPrintDialog and flushPages so that printLMPage can take
	 * one Graphics per page. It is null when no job has been requested or definePJob has just
	 * ended one.
	 */
	private PrintJob myPrintJob = null;
	/**
	 * Printer resolution from the last measured job. It stays 0 until then, which makes
	 * getLMMeasure return 0.
	 */
	private int PageResolution = 0;
	//Printable flag of each field.
	private boolean [] printIt;
	/**
	 * Field descriptors from the database. Row 0 column 0 holds the field count, or the
	 * not-started marker when no database is open. Rows 1..n hold the length, name and type flag
	 * in columns 0, 1 and 2.
	 */
	private String[][] sRecordStr = null;
	/**
	 * Rows returned by the last query, or null until a query runs. The preview and the print
	 * dialog both return at once while it is null. Cell [0][1] holds the number of records found.
	 */
	private String[][]  sRecValues = null;
	//Whether the last nameFill took the chosen file; the steps after it run only then.
	private boolean nameFilled = false;
	
/**
 * This method constructs an LMProp object with the
 * current options.
 *
 * @return LMProp
 */
public LMProp getProps() {
	// Reads every colour, invisibility flag and font back from the mockup, then the choices on the
	// Database tab, so the result reflects the screen at the moment of the call.
	LMProp tmpProps = (new LMProp()); 
	

	//calls the individual, parameter specific, calls.
	tmpProps.hBack = getLVMockup().getHeaderFill();
	tmpProps.hFore = getLVMockup().getHeaderColor();
	tmpProps.hVL = getLVMockup().getVerHeaderLinesColor();
	tmpProps.hHL = getLVMockup().getHorHeaderLinesColor();
	// Record settings mirror the header ones in the same order: fill, text colour, then vertical
	// and horizontal line colours.
	tmpProps.rBack = getLVMockup().getRecordsFill();
	tmpProps.rFore = getLVMockup().getRecordsColor();
	tmpProps.rVL = getLVMockup().getVerRecordsLinesColor();
	tmpProps.rHL = getLVMockup().getHorRecordsLinesColor();
	// The invisible flags are stored apart from the colours, so a section marked invisible still
	// carries its colour in the saved report.
	tmpProps.hBackInvisible = getLVMockup().getHeaderFillInvisible();
	tmpProps.hForeInvisible = getLVMockup().getHeaderColorInvisible();
	tmpProps.hVLInvisible = getLVMockup().getVerHeaderLinesColorInvisible();
	tmpProps.hHLInvisible = getLVMockup().getHorHeaderLinesColorInvisible();
	tmpProps.rBackInvisible = getLVMockup().getRecordsFillInvisible();
	tmpProps.rForeInvisible = getLVMockup().getRecordsColorInvisible();
	tmpProps.rVLInvisible = getLVMockup().getVerRecordsLinesColorInvisible();
	tmpProps.rHLInvisible = getLVMockup().getHorRecordsLinesColorInvisible();
	tmpProps.hFont = getLVMockup().getHeaderFont();
	tmpProps.rFont = getLVMockup().getRecordsFont();
	// Database options.
	tmpProps.dbName =getDBFileNameTF().getText();
	tmpProps.sortIndex =getIndexedFields().getSelectedItem();
	// Only the ascending box is read. Both boxes share one CheckboxGroup, so false here means
	// descending was chosen.
	tmpProps.bAscending =getOrderAscCB().getState();
	tmpProps.query =getQueryText().getText();
	// The arrays are assigned, not copied, so the returned object shares them with this frame and
	// sees any later edits made here.
	tmpProps.fNames = fNames;
	tmpProps.fLength = fieldLength;
	tmpProps.fAlignment = fAlign;
	tmpProps.fPrintable = printIt;
	//the arrangement may not have been initialized yet.
	initFArrangements();
	// When no fields are loaded initFArrangements returns at once, and the arrangement stays null.
	tmpProps.fArrangement = fArrangements;
	return tmpProps;

}
/**
 * This method loads a previously saved report.
 *
 * @param repName The name of the report file, without the .lmr extension
 */
public void loadLMReport(String repName) {
	// Restores an .lmr report into the mockup. When the report names a database, it also
	// reconnects and rebuilds the field arrays and choices, in much the same order fillRecStruct
	// uses.
	LMRepUtils f = new LMRepUtils();
	LMProp lProp;
	String fName ;
	// A null or blank name returns before any file is read, leaving all settings as they were.
	if (repName ==null) return;
	fName = repName.trim();
	if (fName.length() ==0) return;
	// The extension is appended here, matching nameFill, which stripped it from the chosen name.
	// For example, /reports/sales becomes /reports/sales.lmr.
	lProp = f.loadReport(fName + ".lmr");
	//calls the individual, parameter specific, calls.
	getLVMockup().setHeaderFill(lProp.hBack);
	getLVMockup().setHeaderColor(lProp.hFore );
	getLVMockup().setVerHeaderLinesColor(lProp.hVL);
	getLVMockup().setHorHeaderLinesColor(lProp.hHL);
	getLVMockup().setRecordsFill(lProp.rBack);
	getLVMockup().setRecordsColor( lProp.rFore );
	getLVMockup().setVerRecordsLinesColor(lProp.rVL);
	getLVMockup().setHorRecordsLinesColor(lProp.rHL);
	getLVMockup().setHeaderFillInvisible(lProp.hBackInvisible);
	getLVMockup().setHeaderColorInvisible(lProp.hForeInvisible);
	getLVMockup().setVerHeaderLinesColorInvisible(lProp.hVLInvisible);
	getLVMockup().setHorHeaderLinesColorInvisible(lProp.hHLInvisible);
	getLVMockup().setRecordsFillInvisible(lProp.rBackInvisible);
	getLVMockup().setRecordsColorInvisible(lProp.rForeInvisible );
	getLVMockup().setVerRecordsLinesColorInvisible(lProp.rVLInvisible);
	getLVMockup().setHorRecordsLinesColorInvisible(lProp.rHLInvisible);
	getLVMockup().setHeaderFont(lProp.hFont);
	getLVMockup().setRecordsFont(lProp.rFont);
	// Section 0 is selected and sectionChanged is called directly because a programmatic select
	// raises no item event. Without this call the scrollbars, labels and font choices would keep
	// showing the old values.
	getSectionList().select(0);
	sectionChanged(getSectionList().getItem(0));
	//Database setup.
	if  (lProp.dbName!=null) {
		getDBFileNameTF().setText(lProp.dbName);
		// The connection is made before getdbinfo so the descriptor rows describe this database.
		// They are needed below to refill the indexed-field choice.
		getDB().connect(lProp.dbName);
		sRecordStr = getDB().getdbinfo();
		(lProp.bAscending ? getOrderAscCB() : getOrderDesCB()).setState(true);
		getQueryText().setText(lProp.query);
		// Names and text lengths come from the report, not the database, so lengths edited before
		// saving are kept.
		fNames =  lProp.fNames;
		fieldLength = lProp.fLength;
		// Only text lengths are saved, so the integer array is rebuilt. A saved count of "3" gives
		// an array of length 4 with slot zero set to 3, and the loop fills slots 1 to 3.
		fLength = new int[stringToInt(lProp.fLength[0])+1];
		fLength[0] = fLength.length-1;
		//adds the fields and calculates their lengths.
		getIndexedFields().removeAll();
		getFieldsLM().removeAll();
		for(int i=1; i<= fLength[0]; i++) {
			getFieldsLM().addItem(fNames[i]);
			fLength[i] = stringToInt(fieldLength[i]);
			if (sRecordStr[i][2].startsWith("I"))
				getIndexedFields().addItem(sRecordStr[i][1]);
		}
		getIndexedFields().select(lProp.sortIndex);
		//loads alignment
		fAlign = lProp.fAlignment;
		//loads printable
		printIt = lProp.fPrintable;
		// The saved arrangement is used as is. Because it is not null, initFArrangements will not
		// replace it with the default order.
		fArrangements = lProp.fArrangement ;
		//shows the first field in the line mode tab.
		getFieldsLM().select(fNames[1]);
		getLMAlignmentChoice().select(fAlign[1]);
		getcharsMaxLM().setText(fieldLength[1]);
		getprintItLM().setState(printIt[1]);
		// Values are passed as null here; the query further down supplies them through
		// fillRecordValues.
		getLVMockup().setPrintableData(fNames,fLength,printIt,null);
		getLVMockup().setPrintableAlignment(fAlign);
		getLVMockup().setFieldArrangement(fArrangements);
		//Get the totals.
		getTotLenLabel().setText(String.valueOf(getLVMockup().getMaxHorEnc())); 
		//Redoes the query.
		if (!lProp.query.equalsIgnoreCase("NULL"))
			fillRecordValues(lProp.query,getOrderAscCB(),lProp.sortIndex,getrecordsFoundLabel());
		
	}
	
	
}
/**
 * Return the SectionList property value.
 * @return java.awt.List
 */
private List getSectionList() {
	// Lazy getter, like the others here: the component is built once on the first call and reused
	// afterwards. A failure while building is only printed by handleException, so the getter can
	// return null or a partly set-up component.
	if (ivjSectionList == null) {
		try {
			ivjSectionList = new java.awt.List();
			ivjSectionList.setName("SectionList");
			ivjSectionList.setBackground(new java.awt.Color(255,255,204));
			ivjSectionList.setBounds(116, 66, 210, 176);
			ivjSectionList.removeAll();
			// sectionChanged compares these exact texts, and the selected text is also what the
			// mockup's change methods receive, so renaming an entry here also needs a change in
			// sectionChanged.
			ivjSectionList.addItem("Header - background");
			ivjSectionList.addItem("Header - foreground");
			ivjSectionList.addItem("Header - vertical lines");
			ivjSectionList.addItem("Header - horizontal lines");
			ivjSectionList.addItem("Records - background");
			ivjSectionList.addItem("Records - foreground");
			ivjSectionList.addItem("Records - vertical lines");
			ivjSectionList.addItem("Records - horizontal lines");
			// Selecting the first entry and loading its values means the scrollbars and font
			// choices show the header background as soon as the panel appears.
			ivjSectionList.select(0);
			sectionChanged( ivjSectionList.getSelectedItem());
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSectionList;
}
/**
 * connEtoC28:  (MBReport.window.windowClosed(java.awt.event.WindowEvent) --> MBReport.terminateFrame()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC28(WindowEvent arg1) {
	// Reached after windowClosing has disposed the frame. It ends any open print job and exits the
	// VM.
	try {
		this.terminateFrame();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the PrinterJobWidth property value.
 * @return java.awt.Label
 */
private Label getPrinterJobWidth() {
	if (ivjPrinterJobWidth == null) {
		try {
			ivjPrinterJobWidth = new java.awt.Label();
			ivjPrinterJobWidth.setName("PrinterJobWidth");
			// Starts as N/A; updateMeasure rewrites it in the unit chosen on the Options tab.
			ivjPrinterJobWidth.setText("Width: N/A");
			ivjPrinterJobWidth.setBounds(304, 83, 92, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterJobWidth;
}
/**
 * connEtoC61:  (LMFontName.item.itemStateChanged(java.awt.event.ItemEvent) --> LVMockup.changeMockupFonts())
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC61(ItemEvent arg1) {
	try {
		
		// Sends the full font description for the selected section to the mockup. All four values
		// are read fresh, so a change in any one choice is applied together with the current state
		// of the others.
		getLVMockup().changeMockupFonts(getSectionList().getSelectedItem(),getLMFontName().getSelectedItem(),getLMFontStyle().getSelectedItem(),getLMFontSize().getSelectedItem());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC66:  (LMFontStyle.item.itemStateChanged(java.awt.event.ItemEvent) --> LVMockup.changeMockupFonts())
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC66(ItemEvent arg1) {
	try {
		
		// Same call as the font-name handler. Style changes also trigger updateRecordWidthInfo
		// through a second handler, connEtoC107.
		getLVMockup().changeMockupFonts(getSectionList().getSelectedItem(),getLMFontName().getSelectedItem(),getLMFontStyle().getSelectedItem(),getLMFontSize().getSelectedItem());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Invoked when a window has been iconified.
 */
public void windowIconified(WindowEvent e) {}
/**
 * This method fills in the record structure.
 */
private void fillRecStruct(Choice indexedFields) {
	//fill the db descriptors array.
	sRecordStr = getDB().getdbinfo();
	//if descriptor not loaded.
	if (sRecordStr[0][0].equalsIgnoreCase("DBNOTSTARTED:")) {
		// Row 0 carries the not-started marker instead of a count when no database is connected.
		// Returning here keeps the previous field arrays and widgets as they were.
		return;
	}
	// Every field array gets count+1 slots so fields can be addressed from one; for a count of 5,
	// each array has length 6.
	fieldLength = new String[stringToInt(sRecordStr[0][0])+1];
	fLength = new int[stringToInt(sRecordStr[0][0])+1];
	fAlign = new int[stringToInt(sRecordStr[0][0])+1];
	fNames = new String[stringToInt(sRecordStr[0][0])+1];
	// Slot zero of the name, text-length and integer-length arrays holds the count.
	// initFArrangements and loadLMReport rely on this.
	fNames[0] = sRecordStr[0][0]; 
	fieldLength[0] = sRecordStr[0][0];
	fLength[0] = stringToInt(sRecordStr[0][0]);
	//starts the printit boolean array.
	printIt = new boolean[stringToInt(sRecordStr[0][0])+1];
	

	int numFields = fLength[0];
	//Fill the values.
	if (numFields > 0) {
		// Both choices are emptied only when there are fields, then refilled in descriptor order,
		// so Choice index i matches array slot i+1.
		getIndexedFields().removeAll();
		getFieldsLM().removeAll();
		for(int i=1; i<=numFields; i++) {
			getFieldsLM().addItem(sRecordStr[i][1]);
			fNames[i] = sRecordStr[i][1];
			fieldLength[i] = sRecordStr[i][0];
			fLength[i] = stringToInt(sRecordStr[i][0]);
			// New fields start left aligned and printable, matching the defaults of the alignment
			// choice and the print box.
			fAlign[i] = 0;
			printIt[i] = true;
			if (sRecordStr[i][2].startsWith("I"))
				getIndexedFields().addItem(sRecordStr[i][1]);
		}
	}
	//resets the arrangement struct
	fArrangements = null;
	//Updates component at the first field.
	getFieldsLM().select(sRecordStr[1][1]);
	// Resets the alignment, length and print controls to match field 1, which the line above
	// selected. A freshly loaded database always starts left aligned and printed.
	getLMAlignmentChoice().select(0);
	getcharsMaxLM().setText(fieldLength[1]);
	getprintItLM().setState(true);
	// The arrangement was reset to null above, so the next preview, save or arrange call rebuilds
	// the default order from the new names. Values are passed as null because no query has run
	// against this database yet.
	getLVMockup().setPrintableData(fNames,fLength,printIt,null);
	getLVMockup().setPrintableAlignment(fAlign);
	//Get the totals.
	getTotLenLabel().setText(String.valueOf(getLVMockup().getMaxHorEnc())); 

	// The found count goes back to 0, although sRecValues still holds the rows of the earlier
	// query until the next one runs.
	getrecordsFoundLabel().setText("0");
}
/**
 * Set the LMPrintingDialog to a new value.
 * @param newValue BeforePrinting
 */
private void setLMPrintingDialog(BeforePrinting newValue) {
	// Stores the new dialog only when the reference differs from the current one.
	if (this.ivjLMPrintingDialog != newValue) {
		try {
			ivjLMPrintingDialog = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	};
}
/**
 * Registers the listeners of the components.
 */
private void initConnections() {
	// This frame is the only listener for every component. The dispatch methods then pick the
	// handler by event source.
	addWindowListener(this);
	getRepNameBrowse1().addActionListener(this);
	getPrinterChoose().addActionListener(this);
	getRepDBLoad().addActionListener(this);
	getStartQuery().addActionListener(this);
	getredBar().addAdjustmentListener(this);
	getgreenBar().addAdjustmentListener(this);
	getblueBar().addAdjustmentListener(this);
	getInvisibleCB().addItemListener(this);
	getSectionList().addItemListener(this);
	getLMFontName().addItemListener(this);
	getLMFontStyle().addItemListener(this);
	getLMFontSize().addItemListener(this);
	getFieldsLM().addItemListener(this);
	getLMUnitsChoice().addItemListener(this);
	getButton2().addActionListener(this);
	getButton1().addActionListener(this);
	// A TextListener reports every change to the text, so the stored length and the mockup update
	// while the user types.
	getcharsMaxLM().addTextListener(this);
	getLMAlignmentChoice().addItemListener(this);
	getprintItLM().addItemListener(this);
	getLMArrangeButton().addActionListener(this);
	getPrinterUnitsChoice().addItemListener(this);
	getRepNameBrowse21().addActionListener(this);
	getLMSourceButton().addActionListener(this);
	// Puts the ascending and descending boxes in one CheckboxGroup and selects ascending, so
	// exactly one order is chosen from the start.
	connEtoC19();
	connEtoC20();
	connEtoC44();
}
/**
 * This method queries the printer for its page dimension and resolution.
 */
private void definePJob() {
	//Ends any previous print job.
	if (myPrintJob != null) {
		// Any job left open by the print dialog is ended first, so at most one job exists at a
		// time.
		myPrintJob.end();
		myPrintJob = null;
	}
	// getPrintJob shows the platform print dialog and returns null if the user cancels. In that
	// case the labels, page dimension and resolution keep their earlier values.
	myPrintJob	= getToolkit().getPrintJob(this,"Select print options",null);
	//Only used to read the page measures.
	if (myPrintJob !=null) {
		// The job is kept only long enough to read the page size and resolution.
		// updateRecordWidthInfo then recolours the width and recounts pages against the new page.
		updateMeasure(myPrintJob);
		updateRecordWidthInfo();
		// Ending and clearing the job right away means nothing is ever printed from here.
		myPrintJob.end();
		myPrintJob = null;
	
	}
}
/**
 * Return the printItLM property value.
 * @return java.awt.Checkbox
 */
private Checkbox getprintItLM() {
	if (ivjprintItLM == null) {
		try {
			ivjprintItLM = new java.awt.Checkbox();
			ivjprintItLM.setName("printItLM");
			ivjprintItLM.setBounds(466, 265, 67, 26);
			ivjprintItLM.setLabel("Print it.");
			// Starts checked, matching the printable default that fillRecStruct gives each new
			// field.
			ivjprintItLM.setState(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjprintItLM;
}
/**
 * This method ends the current print job, sending its pages.
 */
public void flushPages() {
	// Does nothing when no job is stored. Otherwise ending the job finishes the pages drawn by
	// printLMPage. The field keeps the ended job until definePJob, fireLMPrintDialog or
	// terminateFrame handles it.
	if (myPrintJob == null) {
		return;
	}
	else {
		myPrintJob.end();
	}
}
/**
 * Set the LMArrangeFieldsDialog to a new value.
 * @param newValue LMFieldArrange
 */
private void setLMArrangeFieldsDialog(LMFieldArrange newValue) {
	if (this.ivjLMArrangeFieldsDialog != newValue) {
		try {
			ivjLMArrangeFieldsDialog = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	};
}
/**
 * Return the DBPanel property value.
 * @return java.awt.Panel
 */
private Panel getDBPanel() {
	if (ivjDBPanel == null) {
		try {
			ivjDBPanel = new java.awt.Panel();
			ivjDBPanel.setName("DBPanel");
			// Null layout: each child keeps the absolute bounds its own getter set.
			ivjDBPanel.setLayout(null);
			ivjDBPanel.add(getRepDBLoad(), getRepDBLoad().getName());
			ivjDBPanel.add(getDBFileNameTF(), getDBFileNameTF().getName());
			ivjDBPanel.add(getIndexedFields(), getIndexedFields().getName());
			ivjDBPanel.add(getSortingIndex(), getSortingIndex().getName());
			ivjDBPanel.add(getQueryText(), getQueryText().getName());
			ivjDBPanel.add(getOrderAscCB(), getOrderAscCB().getName());
			ivjDBPanel.add(getOrderDesCB(), getOrderDesCB().getName());
			ivjDBPanel.add(getLabel4(), getLabel4().getName());
			ivjDBPanel.add(getrecordsFoundLabel(), getrecordsFoundLabel().getName());
			ivjDBPanel.add(getStartQuery(), getStartQuery().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDBPanel;
}
/**
 * Return the OptionsPanel property value.
 * @return java.awt.Panel
 */
private Panel getOptionsPanel() {
	if (ivjOptionsPanel == null) {
		try {
			ivjOptionsPanel = new java.awt.Panel();
			ivjOptionsPanel.setName("OptionsPanel");
			// The two-row grid stacks the file options above the printer options, each filling
			// half of the tab.
			ivjOptionsPanel.setLayout(getOptionsPanelGridLayout());
			ivjOptionsPanel.setBackground(java.awt.Color.black);
			ivjOptionsPanel.add(getOptFilePanel(), getOptFilePanel().getName());
			ivjOptionsPanel.add(getOptPrinterPanel(), getOptPrinterPanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOptionsPanel;
}
/**
 * This method fills the scrolls, invisible flag and font choices with the
 * values of the selected section.
 *
 * @param newItem java.lang.String
 */
public void sectionChanged(String newItem) {


	// Each branch reads one colour and its invisible flag from the mockup and copies the red,
	// green and blue parts into both the scrollbars and their number labels. Setting a scrollbar
	// value in code fires no adjustment event, so the labels must be written here too. For a
	// colour (0, 128, 255), the bars and labels show 0, 128 and 255.
	if(newItem.equalsIgnoreCase("Header - background")) {
		Color headerBackColorMB = getLVMockup().getHeaderFill();
		getInvisibleCB().setState(getLVMockup().getHeaderFillInvisible());
		getredBar().setValue(headerBackColorMB.getRed());
		getgreenBar().setValue(headerBackColorMB.getGreen());
		getblueBar().setValue(headerBackColorMB.getBlue());
		getredL().setText(String.valueOf(headerBackColorMB.getRed()));
		getgreenL().setText(String.valueOf(headerBackColorMB.getGreen()));
		getblueL().setText(String.valueOf(headerBackColorMB.getBlue()));
	
	}
	else if(newItem.equalsIgnoreCase("Header - foreground")) {
		// Header foreground is the header text colour, with its own invisible flag.
		Color headerForeColorMB = getLVMockup().getHeaderColor();
		getInvisibleCB().setState(getLVMockup().getHeaderColorInvisible());
		getredBar().setValue(headerForeColorMB.getRed());
		getgreenBar().setValue(headerForeColorMB.getGreen());
		getblueBar().setValue(headerForeColorMB.getBlue());
		getredL().setText(String.valueOf(headerForeColorMB.getRed()));
		getgreenL().setText(String.valueOf(headerForeColorMB.getGreen()));
		getblueL().setText(String.valueOf(headerForeColorMB.getBlue()));
	}
	else if(newItem.equalsIgnoreCase("Header - vertical lines")) {
		// Vertical and horizontal line colours each have their own invisible flag in the mockup.
		Color retLineColor = getLVMockup().getVerHeaderLinesColor();
		getInvisibleCB().setState(getLVMockup().getVerHeaderLinesColorInvisible());
		getredBar().setValue(retLineColor.getRed());
		getgreenBar().setValue(retLineColor.getGreen());
		getblueBar().setValue(retLineColor.getBlue());
		getredL().setText(String.valueOf(retLineColor.getRed()));
		getgreenL().setText(String.valueOf(retLineColor.getGreen()));
		getblueL().setText(String.valueOf(retLineColor.getBlue()));
		
	}
	else if(newItem.equalsIgnoreCase("Header - horizontal lines")) {
		Color retLineColor = getLVMockup().getHorHeaderLinesColor();
		getInvisibleCB().setState(getLVMockup().getHorHeaderLinesColorInvisible());
		getredBar().setValue(retLineColor.getRed());
		getgreenBar().setValue(retLineColor.getGreen());
		getblueBar().setValue(retLineColor.getBlue());
		getredL().setText(String.valueOf(retLineColor.getRed()));
		getgreenL().setText(String.valueOf(retLineColor.getGreen()));
		getblueL().setText(String.valueOf(retLineColor.getBlue()));
		

	}
	else if(newItem.equalsIgnoreCase("Records - background")) {
		// Records sections read the record colours, kept apart from the header ones.
		Color backColor = getLVMockup().getRecordsFill();
		getInvisibleCB().setState(getLVMockup().getRecordsFillInvisible());
		getredBar().setValue(backColor.getRed());
		getgreenBar().setValue(backColor.getGreen());
		getblueBar().setValue(backColor.getBlue());
		getredL().setText(String.valueOf(backColor.getRed()));
		getgreenL().setText(String.valueOf(backColor.getGreen()));
		getblueL().setText(String.valueOf(backColor.getBlue()));
	
	}

	else if(newItem.equalsIgnoreCase("Records - foreground")) {
		Color foreColor = getLVMockup().getRecordsColor();
		getInvisibleCB().setState(getLVMockup().getRecordsColorInvisible());
		getredBar().setValue(foreColor.getRed());
		getgreenBar().setValue(foreColor.getGreen());
		getblueBar().setValue(foreColor.getBlue());
		getredL().setText(String.valueOf(foreColor.getRed()));
		getgreenL().setText(String.valueOf(foreColor.getGreen()));
		getblueL().setText(String.valueOf(foreColor.getBlue()));
	
	}

	else if(newItem.equalsIgnoreCase("Records - vertical lines")) {
		Color foreColor = getLVMockup().getVerRecordsLinesColor();
		getInvisibleCB().setState(getLVMockup().getVerRecordsLinesColorInvisible());
		getredBar().setValue(foreColor.getRed());
		getgreenBar().setValue(foreColor.getGreen());
		getblueBar().setValue(foreColor.getBlue());
		getredL().setText(String.valueOf(foreColor.getRed()));
		getgreenL().setText(String.valueOf(foreColor.getGreen()));
		getblueL().setText(String.valueOf(foreColor.getBlue()));
	
	}

	else {
		// The final branch handles Records - horizontal lines, and also any text not matched
		// above.
		Color foreColor = getLVMockup().getHorRecordsLinesColor();
		getInvisibleCB().setState(getLVMockup().getHorRecordsLinesColorInvisible());
		getredBar().setValue(foreColor.getRed());
		getgreenBar().setValue(foreColor.getGreen());
		getblueBar().setValue(foreColor.getBlue());
		getredL().setText(String.valueOf(foreColor.getRed()));
		getgreenL().setText(String.valueOf(foreColor.getGreen()));
		getblueL().setText(String.valueOf(foreColor.getBlue()));
	
	}
	Font tmpFont;
	// The font depends only on the section group: any item starting with Header uses the header
	// font, and all others use the records font.
	if (newItem.startsWith("Header"))
		tmpFont = getLVMockup().getHeaderFont();
	else
		tmpFont = getLVMockup().getRecordsFont();
	// Choice.select by text picks the matching entry from the toolkit font list built in
	// getLMFontName.
	getLMFontName().select(tmpFont.getName());	
	//Get the size
	getLMFontSize().select(String.valueOf(tmpFont.getSize()));
	// Only plain and bold are matched exactly; every other style, including bold plus italic,
	// shows as Italic.
	if (tmpFont.getStyle()==Font.PLAIN)
		getLMFontStyle().select("Plain");	
	else if (tmpFont.getStyle()==Font.BOLD)
		getLMFontStyle().select("Bold");	
	else
		getLMFontStyle().select("Italic");	
	
}
/**
 * Return the redBar property value.
 * @return java.awt.Scrollbar
 */
private Scrollbar getredBar() {
	if (ivjredBar == null) {
		try {
			ivjredBar = new java.awt.Scrollbar();
			ivjredBar.setName("redBar");
			ivjredBar.setMaximum(265);
			// The three colour bars differ only in x position, lining up above the R, G and B
			// labels.
			ivjredBar.setBounds(18, 66, 20, 125);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjredBar;
}
/**
 * Return the greenL property value.
 * @return java.awt.Label
 */
private Label getgreenL() {
	if (ivjgreenL == null) {
		try {
			ivjgreenL = new java.awt.Label();
			ivjgreenL.setName("greenL");
			ivjgreenL.setAlignment(java.awt.Label.CENTER);
			// Shows the green value as text. It starts at 0 and is updated by connEtoC32 and
			// sectionChanged.
			ivjgreenL.setText("0");
			ivjgreenL.setBounds(50, 194, 24, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjgreenL;
}
/**
 * Return the OrderAscDesc property value.
 * @return java.awt.CheckboxGroup
 */
private CheckboxGroup getOrderAscDesc() {
	if (ivjOrderAscDesc == null) {
		try {
			// Shared group for the ascending and descending boxes, attached by connEtoC19 and
			// connEtoC20.
			ivjOrderAscDesc = new java.awt.CheckboxGroup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOrderAscDesc;
}
/**
 * Return the StartQuery property value.
 * @return java.awt.Button
 */
private Button getStartQuery() {
	if (ivjStartQuery == null) {
		try {
			ivjStartQuery = new java.awt.Button();
			ivjStartQuery.setName("StartQuery");
			ivjStartQuery.setBounds(12, 126, 113, 48);
			// The Query button runs fillRecordValues with the query text, order and index chosen
			// on this tab.
			ivjStartQuery.setLabel("Query");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStartQuery;
}
/**
 * Puts the directory and file name, without its four last characters, into the
 * text field when the file name ends with the given suffix, and records in nameFilled whether it did.
 * @param dirName java.lang.String
 * @param fName java.lang.String
 * @param fullSuffix java.lang.String
 * @param mTextField2 java.awt.TextField
 */
private void nameFill(String dirName, String fName, String fullSuffix, TextField mTextField2) {
	String retName = null;
	nameFilled = false;
	// A null file name, which FileDialog gives when the user cancels, leaves the text field
	// unchanged.
	if (fName ==null) return;
	// The suffix check ignores case, so shop.DAT passes a "dat" check.
	if (!fName.toUpperCase().endsWith(fullSuffix.toUpperCase())) {
		return;
	}
	retName = dirName+fName;
	// Cuts the last four characters, which are the dot and a three-letter suffix. Directory /data/
	// and file shop.dat give /data/shop. loadLMReport and saveLMReport add .lmr back when they use
	// the report name.
	mTextField2.setText(retName.substring(0,retName.length()-4));
	nameFilled = true;
}
/**
 * Return the LineModePanel property value.
 * @return java.awt.Panel
 */

private Panel getLineModePanel() {
	if (ivjLineModePanel == null) {
		try {
			ivjLineModePanel = new java.awt.Panel();
			ivjLineModePanel.setName("LineModePanel");
			ivjLineModePanel.setLayout(null);
			ivjLineModePanel.setBackground(java.awt.Color.lightGray);
			// Null layout. Adding each child calls its getter, which builds it on first use, so
			// this one method creates most of the Line Mode tab.
			ivjLineModePanel.add(getLabel1(), getLabel1().getName());
			ivjLineModePanel.add(getLVMockup(), getLVMockup().getName());
			ivjLineModePanel.add(getredBar(), getredBar().getName());
			ivjLineModePanel.add(getgreenBar(), getgreenBar().getName());
			ivjLineModePanel.add(getblueBar(), getblueBar().getName());
			ivjLineModePanel.add(getLabel3(), getLabel3().getName());
			ivjLineModePanel.add(getLabel31(), getLabel31().getName());
			ivjLineModePanel.add(getLabel32(), getLabel32().getName());
			ivjLineModePanel.add(getredL(), getredL().getName());
			ivjLineModePanel.add(getgreenL(), getgreenL().getName());
			ivjLineModePanel.add(getblueL(), getblueL().getName());
			ivjLineModePanel.add(getLMFontName(), getLMFontName().getName());
			ivjLineModePanel.add(getLMFontStyle(), getLMFontStyle().getName());
			ivjLineModePanel.add(getLMFontSize(), getLMFontSize().getName());
			ivjLineModePanel.add(getLabel6(), getLabel6().getName());
			ivjLineModePanel.add(getLabel61(), getLabel61().getName());
			ivjLineModePanel.add(getLabel62(), getLabel62().getName());
			ivjLineModePanel.add(getLabel12(), getLabel12().getName());
			ivjLineModePanel.add(getButton1(), getButton1().getName());
			ivjLineModePanel.add(getButton2(), getButton2().getName());
			ivjLineModePanel.add(getSectionList(), getSectionList().getName());
			ivjLineModePanel.add(getLabel7(), getLabel7().getName());
			ivjLineModePanel.add(getInvisibleCB(), getInvisibleCB().getName());
			ivjLineModePanel.add(getLabel8(), getLabel8().getName());
			ivjLineModePanel.add(getFieldsLM(), getFieldsLM().getName());
			ivjLineModePanel.add(getcharsMaxLM(), getcharsMaxLM().getName());
			ivjLineModePanel.add(getprintItLM(), getprintItLM().getName());
			ivjLineModePanel.add(getLabel9(), getLabel9().getName());
			ivjLineModePanel.add(getLabel10(), getLabel10().getName());
			ivjLineModePanel.add(getTotLenLabel(), getTotLenLabel().getName());
			ivjLineModePanel.add(getLMUnitsChoice(), getLMUnitsChoice().getName());
			ivjLineModePanel.add(getNumPagesLabel(), getNumPagesLabel().getName());
			ivjLineModePanel.add(getTotPagesLabel2(), getTotPagesLabel2().getName());
			ivjLineModePanel.add(getLMAlignmentChoice(), getLMAlignmentChoice().getName());
			ivjLineModePanel.add(getLabel5(), getLabel5().getName());
			ivjLineModePanel.add(getLMArrangeButton(), getLMArrangeButton().getName());
			ivjLineModePanel.add(getLMSourceButton(), getLMSourceButton().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLineModePanel;
}
/**
 * Return the PrinterJobHeight property value.
 * @return java.awt.Label
 */
private Label getPrinterJobHeight() {
	if (ivjPrinterJobHeight == null) {
		try {
			ivjPrinterJobHeight = new java.awt.Label();
			ivjPrinterJobHeight.setName("PrinterJobHeight");
			// Starts as N/A; updateMeasure rewrites it with the page height in the chosen unit.
			ivjPrinterJobHeight.setText("Height: N/A");
			ivjPrinterJobHeight.setBounds(423, 83, 94, 24);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterJobHeight;
}
/**
 * connEtoC19:  (MBReport.initConnections()V --> OrderAscCB.setCheckboxGroup(Ljava.awt.CheckboxGroup;)V)
 */
private void connEtoC19() {
	try {
		// Called once from initConnections; grouping makes the two boxes exclusive.
		getOrderAscCB().setCheckboxGroup(getOrderAscDesc());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC20:  (MBReport.initConnections()V --> OrderDesCB.setCheckboxGroup(Ljava.awt.CheckboxGroup;)V)
 */
private void connEtoC20() {
	try {
		getOrderDesCB().setCheckboxGroup(getOrderAscDesc());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC45:  (redBar.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) --> LVMockup.changeMockupParameters())
 * @param arg1 java.awt.event.AdjustmentEvent
 */
private void connEtoC45(AdjustmentEvent arg1) {
	try {
		
		// Pushes all three bar values, not just red, together with the current invisible flag and
		// the selected section, so the mockup always receives a complete colour.
		getLVMockup().changeMockupParameters(getSectionList().getSelectedItem(),getredBar().getValue(),getgreenBar().getValue(),getblueBar().getValue(),getInvisibleCB().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * This method makes a string conversion to int.
 *
 * @return int
 * @param stringNumber java.lang.String
 */
public int stringToInt(String stringNumber) {
	//Deals with a null or empty string, set to zero.
	if (stringNumber ==null) return 0;
	// An empty string gives 0, the same as null.
	if (stringNumber.equals("")) return 0;
	// Text such as "12" becomes 12. Text with spaces or letters makes Integer throw
	// NumberFormatException to the caller, which the event handlers catch and print.
	return Integer.parseInt(stringNumber);
	

}
/**
 * connEtoC41:  (greenBar.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) --> LVMockup.changeMockupParameters())
 * @param arg1 java.awt.event.AdjustmentEvent
 */
private void connEtoC41(AdjustmentEvent arg1) {
	try {
		
		// Green-bar counterpart of connEtoC45, sending the same complete colour.
		getLVMockup().changeMockupParameters(getSectionList().getSelectedItem(),getredBar().getValue(),getgreenBar().getValue(),getblueBar().getValue(),getInvisibleCB().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC40:  (redBar.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) --> MBReport.redL.setText(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.AdjustmentEvent
 */
private void connEtoC40(AdjustmentEvent arg1) {
	try {
		// Mirrors the red bar value in its label. adjustmentValueChanged runs this before connEtoC45.
		getredL().setText(String.valueOf(getredBar().getValue()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the LMRepSaveFileName property value.
 * @return java.awt.FileDialog
 */
private FileDialog getLMRepSaveFileName() {
	if (ivjLMRepSaveFileName == null) {
		try {
			ivjLMRepSaveFileName = new java.awt.FileDialog(this);
			ivjLMRepSaveFileName.setName("LMRepSaveFileName");
			ivjLMRepSaveFileName.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjLMRepSaveFileName.setLayout(null);
			// SAVE mode lets the user type a new file name. The title asks for the .lmr ending
			// that nameFill checks.
			ivjLMRepSaveFileName.setMode(java.awt.FileDialog.SAVE);
			ivjLMRepSaveFileName.setTitle("Please enter a file name (ending with .lmr)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMRepSaveFileName;
}
/**
 * connEtoC141:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> DBFileName.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC141(ActionEvent arg1) {
	try {
		// Disposes the database file dialog after show has returned. connEtoC15 reads its directory
		// and file after this.
		getDBFileName().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC101:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> RepDBLoad.setEnabled(false))
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC101(ActionEvent arg1) {
	try {
		// Disables Choose DB while its dialog and the connection run. connEtoC92 enables it again at
		// the end of the same event.
		getRepDBLoad().setEnabled(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the recordsFoundLabel property value.
 * @return java.awt.Label
 */
private Label getrecordsFoundLabel() {
	if (ivjrecordsFoundLabel == null) {
		try {
			ivjrecordsFoundLabel = new java.awt.Label();
			ivjrecordsFoundLabel.setName("recordsFoundLabel");
			ivjrecordsFoundLabel.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjrecordsFoundLabel.setAlignment(java.awt.Label.RIGHT);
			// Shows the count from the last query; fillRecStruct resets it to 0 for a new
			// database.
			ivjrecordsFoundLabel.setText("0");
			ivjrecordsFoundLabel.setBounds(308, 262, 82, 32);
			ivjrecordsFoundLabel.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjrecordsFoundLabel;
}
/**
 * Get the LMArrangeFieldsDialog property value.
 * @return LMFieldArrange
 */
private LMFieldArrange getLMArrangeFieldsDialog() {
	return ivjLMArrangeFieldsDialog;
}
/**
 * Invoked when a window has been deactivated.
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Return the MyPrintJob property value.
 * @return java.awt.PrintJob
 */
public PrintJob getMyPrintJob() {
	return myPrintJob;
}
/**
 * Invoked when the value of the adjustable has changed.
 */
public void adjustmentValueChanged(AdjustmentEvent e) {
	// Each bar triggers two handlers in this order: first its number label, then the full colour
	// push to the mockup. The label is therefore updated even if the mockup call fails.
	if (e.getSource() == getredBar()) 
		connEtoC40(e);
	if (e.getSource() == getgreenBar()) 
		connEtoC32(e);
	if (e.getSource() == getblueBar()) 
		connEtoC34(e);
	if (e.getSource() == getredBar()) 
		connEtoC45(e);
	if (e.getSource() == getgreenBar()) 
		connEtoC41(e);
	if (e.getSource() == getblueBar()) 
		connEtoC67(e);
}
/**
 * This method opens the source code viewer of the mockup.
 */
private void fireSourceCodeBrowser() {
	// Creates a fresh viewer from the current mockup on every click, so it reflects the settings
	// in effect now. Unlike getLMSourcePreview, it always passes the mockup.
	ivjLMSourcePreview = new LMSourceCodeViewer(ivjLVMockup);
	ivjLMSourcePreview.show();
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setText("Section to edit:");
			ivjLabel7.setBounds(136, 43, 125, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Set the MyPrintJob property value.
 * @param printJob PrintJob
 */
public void setMyPrintJob(PrintJob printJob) {
	// Lets other classes replace the stored job. The frame later ends whatever job is stored here.
	myPrintJob = printJob;
}
/**
 * Shows the page width, height and resolution of the print job
 * in the units selected by the user.
 *
 * @param printJob java.awt.PrintJob
 */
private void updateMeasure(PrintJob printJob) {
	if (printJob!=null) {
		double printJobDim = 0;
		double dimensionFactor = 0;
		//Measure selector
		String measureUnit = getPrinterUnitsChoice().getSelectedItem();
		// The page dimension and resolution are stored in fields, not just shown, because the
		// preview, page count and width checks read them later.
		ivjPageDimension = printJob.getPageDimension();
		PageResolution = printJob.getPageResolution();
		//These for getting the size in paper units, from the resolution and the dimension	
		if (measureUnit.equals("inches")) {
			// Inches are pixels divided by the resolution: a 612 by 792 page at 72 per inch shows
			// 8.5 by 11.0.
			dimensionFactor = (double) this.ivjPageDimension.width/this.PageResolution;
			printJobDim = (double) this.ivjPageDimension.height/this.PageResolution;

		} 
		else if (measureUnit.equals("mm."))  {
			// Millimetres multiply the inch value by 25.4, so the same page shows about 215.9
			// wide.
			dimensionFactor = (double) this.ivjPageDimension.width/this.PageResolution*25.4;
			printJobDim = (double) this.ivjPageDimension.height/this.PageResolution*25.4;
		}
		else  {
			// Any other unit, which here means pixels, shows the raw device values.
			dimensionFactor = this.ivjPageDimension.width;
			printJobDim = this.ivjPageDimension.height;
		}
		getPrinterJobWidth().setText("Width: "+String.valueOf(dimensionFactor));
		getPrinterJobHeight().setText("Height: "+String.valueOf(printJobDim));
		getPrinterJobResolution().setText("Resolution: "+String.valueOf(PageResolution));
	}
	//If no print job, then
	else {
		// Without a job only the labels reset; the stored page dimension and resolution keep their
		// last values.
		getPrinterJobWidth().setText("Width: N/A");
		getPrinterJobHeight().setText("Height: N/A");
		getPrinterJobResolution().setText("Resolution: N/A");
	}

}
/**
 * This method prints one page of the report.
 */
public void printLMPage(int numPage) {
	// Needs an open job from fireLMPrintDialog. Each call takes a new page Graphics, and disposing
	// it sends that page to the printer.
	Graphics g = myPrintJob.getGraphics();
	if (g !=null) {
		// The mockup counts pages from one, so caller page 0 draws page 1. The stored page height
		// decides which rows fall on that page.
		getLVMockup().drawLineModeReport(g,numPage+1,getPageDimension().height);			
		g.dispose();
	}
	
}
/**
 * connEtoC59:  (SectionList.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.sectionChanged(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC59(ItemEvent arg1) {
	try {
		// Refreshes the colour and font controls for the newly selected section.
		sectionChanged(getSectionList().getSelectedItem());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC88:  (printItLM.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateLMFieldInfo(I)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC88(ItemEvent arg1) {
	try {
		// The Choice index is zero-based; updateLMFieldInfo adds one to reach the field slot.
		updateLMFieldInfo(getFieldsLM().getSelectedIndex());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the LVMockup property value.
 * @return LineViewMockup
 */
private LineViewMockup getLVMockup() {
	if (ivjLVMockup == null) {
		try {
			// Built on first use. sectionChanged and many handlers call this getter, so the mockup
			// may exist before the Line Mode panel adds it.
			ivjLVMockup = new LineViewMockup();
			ivjLVMockup.setName("LVMockup");
			ivjLVMockup.setBounds(333, 133, 213, 122);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLVMockup;
}
/**
 * connEtoC86:  (LMFontName.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateRecordWidthInfo()V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC86(ItemEvent arg1) {
	try {
		// A font change can change the record width, so the total width and page count are
		// recomputed after the mockup font handler has run.
		updateRecordWidthInfo();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC89:  (LMUnitsChoice.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateRecordWidthInfo()V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC89(ItemEvent arg1) {
	try {
		// Only the Line Mode unit changed, so the stored width is reformatted without touching the
		// mockup.
		updateRecordWidthInfo();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC44:  (MBReport.initConnections() --> OrderAscDesc.setSelectedCheckbox(Ljava.awt.Checkbox;)V)
 */
private void connEtoC44() {
	try {
		// Ascending is the starting order, matching what getProps reads from OrderAscCB.
		getOrderAscDesc().setSelectedCheckbox(getOrderAscCB());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the charsMaxLM property value.
 * @return java.awt.TextField
 */
private TextField getcharsMaxLM() {
	if (ivjcharsMaxLM == null) {
		try {
			ivjcharsMaxLM = new java.awt.TextField();
			ivjcharsMaxLM.setName("charsMaxLM");
			ivjcharsMaxLM.setBackground(new java.awt.Color(255,255,204));
			// Edits here update the selected field's length on every change, through connEtoC94.
			ivjcharsMaxLM.setBounds(192, 265, 46, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcharsMaxLM;
}
/**
 * Return the greenBar property value.
 * @return java.awt.Scrollbar
 */
private Scrollbar getgreenBar() {
	if (ivjgreenBar == null) {
		try {
			ivjgreenBar = new java.awt.Scrollbar();
			ivjgreenBar.setName("greenBar");
			ivjgreenBar.setMaximum(265);
			ivjgreenBar.setBounds(52, 66, 20, 125);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjgreenBar;
}
/**
 * connEtoC6:  (RepNameBrowse1.action.actionPerformed(java.awt.event.ActionEvent) --> LMRepLoadFileName.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC6(ActionEvent arg1) {
	try {
		// Disposes the load dialog after show has returned; connEtoC108 then reads its choice.
		getLMRepLoadFileName().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the QueryText property value.
 * @return java.awt.TextArea
 */
private TextArea getQueryText() {
	if (ivjQueryText == null) {
		try {
			ivjQueryText = new java.awt.TextArea();
			ivjQueryText.setName("QueryText");
			ivjQueryText.setBackground(new java.awt.Color(251,255,204));
			// Its text goes to the database filter unchanged and is saved with the report.
			ivjQueryText.setBounds(131, 125, 378, 120);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjQueryText;
}
/**
 * connEtoC53:  (InvisibleCB.item.itemStateChanged(java.awt.event.ItemEvent) --> LVMockup.changeMockupParameters())
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC53(ItemEvent arg1) {
	try {
		
		// Toggling Invisible resends the current colour for the selected section together with the
		// new flag.
		getLVMockup().changeMockupParameters(getSectionList().getSelectedItem(),getredBar().getValue(),getgreenBar().getValue(),getblueBar().getValue(),getInvisibleCB().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC67:  (blueBar.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) --> LVMockup.changeMockupParameters())
 * @param arg1 java.awt.event.AdjustmentEvent
 */
private void connEtoC67(AdjustmentEvent arg1) {
	try {
		
		// Blue-bar counterpart of connEtoC45.
		getLVMockup().changeMockupParameters(getSectionList().getSelectedItem(),getredBar().getValue(),getgreenBar().getValue(),getblueBar().getValue(),getInvisibleCB().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the LMUnitsChoice property value.
 * @return java.awt.Choice
 */
private Choice getLMUnitsChoice() {
	if (ivjLMUnitsChoice == null) {
		try {
			ivjLMUnitsChoice = new java.awt.Choice();
			ivjLMUnitsChoice.setName("LMUnitsChoice");
			ivjLMUnitsChoice.setBackground(new java.awt.Color(255,255,204));
			ivjLMUnitsChoice.setBounds(188, 297, 69, 22);
			ivjLMUnitsChoice.addItem("inches");
			ivjLMUnitsChoice.addItem("mm.");
			ivjLMUnitsChoice.addItem("pixels");
			// Pixels is the default. getLMMeasure compares the item text exactly against "inches"
			// and "mm.".
			ivjLMUnitsChoice.select("pixels");

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMUnitsChoice;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setBounds(456, 332, 75, 30);
			// Print.. runs fireLMPrintDialog through connEtoC100.
			ivjButton2.setLabel("Print..");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(361, 332, 80, 30);
			// Preview runs fireLVPreview through connEtoC91.
			ivjButton1.setLabel("Preview");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the PrinterMainLabel property value.
 * @return java.awt.Label
 */
private Label getPrinterMainLabel() {
	if (ivjPrinterMainLabel == null) {
		try {
			ivjPrinterMainLabel = new java.awt.Label();
			ivjPrinterMainLabel.setName("PrinterMainLabel");
			ivjPrinterMainLabel.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 22));
			ivjPrinterMainLabel.setAlignment(java.awt.Label.CENTER);
			ivjPrinterMainLabel.setText("Printer Options");
			ivjPrinterMainLabel.setBounds(172, 18, 212, 31);
			ivjPrinterMainLabel.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterMainLabel;
}
/**
 * Set the LMSourcePreview to a new value.
 * @param newValue LMSourceCodeViewer
 */
private void setLMSourcePreview(LMSourceCodeViewer newValue) {
	if (this.ivjLMSourcePreview != newValue) {
		try {
			ivjLMSourcePreview = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	};
}
/**
 * Set the PageDimension to a new value.
 * @param newValue Dimension
 */
private void setPageDimension(Dimension newValue) {
	// Replaces the page dimension only when the reference changes. updateMeasure writes the field
	// directly instead of calling this.
	if (this.ivjPageDimension != newValue) {
		try {
			ivjPageDimension = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	};
}
/**
 * Return the PrinterChoose property value.
 * @return java.awt.Button
 */
private Button getPrinterChoose() {
	if (ivjPrinterChoose == null) {
		try {
			ivjPrinterChoose = new java.awt.Button();
			ivjPrinterChoose.setName("PrinterChoose");
			ivjPrinterChoose.setBounds(23, 80, 125, 31);
			ivjPrinterChoose.setLabel("Choose Printer");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterChoose;
}
/**
 * Return the DB property value.
 * @return nrio.JRXDbase
 */
private JRXDbase getDB() {
	if (ivjDB == null) {
		try {
			// Only the object is created here; connect is called separately by connEtoC29 and
			// loadLMReport.
			ivjDB = new JRXDbase();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDB;
}
/**
 * Return the PrinterJobResolution property value.
 * @return java.awt.Label
 */
private Label getPrinterJobResolution() {
	if (ivjPrinterJobResolution == null) {
		try {
			ivjPrinterJobResolution = new java.awt.Label();
			ivjPrinterJobResolution.setName("PrinterJobResolution");
			ivjPrinterJobResolution.setText("Resolution: N/A");
			ivjPrinterJobResolution.setBounds(304, 124, 119, 28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterJobResolution;
}
/**
 * Set the LVPreviewDialog to a new value.
 * @param newValue LineViewPreview
 */
private void setLVPreviewDialog(LineViewPreview newValue) {
	if (this.ivjLVPreviewDialog != newValue) {
		try {
			ivjLVPreviewDialog = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	};
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("MBReport");
	// The size is fixed because every tab panel places its children at absolute bounds.
	setResizable(false);

	
	setLayout(new BorderLayout());
	setSize(561, 431);
	setTitle("MaxBase Report Generator");
	// Building the splitter builds every tab and widget through their getters, before
	// initConnections attaches listeners to components that already hold their starting values.
	add("Center", getMainSplitter());
	
	initConnections();
}
/**
 * The main entry point for the application.
 * @param args java.lang.String[]
 */
	public static void main(String[] args) {
		try {
			/* Create the frame */
			MBReport aMBReport;
			aMBReport = new MBReport();
			try {
				// Looks up a window-closer class by name and builds it with this frame. Any
				// failure, such as the class being absent, is ignored, and the frame still opens.
				Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
				Class acParms[] = { Class.forName("java.awt.Window")};
				Object aoParms[] = { aMBReport };
				java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(acParms);
				aCtor.newInstance(aoParms);
			} catch (java.lang.Throwable exception) {}
			aMBReport.setVisible(true);
		} catch (Throwable ivjE) {
			// Only a fixed message is printed; the exception itself is not shown.
			System.err.println("Exception occurred in main() of java.awt.Frame");
		}
	}
/**
 * This method opens the print dialog for the line mode report.
 */
private void fireLMPrintDialog() {
	// Nothing can be printed until a query has filled sRecValues.
	if (sRecValues ==null) return;
	//Recreates the job for eliminating stale jobs.
	if (myPrintJob != null) {
		// An earlier job is ended before asking for a new one, so stale jobs are not kept.
		myPrintJob.end();
		myPrintJob = null;
	}
	myPrintJob	= getToolkit().getPrintJob(this,"Select print options",null);
	// updateMeasure runs even when the dialog was cancelled. A null job sets the printer labels to
	// N/A, while the stored page dimension keeps its last value.
	updateMeasure(myPrintJob);
	//sets the measures accordingly to our selection.
	updateRecordWidthInfo();
	//The user cancelled the print dialog.
	if (myPrintJob == null) return;
	// The job stays open in myPrintJob for the BeforePrinting dialog, which receives this frame
	// and the page count for the job's page height. printLMPage and flushPages then use that open
	// job.
	ivjLMPrintingDialog = new BeforePrinting(this,false,
			getLVMockup().getNumberOfPages(myPrintJob.getPageDimension().height));


}
/**
 * Return the Label5 property value.
 * @return java.awt.Label
 */
private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setText("aligned");
			ivjLabel5.setBounds(405, 265, 53, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the blueBar property value.
 * @return java.awt.Scrollbar
 */
private Scrollbar getblueBar() {
	if (ivjblueBar == null) {
		try {
			ivjblueBar = new java.awt.Scrollbar();
			ivjblueBar.setName("blueBar");
			ivjblueBar.setMaximum(265);
			ivjblueBar.setBounds(85, 66, 20, 125);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjblueBar;
}
/**
 * Return the LMArrangeButton property value.
 * @return java.awt.Button
 */
private Button getLMArrangeButton() {
	if (ivjLMArrangeButton == null) {
		try {
			ivjLMArrangeButton = new java.awt.Button();
			ivjLMArrangeButton.setName("LMArrangeButton");
			ivjLMArrangeButton.setBounds(23, 332, 125, 30);
			ivjLMArrangeButton.setEnabled(true);
			// Arrange Fields.. opens the LMFieldArrange dialog through connEtoC90.
			ivjLMArrangeButton.setLabel("Arrange Fields..");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMArrangeButton;
}
/**
 * Return the RepNameBrowse21 property value.
 * @return java.awt.Button
 */
private Button getRepNameBrowse21() {
	if (ivjRepNameBrowse21 == null) {
		try {
			ivjRepNameBrowse21 = new java.awt.Button();
			ivjRepNameBrowse21.setName("RepNameBrowse21");
			ivjRepNameBrowse21.setBounds(427, 80, 110, 25);
			// Save Report runs show, dispose, nameFill and then saveLMReport, in that order.
			ivjRepNameBrowse21.setLabel("Save Report");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRepNameBrowse21;
}
/**
 * connEtoC90:  (LMArrangeButton.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.fireArrangeFieldsDialog()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC90(ActionEvent arg1) {
	try {
		// fireArrangeFieldsDialog returns at once when no fields are loaded.
		fireArrangeFieldsDialog();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC92:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> RepDBLoad.setEnabled(true))
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC92(ActionEvent arg1) {
	try {
		// Runs last among the Choose DB handlers, after connect and fillRecStruct.
		getRepDBLoad().setEnabled(true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * This method shows the length, alignment and
 * printable flag of a newly selected field.
 *
 * @param index int
 */
private void fieldsLMChanged(int index) {
	//If no fields loaded, returns.
	if (fieldLength ==null) return;
	// Field slots start at one, so Choice index 0 shows fieldLength[1], printIt[1] and fAlign[1].
	getcharsMaxLM().setText(fieldLength[index+1]);
	getprintItLM().setState(printIt[index+1]);
	getLMAlignmentChoice().select(fAlign[index+1]);
	
}
/**
 * Return the TotPagesLabel2 property value.
 * @return java.awt.Label
 */
private Label getTotPagesLabel2() {
	if (ivjTotPagesLabel2 == null) {
		try {
			ivjTotPagesLabel2 = new java.awt.Label();
			ivjTotPagesLabel2.setName("TotPagesLabel2");
			ivjTotPagesLabel2.setAlignment(java.awt.Label.RIGHT);
			// Stays N/A until a page dimension is known; updateRecordWidthInfo fills it in.
			ivjTotPagesLabel2.setText("N/A");
			ivjTotPagesLabel2.setBounds(336, 298, 64, 21);
			ivjTotPagesLabel2.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTotPagesLabel2;
}
/**
 * connEtoC93:  (RepNameBrowse21.action.actionPerformed(java.awt.event.ActionEvent) --> LMRepSaveFileName.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC93(ActionEvent arg1) {
	try {
		// Disposes the save dialog after show has returned; connEtoC104 then reads its choice.
		getLMRepSaveFileName().dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC91:  (Button1.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.fireLVPreview()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC91(ActionEvent arg1) {
	try {
		// fireLVPreview returns early without query rows or a page size.
		fireLVPreview();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC29:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> DB.connect())
 * @param arg1 java.awt.event.ActionEvent
 */
private String connEtoC29(ActionEvent arg1) {
	String ret = null;
	try {
		// Connects using the text field path that connEtoC15 has just filled from the file dialog.
		if (nameFilled) ret = getDB().connect(getDBFileNameTF().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ret;
}
/**
 * Return the FieldsLM property value.
 * @return java.awt.Choice
 */
private Choice getFieldsLM() {
	if (ivjFieldsLM == null) {
		try {
			ivjFieldsLM = new java.awt.Choice();
			ivjFieldsLM.setName("FieldsLM");
			ivjFieldsLM.setBackground(new java.awt.Color(255,253,204));
			// Item order matches field slots 1..n, as filled by fillRecStruct or loadLMReport.
			ivjFieldsLM.setBounds(55, 265, 129, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldsLM;
}
/**
 * Return the TotLenLabel property value.
 * @return java.awt.Label
 */
private Label getTotLenLabel() {
	if (ivjTotLenLabel == null) {
		try {
			ivjTotLenLabel = new java.awt.Label();
			ivjTotLenLabel.setName("TotLenLabel");
			ivjTotLenLabel.setAlignment(java.awt.Label.RIGHT);
			// Shows the total width in the Line Mode unit, coloured by updateRecordWidthInfo
			// against the page width.
			ivjTotLenLabel.setText("N/A");
			ivjTotLenLabel.setBounds(101, 298, 64, 21);
			ivjTotLenLabel.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTotLenLabel;
}
/**
 * connEtoC98:  (LMFontSize.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateRecordWidthInfo()V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC98(ItemEvent arg1) {
	try {
		// Font size changes the record width, so the totals are recomputed after the mockup font
		// handler connEtoC71.
		updateRecordWidthInfo();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC96:  (LMAlignmentChoice.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateLMFieldInfo(I)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC96(ItemEvent arg1) {
	try {
		// An alignment change is written back to fAlign for the selected field and then sent to
		// the mockup.
		updateLMFieldInfo(getFieldsLM().getSelectedIndex());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new java.awt.Font("dialog", java.awt.Font.ITALIC, 14));
			ivjLabel4.setText("Number of records found by the query");
			ivjLabel4.setBounds(19, 262, 284, 32);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Invoked when a text value changes.
 */
public void textValueChanged(TextEvent e) {
	// Only the length field has a text listener.
	if (e.getSource() == getcharsMaxLM()) 
		connEtoC94(e);
}
/**
 * Return the RepDBLoad property value.
 * @return java.awt.Button
 */
private Button getRepDBLoad() {
	if (ivjRepDBLoad == null) {
		try {
			ivjRepDBLoad = new java.awt.Button();
			ivjRepDBLoad.setName("RepDBLoad");
			ivjRepDBLoad.setBounds(21, 33, 102, 25);
			// Choose DB runs seven handlers in order: disable, show dialog, dispose, fill name,
			// connect, read structure, enable.
			ivjRepDBLoad.setLabel("Choose DB");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRepDBLoad;
}
/**
 * This method ends the print job and exits the application.
 */
private void terminateFrame() {
	// Ends a pending job so its pages are finished, then exits the whole VM, which also closes
	// every other window of the program.
	if (myPrintJob != null) {
		myPrintJob.end();
	}
	System.exit(0);
}
/**
 * connEtoC34:  (blueBar.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) --> MBReport.blueL.setText(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.AdjustmentEvent
 */
private void connEtoC34(AdjustmentEvent arg1) {
	try {
		// Mirrors the blue bar value in its label, before connEtoC67 pushes the colour.
		getblueL().setText(String.valueOf(getblueBar().getValue()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Invoked when a window has been deiconified.
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Return the OptionsPanelGridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getOptionsPanelGridLayout() {
	GridLayout ivjOptionsPanelGridLayout = null;
	// Returns a new two-row, one-column layout on each call; the field of the same name is not
	// assigned here.
	try {
		/* Create part */
		ivjOptionsPanelGridLayout = new java.awt.GridLayout(2, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjOptionsPanelGridLayout;
}
/**
 * Return the PrinterUnitsChoice property value.
 * @return java.awt.Choice
 */
private Choice getPrinterUnitsChoice() {
	if (ivjPrinterUnitsChoice == null) {
		try {
			ivjPrinterUnitsChoice = new java.awt.Choice();
			ivjPrinterUnitsChoice.setName("PrinterUnitsChoice");
			ivjPrinterUnitsChoice.setBackground(new java.awt.Color(255,255,204));
			ivjPrinterUnitsChoice.setBounds(216, 80, 69, 31);
			ivjPrinterUnitsChoice.addItem("inches");
			ivjPrinterUnitsChoice.addItem("mm.");
			ivjPrinterUnitsChoice.addItem("pixels");
			// Changing it reruns updateMeasure on the stored job through connEtoC111.
			ivjPrinterUnitsChoice.select("pixels");

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterUnitsChoice;
}
/**
 * Return the IndexedFields property value.
 * @return java.awt.Choice
 */

private Choice getIndexedFields() {
	if (ivjIndexedFields == null) {
		try {
			ivjIndexedFields = new java.awt.Choice();
			ivjIndexedFields.setName("IndexedFields");
			ivjIndexedFields.setBackground(new java.awt.Color(255,255,204));
			// Filled only with fields whose type flag starts with I. Its selected text becomes the
			// sort index passed to the database.
			ivjIndexedFields.setBounds(133, 80, 169, 24);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIndexedFields;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setText("Field:");
			ivjLabel8.setBounds(14, 265, 34, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}
/**
 * Return the double value of the measure of length (unit selected by the user).
 * Returns zero if the page resolution is zero.
 *
 * @return double
 */
private double getLMMeasure() {
	// Returns 0 until a print job has set PageResolution. The check below keeps the divisions from
	// running with a zero resolution.
	double dimensionFactor = 0;
	//Measure selector
	String measureUnit = getLMUnitsChoice().getSelectedItem();
	// The width comes from the mockup in device pixels, the same unit as the page dimension.
	int totalWidth = getLVMockup().getMaxHorEnc();
	//If page resolution is zero, it is meaningless to get the quantities.
	if (PageResolution == 0) return 0;	
	// With a resolution of 72, a 360 pixel record gives 5.0 inches or 127.0 mm; pixels return the
	// raw width.
	if (measureUnit.equals("inches")) 
		dimensionFactor = (double) totalWidth/PageResolution;
	else if (measureUnit.equals("mm."))
		dimensionFactor = (double) totalWidth/PageResolution*25.4;
	else 
		dimensionFactor = totalWidth;
	return dimensionFactor;
}
/**
 * Return the TextField11 property value.
 * @return java.awt.TextField
 */
private TextField getTextField11() {
	if (ivjTextField11 == null) {
		try {
			ivjTextField11 = new java.awt.TextField();
			ivjTextField11.setName("TextField11");
			ivjTextField11.setText("");
			ivjTextField11.setBackground(new java.awt.Color(255,255,204));
			ivjTextField11.setBounds(70, 80, 207, 25);
			// Read-only. Holds the report path without .lmr, written by nameFill from the load or
			// save dialog and read by loadLMReport and saveLMReport.
			ivjTextField11.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField11;
}
/**
 * Invoked when a window has been closed.
 */
public void windowClosed(WindowEvent e) {
	// Reached after connEtoC0 disposes the frame in windowClosing.
	if (e.getSource() == this) 
		connEtoC28(e);
}
/**
 * Handlers run in the order of these tests, and several share one source. Load Report runs show,
 * dispose, nameFill and loadLMReport; Save Report runs show, dispose, nameFill and saveLMReport.
 * Choose DB runs disable, show, dispose, nameFill, connect, fillRecStruct and enable. A FileDialog
 * is modal, so show returns only after the user closes it, and the later steps then read the
 * chosen file; the steps after nameFill run only when it took that file.
 */
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getRepNameBrowse1()) 
		connEtoC5(e);
	if (e.getSource() == getRepNameBrowse1())
		connEtoC6(e);
	if (e.getSource() == getPrinterChoose()) 
		connEtoC27(e);
	if (e.getSource() == getRepDBLoad()) 
		connEtoC101(e);
	if (e.getSource() == getRepDBLoad()) 
		connEtoC130(e);
	if (e.getSource() == getRepDBLoad())
		connEtoC141(e);
	if (e.getSource() == getRepDBLoad()) 
		connEtoC15(e);
	if (e.getSource() == getRepDBLoad()) 
		connEtoC29(e);
	if (e.getSource() == getRepDBLoad()) 
		connEtoC21(e);
	if (e.getSource() == getStartQuery()) 
		connEtoC23(e);
	if (e.getSource() == getButton2()) 
		connEtoC100(e);
	if (e.getSource() == getButton1()) 
		connEtoC91(e);
	if (e.getSource() == getLMArrangeButton()) 
		connEtoC90(e);
	// Re-enables Choose DB once the connection and structure steps above have run.
	if (e.getSource() == getRepDBLoad()) 
		connEtoC92(e);
	// connEtoC108 and connEtoC120 finish the Load Report sequence begun by connEtoC5 and connEtoC6 above.
	if (e.getSource() == getRepNameBrowse1()) 
		connEtoC108(e);
	if (e.getSource() == getRepNameBrowse21()) 
		connEtoC102(e);
	if (e.getSource() == getRepNameBrowse21()) 
		connEtoC93(e);
	if (e.getSource() == getRepNameBrowse21()) 
		connEtoC104(e);
	if (e.getSource() == getRepNameBrowse21()) 
		connEtoC118(e);
	if (e.getSource() == getRepNameBrowse1()) 
		connEtoC120(e);
	if (e.getSource() == getLMSourceButton()) 
		connEtoC112(e);
}
/**
 * Return the NumPagesLabel property value.
 * @return java.awt.Label
 */
private Label getNumPagesLabel() {
	if (ivjNumPagesLabel == null) {
		try {
			ivjNumPagesLabel = new java.awt.Label();
			ivjNumPagesLabel.setName("NumPagesLabel");
			ivjNumPagesLabel.setText("Pages:");
			ivjNumPagesLabel.setBounds(278, 297, 51, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNumPagesLabel;
}
/**
 * Return the RepNameBrowse1 property value.
 * @return java.awt.Button
 */
private Button getRepNameBrowse1() {
	if (ivjRepNameBrowse1 == null) {
		try {
			ivjRepNameBrowse1 = new java.awt.Button();
			ivjRepNameBrowse1.setName("RepNameBrowse1");
			ivjRepNameBrowse1.setBounds(289, 80, 110, 25);
			// Load Report fills the report name from the chosen file and then loads it.
			ivjRepNameBrowse1.setLabel("Load Report");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRepNameBrowse1;
}
/**
 * Return the LMFontName property value.
 * @return java.awt.Choice
 */
private Choice getLMFontName() {
	if (ivjLMFontName == null) {
		try {
			ivjLMFontName = new java.awt.Choice();
			ivjLMFontName.setName("LMFontName");
			ivjLMFontName.setBackground(new java.awt.Color(255,255,204));
			ivjLMFontName.setBounds(393, 17, 125, 30);
			// Adds the different font choices
			String [] fontList = this.getToolkit().getFontList();
			// The field is already set, so the getLMFontName call in the loop returns this same
			// choice instead of building another one. The items are the toolkit's font names.
			for(int i = 0; i < fontList.length; i++)
				this.getLMFontName().addItem(fontList[i]);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMFontName;
}
/**
 * Return the MainSplitter property value.
 * @return com.magelang.TabSplitter
 */
private TabSplitter getMainSplitter() {
	if (ivjMainSplitter == null) {
		try {
			ivjMainSplitter = new TabSplitter();
			ivjMainSplitter.setName("MainSplitter");
			// Tab texts are listed in the same order as the three panels added below.
			String [] Params = {"Options","Line Mode","Database"};
			ivjMainSplitter.setTabText(Params);
			ivjMainSplitter.add(getOptionsPanel(), getOptionsPanel().getName());
			ivjMainSplitter.add(getLineModePanel(), getLineModePanel().getName());
			ivjMainSplitter.add(getDBPanel(), getDBPanel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMainSplitter;
}
/**
 * Return the PrinterUnits property value.
 * @return java.awt.Label
 */
private Label getPrinterUnits() {
	if (ivjPrinterUnits == null) {
		try {
			ivjPrinterUnits = new java.awt.Label();
			ivjPrinterUnits.setName("PrinterUnits");
			ivjPrinterUnits.setText("Units");
			ivjPrinterUnits.setBounds(163, 81, 47, 28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrinterUnits;
}
/**
 * Return the OptFilePanel property value.
 * @return java.awt.Panel
 */
private Panel getOptFilePanel() {
	if (ivjOptFilePanel == null) {
		try {
			ivjOptFilePanel = new java.awt.Panel();
			ivjOptFilePanel.setName("OptFilePanel");
			ivjOptFilePanel.setLayout(null);
			// Null layout, like the other tabs; children use the bounds set by their getters.
			ivjOptFilePanel.setBackground(java.awt.Color.lightGray);
			ivjOptFilePanel.add(getRepNameLabel1(), getRepNameLabel1().getName());
			ivjOptFilePanel.add(getTextField11(), getTextField11().getName());
			ivjOptFilePanel.add(getRepNameBrowse1(), getRepNameBrowse1().getName());
			ivjOptFilePanel.add(getRepNameBrowse21(), getRepNameBrowse21().getName());
			ivjOptFilePanel.add(getRepNameMainLabel1(), getRepNameMainLabel1().getName());
			ivjOptFilePanel.add(getRepNameMainLabel11(), getRepNameMainLabel11().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOptFilePanel;
}
/**
 * Return the LMPrintingDialog property value.
 * @return BeforePrinting
 */
private BeforePrinting getLMPrintingDialog() {
	return ivjLMPrintingDialog;
}
/**
 * Invoked when a window has been opened.
 */
public void windowOpened(WindowEvent e) {}
/**
 * Invoked when a window is set to be the active window.
 */
public void windowActivated(WindowEvent e) {}
/**
 * Return the Label9 property value.
 * @return java.awt.Label
 */
private Label getLabel9() {
	if (ivjLabel9 == null) {
		try {
			ivjLabel9 = new java.awt.Label();
			ivjLabel9.setName("Label9");
			ivjLabel9.setText("chars max.");
			ivjLabel9.setBounds(251, 265, 74, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel9;
}
/**
 * Return the RepNameMainLabel1 property value.
 * @return java.awt.Label
 */
private Label getRepNameMainLabel1() {
	if (ivjRepNameMainLabel1 == null) {
		try {
			ivjRepNameMainLabel1 = new java.awt.Label();
			ivjRepNameMainLabel1.setName("RepNameMainLabel1");
			ivjRepNameMainLabel1.setText("File Options");
			ivjRepNameMainLabel1.setBackground(java.awt.Color.lightGray);
			ivjRepNameMainLabel1.setForeground(java.awt.Color.blue);
			ivjRepNameMainLabel1.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 22));
			ivjRepNameMainLabel1.setAlignment(java.awt.Label.CENTER);
			ivjRepNameMainLabel1.setBounds(171, 16, 200, 31);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRepNameMainLabel1;
}
/**
 * This method opens the preview of the line mode report.
 */
private void fireLVPreview() {
	// Needs query rows in sRecValues. It then makes sure a page size exists, fills in a default
	// column order, hands that order to the mockup, and opens a preview sized to the page with the
	// mockup's page count.
	if (sRecValues ==null) return;
	//Without a page dimension, asks the printer for it.
	if (getPageDimension()== null) {
		// Without a measured page, the printer dialog is shown once to read the page size. A
		// cancel leaves the dimension null, and the next check returns.
		definePJob();
	}
	//The user cancelled the print dialog.
	if (getPageDimension() == null) return;
	//Initializes the vector of arrangement
	initFArrangements();
	//sets the arrangement
	getLVMockup().setFieldArrangement(fArrangements);
	//Calls the preview
	ivjLVPreviewDialog = new LineViewPreview(this,"Preview",false,
		getLVMockup().getNumberOfPages(getPageDimension().height),
		getLVMockup(),
		getPageDimension().width,getPageDimension().height);

}
/**
 * This method initiates the vector of column arrangement info.
 */
private void initFArrangements() {
	// Without loaded fields there is nothing to order.
	if (fNames ==null) return;
	//cases that the field arrangement has not been initiated.
	if (fArrangements==null) {
		// Only a null arrangement is rebuilt; an existing one, from the dialog or a loaded report,
		// is kept.
		int tmpNum = stringToInt(fNames[0]);
		// The arrangement is zero-based: with fNames {"3", "id", "name", "city"} it becomes {"id",
		// "name", "city"}.
		fArrangements = new String[tmpNum];
		//default arrangement is the field order
		for(int i=0; i<tmpNum;i++)
			fArrangements[i] = fNames[i+1];
		return;
	}

}
/**
 * connEtoC32:  (greenBar.adjustment.adjustmentValueChanged(java.awt.event.AdjustmentEvent) --> MBReport.greenL.setText(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.AdjustmentEvent
 */
private void connEtoC32(AdjustmentEvent arg1) {
	try {
		// Mirrors the green bar value in its label, before connEtoC41 pushes the colour.
		getgreenL().setText(String.valueOf(getgreenBar().getValue()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * This method is for saving the report
 *
 * @param repName The name of the report file, without the .lmr extension
 */
public void saveLMReport(String repName) {
	LMRepUtils f = new LMRepUtils();
	String fName ;
	// A null or blank name saves nothing.
	if (repName ==null) return;
	fName = repName.trim();
	if (fName.length() ==0) return;
	// getProps also fills a default arrangement first, so the saved file always has a column order
	// once fields are loaded.
	LMProp propToSave = getProps();
	//Fires the saving file
	f.saveReport(fName + ".lmr",propToSave);

}
/**
 * Return the PageDimension property value.
 * @return Dimension
 */
private Dimension getPageDimension() {
	return ivjPageDimension;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLabel12.setAlignment(java.awt.Label.CENTER);
			ivjLabel12.setText("Test Window");
			ivjLabel12.setBounds(379, 110, 125, 15);
			ivjLabel12.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the OptPrinterPanel property value.
 * @return java.awt.Panel
 */
private Panel getOptPrinterPanel() {
	if (ivjOptPrinterPanel == null) {
		try {
			ivjOptPrinterPanel = new java.awt.Panel();
			ivjOptPrinterPanel.setName("OptPrinterPanel");
			ivjOptPrinterPanel.setLayout(null);
			// Null layout for the printer options; the width, height and resolution labels sit
			// beside the unit choice.
			ivjOptPrinterPanel.setBackground(java.awt.Color.lightGray);
			ivjOptPrinterPanel.add(getPrinterUnits(), getPrinterUnits().getName());
			ivjOptPrinterPanel.add(getPrinterChoose(), getPrinterChoose().getName());
			ivjOptPrinterPanel.add(getPrinterMainLabel(), getPrinterMainLabel().getName());
			ivjOptPrinterPanel.add(getPrinterUnitsChoice(), getPrinterUnitsChoice().getName());
			ivjOptPrinterPanel.add(getPrinterJobWidth(), getPrinterJobWidth().getName());
			ivjOptPrinterPanel.add(getPrinterJobHeight(), getPrinterJobHeight().getName());
			ivjOptPrinterPanel.add(getPrinterJobResolution(), getPrinterJobResolution().getName());
			ivjOptPrinterPanel.add(getDPI(), getDPI().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOptPrinterPanel;
}
/**
 * Return the Label10 property value.
 * @return java.awt.Label
 */
private Label getLabel10() {
	if (ivjLabel10 == null) {
		try {
			ivjLabel10 = new java.awt.Label();
			ivjLabel10.setName("Label10");
			ivjLabel10.setText("Total Width");
			ivjLabel10.setBounds(14, 297, 81, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel10;
}
/**
 * Return the LMRepLoadFileName property value.
 * @return java.awt.FileDialog
 */
private FileDialog getLMRepLoadFileName() {
	if (ivjLMRepLoadFileName == null) {
		try {
			ivjLMRepLoadFileName = new java.awt.FileDialog(this);
			ivjLMRepLoadFileName.setName("LMRepLoadFileName");
			ivjLMRepLoadFileName.setLayout(null);
			// Default LOAD mode. The title asks for an .lmr file, which nameFill then checks.
			ivjLMRepLoadFileName.setTitle("Please select a .lmr file to be opened");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMRepLoadFileName;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setAlignment(java.awt.Label.CENTER);
			ivjLabel6.setText("Font");
			ivjLabel6.setBounds(342, 18, 43, 27);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the RepNameMainLabel11 property value.
 * @return java.awt.Label
 */
private Label getRepNameMainLabel11() {
	if (ivjRepNameMainLabel11 == null) {
		try {
			ivjRepNameMainLabel11 = new java.awt.Label();
			ivjRepNameMainLabel11.setName("RepNameMainLabel11");
			ivjRepNameMainLabel11.setText("Line Mode Reports");
			ivjRepNameMainLabel11.setBackground(java.awt.Color.lightGray);
			ivjRepNameMainLabel11.setForeground(java.awt.Color.blue);
			ivjRepNameMainLabel11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjRepNameMainLabel11.setAlignment(java.awt.Label.CENTER);
			ivjRepNameMainLabel11.setBounds(171, 54, 201, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRepNameMainLabel11;
}
/**
 * connEtoC104:  (RepNameBrowse21.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.nameFill())
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC104(ActionEvent arg1) {
	try {
		// Takes the name from the save dialog. A file chosen without the lmr ending leaves the
		// report name in TextField11 unchanged, and connEtoC118 saves nothing.
		nameFill(getLMRepSaveFileName().getDirectory(),getLMRepSaveFileName().getFile(),"lmr",getTextField11());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setAlignment(java.awt.Label.CENTER);
			ivjLabel3.setText("R");
			ivjLabel3.setBounds(17, 41, 21, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Invoked when the user attempts to close the window from the window's system menu.
 */
public void windowClosing(WindowEvent e) {
	// Closing disposes the frame, and the windowClosed event that follows runs terminateFrame.
	if (e.getSource() == this) 
		connEtoC0(e);
}
/**
 * Return the DBFileName property value.
 * @return java.awt.FileDialog
 */
private FileDialog getDBFileName() {
	if (ivjDBFileName == null) {
		try {
			ivjDBFileName = new java.awt.FileDialog(this);
			ivjDBFileName.setName("DBFileName");
			ivjDBFileName.setLayout(null);
			// nameFill accepts a name from this dialog only if it ends in dat.
			ivjDBFileName.setTitle("Select a *.dat file to be opened");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDBFileName;
}
/**
 * This method stores the length, printable flag and alignment of a field
 * and updates the mockup.
 *
 * @param fieldIndex int
 */
private void updateLMFieldInfo(int fieldIndex) {
	//If no fields loaded, returns.
	if (fieldLength ==null) return;
	//The fields start at ONE.
	fieldLength[fieldIndex+1] = getcharsMaxLM().getText();
	// The text is stored in fieldLength before it is parsed. If it is not a number, stringToInt
	// throws here: fieldLength keeps the typed text, fLength keeps its old value, and the steps
	// below are skipped until a number is entered.
	fLength[fieldIndex+1] = stringToInt(getcharsMaxLM().getText());
	printIt[fieldIndex+1] =  getprintItLM().getState();
	fAlign[fieldIndex+1] = getLMAlignmentChoice().getSelectedIndex();
	// All three arrays go to the mockup whole, so this field's change is seen together with the
	// others. updateRecordWidthInfo then shows the new total width and page count.
	getLVMockup().setPrintableLengths(fLength);
	getLVMockup().setPrintableVisibles(printIt);
	getLVMockup().setPrintableAlignment(fAlign);
	updateRecordWidthInfo();
	
}
/**
 * connEtoC112:  (LMSourceButton.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.fireSourceCodeBrowser()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC112(ActionEvent arg1) {
	try {
		// Opens a new source code viewer for the current mockup settings.
		fireSourceCodeBrowser();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC102:  (RepNameBrowse21.action.actionPerformed(java.awt.event.ActionEvent) --> LMRepSaveFileName.show()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC102(ActionEvent arg1) {
	try {
		// Shows the modal save dialog; the handlers after it read the user's choice.
		getLMRepSaveFileName().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * MBReport constructor comment.
 * @param title java.lang.String
 */
public MBReport(String title) {
	// Sets only the title. initialize is called only by the no-argument constructor.
	super(title);
}
/**
 * Return the OrderAscCB property value.
 * @return java.awt.Checkbox
 */
private Checkbox getOrderAscCB() {
	if (ivjOrderAscCB == null) {
		try {
			ivjOrderAscCB = new java.awt.Checkbox();
			ivjOrderAscCB.setName("OrderAscCB");
			ivjOrderAscCB.setBounds(321, 81, 88, 26);
			// Selected at start through connEtoC44; its state alone decides the query
			// direction.
			ivjOrderAscCB.setLabel("Ascending");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOrderAscCB;
}
/**
 * This method fills in the record values structure for the query.
 *
 * @param queryString java.lang.String
 * @param ascend java.awt.Checkbox
 * @param indexOn java.lang.String
 * @param recordsFoundLabel java.awt.Label
 */
private void fillRecordValues(String queryString, Checkbox ascend, String indexOn, Label recordsFoundLabel) {
	//Database not started
	if(getDB().status().equalsIgnoreCase("DBNOTSTARTED:"))
		return;
	//ascending or descending order
	boolean ascending = ascend.getState();
	//starting record
	String strRaNUM;
	// Ascending reads from record "1" and descending from "LAST", so the direction also decides
	// where the database starts.
	if (ascending)
		strRaNUM = "1";
	else 
		strRaNUM = "LAST";
	// The getDB call above has already created ivjDB, so the field can be used directly. The index
	// name, "ALL", the start record, the direction and the raw query text go to the database.
	sRecValues = ivjDB.loadrecwithfilter(indexOn,"ALL",strRaNUM,ascending,queryString);
	//Passes the values to the mockup.
	getLVMockup().setPrintableValues(sRecValues);
	// Row 0 of the result holds the found count in column 1, which is parsed and shown. Width and
	// page count are recomputed afterwards because the mockup now has values.
	recordsFoundLabel.setText(String.valueOf(Integer.parseInt(sRecValues[0][1])));
	updateRecordWidthInfo();
}
/**
 * connEtoC111:  (PrinterUnitsChoice.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateMeasure(Ljava.awt.PrintJob;)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC111(ItemEvent arg1) {
	try {
		// Reformats using whatever job is stored at the time; when none is stored, the labels show
		// N/A.
		updateMeasure(myPrintJob);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the LMSourcePreview property value.
 * @return LMSourceCodeViewer
 */
private LMSourceCodeViewer getLMSourcePreview() {
	if (ivjLMSourcePreview == null) {
		// Builds a viewer without a mockup on the first call; fireSourceCodeBrowser creates its
		// own viewer instead.
		ivjLMSourcePreview = new LMSourceCodeViewer();
	}
	return ivjLMSourcePreview;
}
/**
 * Return the LMFontSize property value.
 * @return java.awt.Choice
 */
private Choice getLMFontSize() {
	if (ivjLMFontSize == null) {
		try {
			ivjLMFontSize = new java.awt.Choice();
			ivjLMFontSize.setName("LMFontSize");
			ivjLMFontSize.setBackground(new java.awt.Color(255,255,204));
			ivjLMFontSize.setBounds(393, 75, 125, 30);
			ivjLMFontSize.removeAll();
			
			// Adds sizes 4 through 40, which is 37 entries, so entry index 10 is "14", the size
			// selected next.
			for(int i = 4; i < 41; i++)
				ivjLMFontSize.addItem(String.valueOf(i));
			// selects the eleventh entry.
			ivjLMFontSize.select(10);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMFontSize;
}
/**
 * Prints an uncaught exception to stdout.
 */
private void handleException(Throwable exception) {

	// Every handler and getter ends here on failure. The trace is printed to standard output and
	// the caller carries on.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * connEtoC5:  (RepNameBrowse1.action.actionPerformed(java.awt.event.ActionEvent) --> LMRepLoadFileName.show()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC5(ActionEvent arg1) {
	try {
		getLMRepLoadFileName().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Invoked when an item has been selected or deselected by the user.
 */
public void itemStateChanged(ItemEvent e) {
	// Each font choice has two handlers, first the mockup font change and then the width refresh,
	// so the width is measured with the new font.
	if (e.getSource() == getInvisibleCB()) 
		connEtoC53(e);
	if (e.getSource() == getSectionList()) 
		connEtoC59(e);
	if (e.getSource() == getLMFontName()) 
		connEtoC61(e);
	if (e.getSource() == getLMFontStyle()) 
		connEtoC66(e);
	if (e.getSource() == getLMFontSize()) 
		connEtoC71(e);
	if (e.getSource() == getFieldsLM()) 
		connEtoC76(e);
	if (e.getSource() == getLMFontName()) 
		connEtoC86(e);
	if (e.getSource() == getLMFontStyle()) 
		connEtoC107(e);
	if (e.getSource() == getLMFontSize()) 
		connEtoC98(e);
	if (e.getSource() == getLMUnitsChoice()) 
		connEtoC89(e);
	if (e.getSource() == getLMAlignmentChoice()) 
		connEtoC96(e);
	if (e.getSource() == getprintItLM()) 
		connEtoC88(e);
	if (e.getSource() == getPrinterUnitsChoice()) 
		connEtoC111(e);
}
/**
 * connEtoC130:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> DBFileName.show()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC130(ActionEvent arg1) {
	try {
		// FileDialog is modal, so this returns only after the user picks a file or cancels.
		getDBFileName().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC120:  (RepNameBrowse1.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.loadLMReport(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC120(ActionEvent arg1) {
	try {
		// Loads from the path that nameFill has just put in the read-only field.
		if (nameFilled) loadLMReport(getTextField11().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC23:  (StartQuery.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.fillRecordValues())
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC23(ActionEvent arg1) {
	try {
		
		// Reads the query text, order box and selected index at click time.
		fillRecordValues(getQueryText().getText(),getOrderAscCB(),getIndexedFields().getSelectedItem(),getrecordsFoundLabel() );
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC27:  (PrinterChoose.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.definePJob()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC27(ActionEvent arg1) {
	try {
		// Choose Printer only measures the page; definePJob ends the job at once.
		definePJob();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC21:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.fillRecStruct())
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC21(ActionEvent arg1) {
	try {
		
		// Runs after connEtoC29 has connected, so getdbinfo describes the new file.
		if (nameFilled) fillRecStruct(getIndexedFields());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label61 property value.
 * @return java.awt.Label
 */
private Label getLabel61() {
	if (ivjLabel61 == null) {
		try {
			ivjLabel61 = new java.awt.Label();
			ivjLabel61.setName("Label61");
			ivjLabel61.setAlignment(java.awt.Label.CENTER);
			ivjLabel61.setText("Style");
			ivjLabel61.setBounds(343, 47, 42, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel61;
}
/**
 * Return the DPI property value.
 * @return java.awt.Label
 */
private Label getDPI() {
	if (ivjDPI == null) {
		try {
			ivjDPI = new java.awt.Label();
			ivjDPI.setName("DPI");
			ivjDPI.setText("DPI");
			ivjDPI.setBounds(428, 124, 40, 28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDPI;
}
/**
 * connEtoC100:  (Button2.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.fireLMPrintDialog()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC100(ActionEvent arg1) {
	try {
		// fireLMPrintDialog returns early without query rows or when the print dialog is
		// cancelled.
		fireLMPrintDialog();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label62 property value.
 * @return java.awt.Label
 */
private Label getLabel62() {
	if (ivjLabel62 == null) {
		try {
			ivjLabel62 = new java.awt.Label();
			ivjLabel62.setName("Label62");
			ivjLabel62.setAlignment(java.awt.Label.CENTER);
			ivjLabel62.setText("Size");
			ivjLabel62.setBounds(345, 75, 35, 24);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel62;
}
/**
 * MBReport constructor comment.
 */
public MBReport() {
	super();
	// Builds and wires all widgets; the titled constructor skips this.
	initialize();
}
/**
 * Return the LMAlignmentChoice property value.
 * @return java.awt.Choice
 */
private Choice getLMAlignmentChoice() {
	if (ivjLMAlignmentChoice == null) {
		try {
			ivjLMAlignmentChoice = new java.awt.Choice();
			ivjLMAlignmentChoice.setName("LMAlignmentChoice");
			ivjLMAlignmentChoice.setBackground(new java.awt.Color(255,255,202));
			ivjLMAlignmentChoice.setBounds(330, 265, 66, 26);
			ivjLMAlignmentChoice.removeAll();
			// The item order gives the values stored in fAlign: left 0, right 1, center 2.
			ivjLMAlignmentChoice.addItem("left");
			ivjLMAlignmentChoice.addItem("right");
			ivjLMAlignmentChoice.addItem("center");
			ivjLMAlignmentChoice.select(0);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMAlignmentChoice;
}
/**
 * This method shows the total record width, in red when it exceeds the page
 * width, and the number of pages.
 */
private void updateRecordWidthInfo() {
	int totalWidth = getLVMockup().getMaxHorEnc();
	// The comparison uses pixels, whatever unit is shown. The label turns red when the record is
	// wider than the page, blue when it fits, and black when no page is known.
	if (getPageDimension() != null) {
		if (totalWidth > getPageDimension().width)
			getTotLenLabel().setForeground(java.awt.Color.red);
		else
			getTotLenLabel().setForeground(java.awt.Color.blue);
	}
	else
		getTotLenLabel().setForeground(java.awt.Color.black);
	//keeps one decimal digit.
	String measure = String.valueOf(getLMMeasure());
	// Cuts the text one digit after the last dot, without rounding: 127.00000000000001 shows as
	// 127.0 and 5.96 shows as 5.9.
	String shortMeasure = measure.substring(0, measure.lastIndexOf(".") + 2);
	getTotLenLabel().setText(shortMeasure);
	// The page count needs the page height, so it keeps its last text while no page is known.
	if (getPageDimension() != null)
		getTotPagesLabel2().setText(String.valueOf(getLVMockup().getNumberOfPages(getPageDimension().height)));
}
/**
 * Return the DBFileNameTF property value.
 * @return java.awt.TextField
 */
private TextField getDBFileNameTF() {
	if (ivjDBFileNameTF == null) {
		try {
			ivjDBFileNameTF = new java.awt.TextField();
			ivjDBFileNameTF.setName("DBFileNameTF");
			ivjDBFileNameTF.setBackground(new java.awt.Color(255,255,204));
			ivjDBFileNameTF.setBounds(128, 33, 228, 25);
			// Read-only. Holds the database path without its .dat suffix, filled by nameFill and
			// passed to connect.
			ivjDBFileNameTF.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDBFileNameTF;
}
/**
 * connEtoC0:  (MBReport.window.windowClosing(java.awt.event.WindowEvent) --> MBReport.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC0(WindowEvent arg1) {
	try {
		// Disposing triggers windowClosed, whose handler ends the print job and exits.
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 14));
			ivjLabel1.setText("Line Mode Report Customization");
			ivjLabel1.setBounds(14, 10, 261, 30);
			ivjLabel1.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the RepNameLabel1 property value.
 * @return java.awt.Label
 */
private Label getRepNameLabel1() {
	if (ivjRepNameLabel1 == null) {
		try {
			ivjRepNameLabel1 = new java.awt.Label();
			ivjRepNameLabel1.setName("RepNameLabel1");
			ivjRepNameLabel1.setText("Model");
			ivjRepNameLabel1.setBounds(13, 78, 48, 27);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRepNameLabel1;
}
/**
 * Return the LMSourceButton property value.
 * @return java.awt.Button
 */
private Button getLMSourceButton() {
	if (ivjLMSourceButton == null) {
		try {
			ivjLMSourceButton = new java.awt.Button();
			ivjLMSourceButton.setName("LMSourceButton");
			ivjLMSourceButton.setBounds(165, 331, 112, 30);
			ivjLMSourceButton.setEnabled(true);
			ivjLMSourceButton.setLabel("Source code");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMSourceButton;
}
/**
 * This method opens the dialog for arranging the fields.
 */
private void fireArrangeFieldsDialog() {
	// Needs loaded fields. The dialog receives the current arrangement array, with the default
	// order filled in first when none exists.
	if (fNames == null) return;
	initFArrangements();
	ivjLMArrangeFieldsDialog = new LMFieldArrange(this, "Arrange Fields", false, fArrangements);
}
/**
 * connEtoC107:  (LMFontStyle.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.updateRecordWidthInfo()V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC107(ItemEvent arg1) {
	try {
		// Style changes can change the record width, so the totals are recomputed.
		updateRecordWidthInfo();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC71:  (LMFontSize.item.itemStateChanged(java.awt.event.ItemEvent) --> LVMockup.changeMockupFonts())
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC71(ItemEvent arg1) {
	try {
		
		// Sends the font for the selected section to the mockup, read from all three font choices.
		getLVMockup().changeMockupFonts(getSectionList().getSelectedItem(),getLMFontName().getSelectedItem(),getLMFontStyle().getSelectedItem(),getLMFontSize().getSelectedItem());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Saves the link to the arrangement.
 *
 * @param newFArrangements String[]
 */
public void setFArrangements(String[] newFArrangements) {
	// Keeps the frame and the mockup on the same array, so preview, print and save all use the new
	// order.
	fArrangements = newFArrangements;
	getLVMockup().setFieldArrangement(fArrangements);
}
/**
 * connEtoC108:  (RepNameBrowse1.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.nameFill())
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC108(ActionEvent arg1) {
	try {
		// Takes the report name from the load dialog; only a name ending in lmr is accepted.
		nameFill(getLMRepLoadFileName().getDirectory(),getLMRepLoadFileName().getFile(),"lmr",getTextField11());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC94:  (charsMaxLM.text.textValueChanged(java.awt.event.TextEvent) --> MBReport.updateLMFieldInfo(I)V)
 * @param arg1 java.awt.event.TextEvent
 */
private void connEtoC94(TextEvent arg1) {
	try {
		// Writes the typed length back into the selected field's slot.
		updateLMFieldInfo(getFieldsLM().getSelectedIndex());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label32 property value.
 * @return java.awt.Label
 */
private Label getLabel32() {
	if (ivjLabel32 == null) {
		try {
			ivjLabel32 = new java.awt.Label();
			ivjLabel32.setName("Label32");
			ivjLabel32.setAlignment(java.awt.Label.CENTER);
			ivjLabel32.setText("B");
			ivjLabel32.setBounds(86, 41, 21, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel32;
}
/**
 * connEtoC15:  (RepDBLoad.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.nameFill())
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC15(ActionEvent arg1) {
	try {
		
		// Only a name ending in dat is accepted. Otherwise the text field keeps its earlier path,
		// and connEtoC29 and connEtoC21 do nothing.
		nameFill(getDBFileName().getDirectory(),getDBFileName().getFile(),"dat",getDBFileNameTF());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Label31 property value.
 * @return java.awt.Label
 */
private Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setAlignment(java.awt.Label.CENTER);
			ivjLabel31.setText("G");
			ivjLabel31.setBounds(53, 41, 21, 26);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
/**
 * Return the redL property value.
 * @return java.awt.Label
 */
private Label getredL() {
	if (ivjredL == null) {
		try {
			ivjredL = new java.awt.Label();
			ivjredL.setName("redL");
			ivjredL.setAlignment(java.awt.Label.CENTER);
			ivjredL.setText("0");
			ivjredL.setBounds(17, 194, 24, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjredL;
}
/**
 * Return the SortingIndex property value.
 * @return java.awt.Label
 */
private Label getSortingIndex() {
	if (ivjSortingIndex == null) {
		try {
			ivjSortingIndex = new java.awt.Label();
			ivjSortingIndex.setName("SortingIndex");
			ivjSortingIndex.setText("Sorting Index on");
			ivjSortingIndex.setBounds(11, 79, 109, 28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSortingIndex;
}
/**
 * Return the blueL property value.
 * @return java.awt.Label
 */
private Label getblueL() {
	if (ivjblueL == null) {
		try {
			ivjblueL = new java.awt.Label();
			ivjblueL.setName("blueL");
			ivjblueL.setAlignment(java.awt.Label.CENTER);
			ivjblueL.setText("0");
			ivjblueL.setBounds(83, 194, 24, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjblueL;
}
/**
 * Return the InvisibleCB property value.
 * @return java.awt.Checkbox
 */
private Checkbox getInvisibleCB() {
	if (ivjInvisibleCB == null) {
		try {
			ivjInvisibleCB = new java.awt.Checkbox();
			ivjInvisibleCB.setName("InvisibleCB");
			ivjInvisibleCB.setBounds(20, 222, 68, 26);
			// Its state is sent with the colour for the selected section and refreshed by
			// sectionChanged.
			ivjInvisibleCB.setLabel("Invisible");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInvisibleCB;
}
/**
 * Return the LMFontStyle property value.
 * @return java.awt.Choice
 */
private Choice getLMFontStyle() {
	if (ivjLMFontStyle == null) {
		try {
			ivjLMFontStyle = new java.awt.Choice();
			ivjLMFontStyle.setName("LMFontStyle");
			ivjLMFontStyle.setBackground(new java.awt.Color(255,255,204));
			ivjLMFontStyle.setBounds(393, 46, 125, 30);
			ivjLMFontStyle.removeAll();
			ivjLMFontStyle.addItem("Plain");
			ivjLMFontStyle.addItem("Bold");
			ivjLMFontStyle.addItem("Italic");
			// The item texts match those sectionChanged selects for plain, bold and italic fonts.
			ivjLMFontStyle.select(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLMFontStyle;
}
/**
 * Get the LVPreviewDialog property value.
 * @return LineViewPreview
 */
private LineViewPreview getLVPreviewDialog() {
	return ivjLVPreviewDialog;
}
/**
 * connEtoC118:  (RepNameBrowse21.action.actionPerformed(java.awt.event.ActionEvent) --> MBReport.saveLMReport(Ljava.lang.String;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC118(ActionEvent arg1) {
	try {
		// Saves under the name in the read-only field, which connEtoC104 has just updated.
		if (nameFilled) saveLMReport(getTextField11().getText());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC76:  (FieldsLM.item.itemStateChanged(java.awt.event.ItemEvent) --> MBReport.fieldsLMChanged(I)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC76(ItemEvent arg1) {
	try {
		// Choosing a field only shows its stored values; edits to them go through
		// updateLMFieldInfo.
		fieldsLMChanged(getFieldsLM().getSelectedIndex());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the OrderDesCB property value.
 * @return java.awt.Checkbox
 */
private Checkbox getOrderDesCB() {
	if (ivjOrderDesCB == null) {
		try {
			ivjOrderDesCB = new java.awt.Checkbox();
			ivjOrderDesCB.setName("OrderDesCB");
			ivjOrderDesCB.setBounds(422, 81, 101, 26);
			// Grouped with the ascending box, so selecting it clears ascending, and getProps and
			// fillRecordValues then read false.
			ivjOrderDesCB.setLabel("Descending");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOrderDesCB;
}
}
