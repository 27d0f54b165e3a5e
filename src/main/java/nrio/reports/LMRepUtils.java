/*
 * Saves and loads the .lmr report file: an LMProp written and read with the java.io object
 * streams. A failure prints its exception to standard output, as MBReport does.
 */
package nrio.reports;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Report file utilities.
 */
public class LMRepUtils {

public LMRepUtils() {
	super();
}
/**
 * Writes the report; a blank database name is saved as none, since loadLMReport reconnects only
 * when the report names a database.
 */
public void saveReport(String file, LMProp props) {
	if (props.dbName != null && props.dbName.trim().length() == 0)
		props.dbName = null;
	try {
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
		try {
			out.writeObject(props);
		} finally {
			out.close();
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Reads a report; null when it cannot be read.
 */
public LMProp loadReport(String file) {
	try {
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
		try {
			return (LMProp) in.readObject();
		} finally {
			in.close();
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return null;
}
/**
 * Prints an uncaught exception to stdout.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
}
