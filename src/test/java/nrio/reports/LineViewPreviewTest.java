/*
 * Drives LineViewPreview and checks the bean descriptors of it and of LMPreviewPanel. Components
 * are found by the names their getters give them, and buttons are pressed by calling their
 * listeners with an ActionEvent, so nothing depends on screen input. The preview is built
 * non-modal so its constructor returns, and both windows are disposed in the finally block.
 */
package nrio.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LineViewPreviewTest {

	/**
	 * Depth-first: checks each child's name before searching inside it, and returns the first
	 * match or null.
	 */
	static Component find(Container c, String name) {
		for (Component child : c.getComponents()) {
			if (name.equals(child.getName()))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static void press(Button b) {
		// Calls every listener directly with the button as source, which is what actionPerformed
		// compares against.
		for (ActionListener l : b.getActionListeners())
			l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	@Test
	public void nextAndPreviousStepThroughThePages() {
		Frame owner = new Frame();
		LineViewPreview preview = new LineViewPreview(owner, "Preview", false, 3, new LineViewMockup(), 612, 792);
		try {
			LMPreviewPanel panel = (LMPreviewPanel) find(preview, "PreviewPanel");
			Button next = (Button) find(preview, "NextButton");
			assertEquals(1, panel.getPageNumber());
			// The panel takes the page height given to the constructor.
			assertEquals(792, panel.getHeight());
			press(next);
			assertEquals(2, panel.getPageNumber());
			press(next);
			// A third Next on page 3 stays there, because showPage clamps.
			press(next);
			assertEquals(3, panel.getPageNumber());
			assertEquals("Page 3 of 3", ((Label) find(preview, "PageLabel")).getText());
			press((Button) find(preview, "PreviousButton"));
			assertEquals(2, panel.getPageNumber());
		} finally {
			preview.dispose();
			owner.dispose();
		}
	}

	private static void assertResolves(Class<?> bean, String[] properties, String[] methods) throws Exception {
		BeanInfo info = Introspector.getBeanInfo(bean);
		Map<String, PropertyDescriptor> byName = new HashMap<String, PropertyDescriptor>();
		for (PropertyDescriptor p : info.getPropertyDescriptors())
			byName.put(p.getName(), p);
		for (String p : properties) {
			// A property missing from the bean info fails here with a NullPointerException rather
			// than an assertion message.
			assertNotNull(p, byName.get(p).getReadMethod());
			assertNotNull(p, byName.get(p).getWriteMethod());
		}
		Map<String, MethodDescriptor> methodsByName = new HashMap<String, MethodDescriptor>();
		// Keyed by name, so overloads collapse into one descriptor and only the name's presence is
		// checked.
		for (MethodDescriptor m : info.getMethodDescriptors())
			methodsByName.put(m.getName(), m);
		for (String m : methods)
			assertNotNull(m, methodsByName.get(m).getMethod());
	}

	@Test
	public void beanInfosResolveToRealMembers() throws Exception {
		assertResolves(LineViewPreview.class, new String[] {"LVMockup", "numOfPages", "pageHeight", "pageWidth"},
			new String[] {"main", "windowActivated", "windowClosed", "windowClosing", "windowDeactivated",
				"windowDeiconified", "windowIconified", "windowOpened"});
		assertResolves(LMPreviewPanel.class, new String[] {"height", "LVMockup", "pageNumber", "width"}, new String[] {"paint"});
	}
}
