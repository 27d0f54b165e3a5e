/*
 * Draws one page of a line-mode report on an AWT canvas: paint fills the canvas bounds with white,
 * then hands the graphics context, the page number and the stored height to a lazily created
 * LineViewMockup. The page number, width, height and mockup are bound bean properties. Each setter
 * stores the new value and then reports the old and new values through one shared
 * PropertyChangeSupport.
 */
package nrio.reports;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * PreviewPanel represents a line model report in a lineview-like format.
*/
public class LMPreviewPanel extends Canvas {
	/**
	 * Created on the first getLVMockup call while still null; setLVMockup can replace it with any
	 * value, null included.
	 */
	LineViewMockup fieldLVMockup = null;
	/**
	 * One support object serves all four properties, so a listener added here hears every change
	 * without a property filter.
	 */
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	int fieldWidth = 0;
	int fieldHeight = 0;
	int fieldPageNumber = 0;

public LMPreviewPanel() {
	super();
}
/**
 * Add a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 * @param listener A PropertyChangeListener object.
*/
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Notifies the registered listeners of a property change.
 */
public void firePropertyChange(String aPropertyName, Object oldValue, Object newValue) {
	propertyChange.firePropertyChange(aPropertyName, oldValue, newValue);
}
/**
 * @return The lVMockup property value, created on first access.
 * @see #setLVMockup
*/
public LineViewMockup getLVMockup() {
	// If the constructor throws, a message goes to standard error, the field stays null and null
	// is returned; the next call tries again.
	if (fieldLVMockup == null) {
		try {
			fieldLVMockup = new LineViewMockup();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating LVMockup property.");
		}
	}
	return fieldLVMockup;
}
/**
 * @return The pageNumber property value.
 * @see #setPageNumber
*/
public int getPageNumber() {
	return fieldPageNumber;
}
/**
 * @return The width property value.
 * @see #setWidth
*/
public int getWidth() {
	// Overrides Component.getWidth, so callers get the value last passed to setWidth (0 by
	// default) rather than the canvas's laid-out width.
	return fieldWidth;
}
public void paint(Graphics g) {
	// The white background uses the real bounds, while the report is drawn with the stored height
	// from getHeight; the two can differ.
	Rectangle r = getBounds();
	g.setColor(Color.white);
	g.fillRect(0, 0, r.width, r.height);
	getLVMockup().drawLineModeReport(g, getPageNumber(), getHeight());
}
/**
 * Remove a PropertyChangeListener from the listener list.
 * This removes a PropertyChangeListener that was registered for all properties.
 * @param listener A PropertyChangeListener object.
*/
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Set the lVMockup property value.
 * @param lvMockup LineViewMockup
 * @see #getLVMockup
*/
public void setLVMockup(LineViewMockup lvMockup) {
	LineViewMockup oldValue = this.fieldLVMockup;
	this.fieldLVMockup = lvMockup;
	firePropertyChange("LVMockup", oldValue, lvMockup);
}
/**
 * Sets the pageNumber property and notifies listeners.
 */
public void setPageNumber(int anInt) {
	int oldValue = fieldPageNumber;
	fieldPageNumber = anInt;
	// PropertyChangeSupport sends no event when the old and new values are equal, so setting the
	// same page number again notifies no one.
	firePropertyChange("pageNumber", new Integer(oldValue), new Integer(anInt));
}
/**
 * Sets the height property and notifies listeners.
 */
public void setHeight(int anInt) {
	int oldValue = fieldHeight;
	fieldHeight = anInt;
	firePropertyChange("height", new Integer(oldValue), new Integer(anInt));
}
/**
 * Sets the width property and notifies listeners.
 */
public void setWidth(int anInt) {
	int oldValue = fieldWidth;
	fieldWidth = anInt;
	firePropertyChange("width", new Integer(oldValue), new Integer(anInt));
}
/**
 * @return The height property value.
 * @see #setHeight
 */
public int getHeight() {
	return fieldHeight;
}
}
