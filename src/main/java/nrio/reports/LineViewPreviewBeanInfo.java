/*
 * Supplies JavaBeans introspection data for the class named nrio.reports.LineViewPreview: four
 * bound properties (LVMockup, numOfPages, pageHeight, pageWidth), eight described methods (main
 * and seven window event handlers), and no event sets. Each descriptor method first asks the bean
 * class for the exact public signature, then falls back to findMethod by name and parameter count,
 * then to a simpler descriptor. Errors at every level go to handleException, which discards them.
 * Results are built fresh on every call and no state is held, and a descriptor that cannot be
 * built at all comes back as null and goes into the arrays unchecked.
 */
package nrio.reports;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class LineViewPreviewBeanInfo extends SimpleBeanInfo {
/**
 * Return a description of the property descriptors for this bean.
 *
 * @see SimpleBeanInfo#getPropertyDescriptors()
 */
public PropertyDescriptor[] getPropertyDescriptors() {
	// Each helper swallows its own errors, so this block collects whatever they return, null
	// included; the array order below is the order tools list the properties in.
	try {
		PropertyDescriptor LVMockupPropertyDescriptor = LVMockupPropertyDescriptor();
		PropertyDescriptor numOfPagesPropertyDescriptor = numOfPagesPropertyDescriptor();
		PropertyDescriptor pageHeightPropertyDescriptor = pageHeightPropertyDescriptor();
		PropertyDescriptor pageWidthPropertyDescriptor = pageWidthPropertyDescriptor();
		PropertyDescriptor[] propertyDescriptors = {LVMockupPropertyDescriptor,
								numOfPagesPropertyDescriptor,
								pageHeightPropertyDescriptor,
								pageWidthPropertyDescriptor
		};
		return propertyDescriptors;
	} catch (Throwable exception) {
		handleException(exception);
	}

	// Only reached if assembling the array throws; returning null lets the Introspector fall back
	// to analysing the bean class reflectively.
	return null;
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
	return "nrio.reports.LineViewPreview";
}
/**
 * This method returns the resolved bean class that this
 * <code>SimpleBeanInfo</code> represents.
 *
 * @return the resolved bean class
 * @throws ClassNotFoundException if the bean class could not be found.
 */
public static Class getBeanClass() throws ClassNotFoundException {
	// Resolved by name on every call, so each descriptor method repeats the lookup; a
	// ClassNotFoundException propagates to whichever catch surrounds the calling statement.
	return Class.forName("nrio.reports.LineViewPreview");
}
/**
 * Return a description of the public methods supported by this bean.
 *
 * @see SimpleBeanInfo#getMethodDescriptors()
 */
public MethodDescriptor[] getMethodDescriptors() {
	try {
		// main comes first, then the seven window handlers; a helper that fails yields null here
		// rather than aborting the whole list.
		MethodDescriptor main_javalangString__MethodDescriptor = main_javalangString__MethodDescriptor();
		MethodDescriptor windowActivated_javaawteventWindowEventMethodDescriptor = windowActivated_javaawteventWindowEventMethodDescriptor();
		MethodDescriptor windowClosed_javaawteventWindowEventMethodDescriptor = windowClosed_javaawteventWindowEventMethodDescriptor();
		MethodDescriptor windowClosing_javaawteventWindowEventMethodDescriptor = windowClosing_javaawteventWindowEventMethodDescriptor();
		MethodDescriptor windowDeactivated_javaawteventWindowEventMethodDescriptor = windowDeactivated_javaawteventWindowEventMethodDescriptor();
		MethodDescriptor windowDeiconified_javaawteventWindowEventMethodDescriptor = windowDeiconified_javaawteventWindowEventMethodDescriptor();
		MethodDescriptor windowIconified_javaawteventWindowEventMethodDescriptor = windowIconified_javaawteventWindowEventMethodDescriptor();
		MethodDescriptor windowOpened_javaawteventWindowEventMethodDescriptor = windowOpened_javaawteventWindowEventMethodDescriptor();
		// Only the methods in this array are exposed as bean methods; any other public method of
		// the bean class is not listed.
		MethodDescriptor[] methodDescriptors = {main_javalangString__MethodDescriptor,
								windowActivated_javaawteventWindowEventMethodDescriptor,
								windowClosed_javaawteventWindowEventMethodDescriptor,
								windowClosing_javaawteventWindowEventMethodDescriptor,
								windowDeactivated_javaawteventWindowEventMethodDescriptor,
								windowDeiconified_javaawteventWindowEventMethodDescriptor,
								windowIconified_javaawteventWindowEventMethodDescriptor,
								windowOpened_javaawteventWindowEventMethodDescriptor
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
		// Returning an empty array rather than null declares that the bean has no event sets, so
		// no listener registration methods are advertised.
		EventSetDescriptor[] eventSetDescriptors = {};
		return eventSetDescriptors;
	} catch (Throwable exception) {
		handleException(exception);
	}

	return null;
}
/**
 * Describes the bound LVMockup property.
 */
public PropertyDescriptor LVMockupPropertyDescriptor() {
	// Remains null when both the explicit accessors and the name-derived fallback fail, because
	// the outermost catch swallows the error.
	PropertyDescriptor LVMockupPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				// Asks for getLVMockup with no parameters; a NoSuchMethodException or a failed
				// class load sends control to the arity-based search below.
				readMethod = getBeanClass().getMethod("getLVMockup", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				readMethod = findMethod(getBeanClass(), "getLVMockup", 0);
			}
			try {
				// LineViewMockup is named as a string and loaded here, so a missing class is
				// caught like a missing method and handled by findMethod.
				Class[] params = {Class.forName("nrio.reports.LineViewMockup")};
				writeMethod = getBeanClass().getMethod("setLVMockup", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setLVMockup", 1);
			}
			LVMockupPropertyDescriptor = new PropertyDescriptor("LVMockup", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			// Derives the accessors from the property name, which already starts with a capital,
			// and throws IntrospectionException when they cannot be found.
			LVMockupPropertyDescriptor = new PropertyDescriptor("LVMockup", getBeanClass());
		}
		// Marks the property as bound, so tools expect a PropertyChangeEvent named LVMockup
		// whenever it changes.
		LVMockupPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return LVMockupPropertyDescriptor;
}
/**
 * Describes main(java.lang.String[]).
 */
public MethodDescriptor main_javalangString__MethodDescriptor() {
	MethodDescriptor main_javalangString__MethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			// The string is the JVM name of the String[] array class, which lets getMethod look up
			// main(String[]) exactly.
			Class[] params = {Class.forName("[Ljava.lang.String;")};
			theMethod = getBeanClass().getMethod("main", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			// The fallback picks any public method named main with one parameter, whatever that
			// parameter's type is.
			theMethod = findMethod(getBeanClass(), "main", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			// The parameter is named arg1 internally and shown as args in tools.
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("args");
			main_javalangString__MethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			// Used only when building the parameter descriptor fails; the descriptor then carries
			// no parameter details.
			main_javalangString__MethodDescriptor = new MethodDescriptor(theMethod);
		}
		// The short description is the plain signature text, the same pattern every method
		// descriptor here follows.
		main_javalangString__MethodDescriptor.setShortDescription("main(java.lang.String[])");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return main_javalangString__MethodDescriptor;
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

		// Walks every public method, inherited ones included, and returns the first whose name and
		// parameter count both match.
		for (int i = 0; i < methodList.length; i++) {
			Method method = methodList[i];
			// getMethods returns its entries in no particular order, so when two overloads have
			// the same arity either may be chosen.
			if (method.getParameterTypes().length == numParameters && method.getName().equals(methodName))
				return method;
		}
	} catch (Throwable exception) {
		return null; // If we can't find this method, return null.
	}
	return null;
}
/**
 * Describes the bound numOfPages property.
 */
public PropertyDescriptor numOfPagesPropertyDescriptor() {
	PropertyDescriptor numOfPagesPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getNumOfPages", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				readMethod = findMethod(getBeanClass(), "getNumOfPages", 0);
			}
			try {
				// The setter is looked up with an int parameter; a setNumOfPages taking another
				// type is found only by the arity fallback.
				Class[] params = {int.class};
				writeMethod = getBeanClass().getMethod("setNumOfPages", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setNumOfPages", 1);
			}
			numOfPagesPropertyDescriptor = new PropertyDescriptor("numOfPages", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			// The fallback constructor capitalizes numOfPages to look for getNumOfPages and
			// setNumOfPages on the bean class itself.
			numOfPagesPropertyDescriptor = new PropertyDescriptor("numOfPages", getBeanClass());
		}
		numOfPagesPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return numOfPagesPropertyDescriptor;
}
/**
 * Describes the bound pageHeight property.
 */
public PropertyDescriptor pageHeightPropertyDescriptor() {
	PropertyDescriptor pageHeightPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				readMethod = getBeanClass().getMethod("getPageHeight", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				// If the exact lookup fails, the first public getPageHeight with no parameters is
				// used, or null when there is none.
				readMethod = findMethod(getBeanClass(), "getPageHeight", 0);
			}
			try {
				Class[] params = {int.class};
				writeMethod = getBeanClass().getMethod("setPageHeight", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setPageHeight", 1);
			}
			// A null read or write method is passed through as it is, and the descriptor then
			// describes a write-only or read-only property.
			pageHeightPropertyDescriptor = new PropertyDescriptor("pageHeight", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			// Reached only when building from explicit methods throws; this second attempt uses
			// the naming rules to find getPageHeight and setPageHeight.
			pageHeightPropertyDescriptor = new PropertyDescriptor("pageHeight", getBeanClass());
		}
		pageHeightPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	// Callers receive null when no descriptor could be built at all.
	return pageHeightPropertyDescriptor;
}
/**
 * Describes the bound pageWidth property.
 */
public PropertyDescriptor pageWidthPropertyDescriptor() {
	PropertyDescriptor pageWidthPropertyDescriptor = null;
	try {
		try {
			Method readMethod = null;
			Method writeMethod = null;

			try {
				Class[] params = {};
				// Same lookup order as the other properties: the exact no-argument getPageWidth
				// first, then the name-and-arity search.
				readMethod = getBeanClass().getMethod("getPageWidth", params);
			} catch (Throwable readMethodException) {
				handleException(readMethodException);
				readMethod = findMethod(getBeanClass(), "getPageWidth", 0);
			}
			try {
				Class[] params = {int.class};
				writeMethod = getBeanClass().getMethod("setPageWidth", params);
			} catch (Throwable writeMethodException) {
				handleException(writeMethodException);
				writeMethod = findMethod(getBeanClass(), "setPageWidth", 1);
			}
			pageWidthPropertyDescriptor = new PropertyDescriptor("pageWidth", readMethod, writeMethod);
		} catch (Throwable exception) {
			handleException(exception);
			pageWidthPropertyDescriptor = new PropertyDescriptor("pageWidth", getBeanClass());
		}
		// Applied on both construction paths, so the property is reported as bound however its
		// accessors were found.
		pageWidthPropertyDescriptor.setBound(true);
	} catch (Throwable exception) {
		handleException(exception);
	}
	return pageWidthPropertyDescriptor;
}
/**
 * Describes windowActivated(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowActivated_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowActivated_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			// WindowEvent is loaded by name so that the exact windowActivated(WindowEvent)
			// signature can be requested.
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			theMethod = getBeanClass().getMethod("windowActivated", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			// Any failure, including a missing handler on the bean class, falls back to the first
			// public windowActivated with one parameter.
			theMethod = findMethod(getBeanClass(), "windowActivated", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			// The single parameter of every window handler is shown to tools as e.
			parameterDescriptors[0].setDisplayName("e");
			windowActivated_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			windowActivated_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		windowActivated_javaawteventWindowEventMethodDescriptor.setShortDescription("windowActivated(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	// Null only if something outside the inner try blocks fails, such as getBeanClass throwing
	// during the fallback lookup.
	return windowActivated_javaawteventWindowEventMethodDescriptor;
}
/**
 * Describes windowClosed(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowClosed_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowClosed_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			// Looks up windowClosed; as with the other handlers, nothing checks that the bean
			// class implements a window listener interface.
			theMethod = getBeanClass().getMethod("windowClosed", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "windowClosed", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("e");
			windowClosed_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			// The plain constructor omits parameter descriptors, so tools show the parameter
			// without the e label.
			windowClosed_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		windowClosed_javaawteventWindowEventMethodDescriptor.setShortDescription("windowClosed(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return windowClosed_javaawteventWindowEventMethodDescriptor;
}
/**
 * Describes windowClosing(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowClosing_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowClosing_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			// windowClosing follows the same exact-then-fallback lookup; its descriptor is fourth
			// in the method array.
			theMethod = getBeanClass().getMethod("windowClosing", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "windowClosing", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("e");
			windowClosing_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			windowClosing_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		windowClosing_javaawteventWindowEventMethodDescriptor.setShortDescription("windowClosing(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return windowClosing_javaawteventWindowEventMethodDescriptor;
}
/**
 * Describes windowDeactivated(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowDeactivated_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowDeactivated_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			// Signature lookup for windowDeactivated; a NoSuchMethodException from getMethod is
			// discarded by handleException before the fallback runs.
			theMethod = getBeanClass().getMethod("windowDeactivated", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "windowDeactivated", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("e");
			windowDeactivated_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			windowDeactivated_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		// The short description is fixed text, not taken from the resolved Method, so it stays the
		// same even when the fallback picked a different overload.
		windowDeactivated_javaawteventWindowEventMethodDescriptor.setShortDescription("windowDeactivated(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return windowDeactivated_javaawteventWindowEventMethodDescriptor;
}
/**
 * Describes windowDeiconified(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowDeiconified_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowDeiconified_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			// windowDeiconified is resolved with the same WindowEvent signature as the other six
			// handlers.
			theMethod = getBeanClass().getMethod("windowDeiconified", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "windowDeiconified", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("e");
			windowDeiconified_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			windowDeiconified_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		windowDeiconified_javaawteventWindowEventMethodDescriptor.setShortDescription("windowDeiconified(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	// The returned descriptor may wrap a method found by arity only, so its parameter type is not
	// guaranteed to be WindowEvent.
	return windowDeiconified_javaawteventWindowEventMethodDescriptor;
}
/**
 * Describes windowIconified(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowIconified_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowIconified_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			// A ClassNotFoundException for WindowEvent would also be caught here and routed to the
			// fallback.
			theMethod = getBeanClass().getMethod("windowIconified", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "windowIconified", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("e");
			windowIconified_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			windowIconified_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		windowIconified_javaawteventWindowEventMethodDescriptor.setShortDescription("windowIconified(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return windowIconified_javaawteventWindowEventMethodDescriptor;
}
/**
 * Describes windowOpened(java.awt.event.WindowEvent).
 */
public MethodDescriptor windowOpened_javaawteventWindowEventMethodDescriptor() {
	MethodDescriptor windowOpened_javaawteventWindowEventMethodDescriptor = null;
	try {
		Method theMethod = null;

		try {
			Class[] params = {Class.forName("java.awt.event.WindowEvent")};
			// Last handler in the method array, resolved like the rest.
			theMethod = getBeanClass().getMethod("windowOpened", params);
		} catch (Throwable methodException) {
			handleException(methodException);
			theMethod = findMethod(getBeanClass(), "windowOpened", 1);
		}
		try {
			ParameterDescriptor parameterDescriptors[] = {new ParameterDescriptor()
			};
			parameterDescriptors[0].setName("arg1");
			parameterDescriptors[0].setDisplayName("e");
			// Pairs the resolved method with its one parameter descriptor.
			windowOpened_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod, parameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			windowOpened_javaawteventWindowEventMethodDescriptor = new MethodDescriptor(theMethod);
		}
		windowOpened_javaawteventWindowEventMethodDescriptor.setShortDescription("windowOpened(java.awt.event.WindowEvent)");
	} catch (Throwable exception) {
		handleException(exception);
	}
	return windowOpened_javaawteventWindowEventMethodDescriptor;
}
}
