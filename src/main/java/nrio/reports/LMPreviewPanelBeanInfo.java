/*
 * Supplies JavaBeans introspection data for LMPreviewPanel: four bound properties (height,
 * LVMockup, pageNumber, width), one described method, paint, and no event sets. Each descriptor
 * method first resolves the accessors by exact signature, then falls back to findMethod by name
 * and parameter count, and last to a descriptor built from the property name and bean class. Every
 * failure goes to handleException, which discards it, so a descriptor that cannot be built comes
 * back as null instead of raising. The get*Descriptors methods only gather these results into
 * arrays.
 */
package nrio.reports;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class LMPreviewPanelBeanInfo extends SimpleBeanInfo {
/**
 * Describes the bound height property.
 */
public PropertyDescriptor heightPropertyDescriptor() {
	// Stays null if even the fallback construction fails, since the outermost catch swallows that
	// error.
	PropertyDescriptor heightPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				// An empty parameter array asks for the no-argument getter; getBeanClass can
				// itself throw ClassNotFoundException, which this catch also covers.
				readMethod = getBeanClass().getMethod("getHeight", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				// The fallback matches on name and arity only; if getBeanClass throws again here,
				// the exception escapes to the middle catch.
				readMethod = findMethod(getBeanClass(), "getHeight", 0);
			}
			try {
				Class[] params = {int.class};
				writeMethod = getBeanClass().getMethod("setHeight", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setHeight", 1);
			}
			heightPropertyDescriptor = new PropertyDescriptor("height", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			// This constructor capitalizes the property name to look for getHeight and setHeight
			// itself, and throws IntrospectionException if they are absent; that lands in the
			// outer catch and the result stays null.
			heightPropertyDescriptor = new PropertyDescriptor("height", getBeanClass());
		}
		// Declares height as bound, which matches setHeight on the panel firing a "height" change
		// event.
		heightPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return heightPropertyDescriptor;
}
/**
 * Exceptions raised while building descriptors are ignored.
 */
private void handleException(Throwable exception) {}
/**
 * This method returns the fully-qualified name of the bean class that this
 * <code>SimpleBeanInfo</code> represents.
 */
public static String getBeanClassName() {
	return "nrio.reports.LMPreviewPanel";
}
/**
 * Describes the bound LVMockup property.
 */
public PropertyDescriptor LVMockupPropertyDescriptor() {
	PropertyDescriptor LVMockupPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getLVMockup", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				readMethod = findMethod(getBeanClass(), "getLVMockup", 0);
			}
			try {
				// The setter's parameter type is loaded by class name, so LineViewMockup must be
				// loadable here; if it is not, the catch switches to the name-and-arity search.
				Class[] params = {Class.forName("nrio.reports.LineViewMockup")};
				writeMethod = getBeanClass().getMethod("setLVMockup", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setLVMockup", 1);
			}
			LVMockupPropertyDescriptor = new PropertyDescriptor("LVMockup", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			// The property name already starts with a capital, so the derived accessor names are
			// getLVMockup and setLVMockup unchanged.
			LVMockupPropertyDescriptor = new PropertyDescriptor("LVMockup", getBeanClass());
		}
		LVMockupPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return LVMockupPropertyDescriptor;
}
/**
 * Return a description of the property descriptors for this bean.
 *
 * @see SimpleBeanInfo#getPropertyDescriptors()
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		PropertyDescriptor heightPropertyDescriptor = heightPropertyDescriptor();
		PropertyDescriptor LVMockupPropertyDescriptor = LVMockupPropertyDescriptor();
		PropertyDescriptor pageNumberPropertyDescriptor = pageNumberPropertyDescriptor();
		PropertyDescriptor widthPropertyDescriptor = widthPropertyDescriptor();
		// This order is the order tools list the properties in; any entry may be null when its
		// descriptor method failed, because the array is built without checks.
		PropertyDescriptor[] propertyDescriptors = {heightPropertyDescriptor,
								LVMockupPropertyDescriptor,
								pageNumberPropertyDescriptor,
								widthPropertyDescriptor
		};
		return propertyDescriptors;
	} catch (Throwable exception) {
		handleException(exception);
	}

	// Reached only if building the array throws; a null result tells the Introspector to fall back
	// to its own reflection-based analysis.
	return null;
}
/**
 * This method returns the resolved bean class that this
 * <code>SimpleBeanInfo</code> represents.
 *
 * @return the resolved bean class
 * @throws ClassNotFoundException if the bean class could not be found.
 */
public static Class getBeanClass() throws ClassNotFoundException {
	// Resolved by name on every call, so each descriptor method repeats this lookup several times.
	return Class.forName("nrio.reports.LMPreviewPanel");
}
/**
 * Return a description of the public methods supported by this bean.
 *
 * @see SimpleBeanInfo#getMethodDescriptors()
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
		MethodDescriptor paint_javaawtGraphicsMethodDescriptor = paint_javaawtGraphicsMethodDescriptor();
		// Only paint is exposed as a method; the panel's other public methods are left out of this
		// list.
		MethodDescriptor[] methodDescriptors = {paint_javaawtGraphicsMethodDescriptor
		};
		return methodDescriptors;
	} catch (Throwable exception) {
		handleException(exception);
	}

	return null;
}
/**
 * Return a description of the event sets fired by this bean.
 *
 * @see SimpleBeanInfo#getEventSetDescriptors()
 */
public EventSetDescriptor[] getEventSetDescriptors() {
	try {
		// An empty array, not null, declares that the bean fires no event sets, so the property
		// change listener methods are not advertised as an event set.
		EventSetDescriptor[] eventSetDescriptors = {};
		return eventSetDescriptors;
	} catch (Throwable exception) {
		handleException(exception);
	}

	return null;
}
/**
 * Finds a public method by name and parameter count; overloads are not distinguished.
 * @param searchClass java.lang.Class
 * @param methodName java.lang.String
 * @param numParameters int
 */
public static java.lang.reflect.Method findMethod(Class searchClass, String methodName, int numParameters) {
	try {
		Method[] methodList = searchClass.getMethods();

		// Returns the first public method, inherited ones included, whose name and parameter count
		// match; getMethods has no defined order, so among overloads of equal arity the choice is
		// arbitrary.
		for (int i = 0; i < methodList.length; i++) {
			Method method = methodList[i];
			if (method.getParameterTypes().length == numParameters && method.getName().equals(methodName))
				return method;
		}
	} catch (Throwable exception) {
		return null; // If we can't find this method, return null.
	}
	return null;
}
/**
 * Describes paint(java.awt.Graphics).
 */
public MethodDescriptor paint_javaawtGraphicsMethodDescriptor() {
	MethodDescriptor paint_javaawtGraphicsMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			// Graphics is named as a string and loaded, which gives getMethod the exact
			// paint(Graphics) signature.
			Class[] params = {Class.forName("java.awt.Graphics")};
			theMethod = getBeanClass().getMethod("paint", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "paint", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			// The parameter gets the generic name arg1, while g is the label tools display.
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("g");
			paint_javaawtGraphicsMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			// If building the parameter descriptor fails, a descriptor without parameter details
			// is used instead.
			paint_javaawtGraphicsMethodDescriptor = new MethodDescriptor(theMethod);
		}
		paint_javaawtGraphicsMethodDescriptor.setShortDescription("paint(java.awt.Graphics)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return paint_javaawtGraphicsMethodDescriptor;
}
/**
 * Describes the bound pageNumber property.
 */
public PropertyDescriptor pageNumberPropertyDescriptor() {
	PropertyDescriptor pageNumberPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getPageNumber", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				readMethod = findMethod(getBeanClass(), "getPageNumber", 0);
			}
			try {
				Class[] params = {int.class};
				writeMethod = getBeanClass().getMethod("setPageNumber", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setPageNumber", 1);
			}
			pageNumberPropertyDescriptor = new PropertyDescriptor("pageNumber", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			pageNumberPropertyDescriptor = new PropertyDescriptor("pageNumber", getBeanClass());
		}
		pageNumberPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return pageNumberPropertyDescriptor;
}
/**
 * Describes the bound width property.
 */
public PropertyDescriptor widthPropertyDescriptor() {
	PropertyDescriptor widthPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getWidth", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				readMethod = findMethod(getBeanClass(), "getWidth", 0);
			}
			try {
				Class[] params = {int.class};
				writeMethod = getBeanClass().getMethod("setWidth", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setWidth", 1);
			}
			widthPropertyDescriptor = new PropertyDescriptor("width", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			widthPropertyDescriptor = new PropertyDescriptor("width", getBeanClass());
		}
		widthPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return widthPropertyDescriptor;
}
}
