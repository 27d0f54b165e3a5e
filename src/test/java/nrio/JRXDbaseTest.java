/*
 * Checks JRXDbase on a four-record database written fresh for each test, and on the sample under
 * data/customers. The file holds the field count, then one line per field with its width, name and
 * type, then fixed-width records. connect takes the path without .dat. loadrecwithfilter takes a
 * sort field, a count, a start, the direction and filter lines. It returns a status row with the
 * number of rows found, then one row per record: its place in the file, then its trimmed values.
 */
package nrio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JRXDbaseTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JRXDbase db;

	@Before
	public void connect() throws Exception {
		File f = new File(tmp.getRoot(), "people.dat");
		// Widths 6, 3 and 4 split each record line, so the third record's age is 120 and its town
		// follows with no space. The last line ends early, and its town comes back empty.
		Files.write(f.toPath(), ("3\n6 NAME ITEXT\n3 AGE INUM\n4 TOWN TEXT\n"
				+ "carl  19 Rome\n"
				+ "anna  8  Oslo\n"
				+ "bob   120Rome\n"
				+ "dora  19\n").getBytes());
		db = new JRXDbase();
		// Strips .dat, because connect is given the name without it.
		assertEquals("READY:", db.connect(f.getPath().replaceAll("\\.dat$", "")));
	}

	/* Column c of every found row, after checking row 0's status and count. */
	private static String[] column(String[][] rows, int c) {
		// Row 0 must say READY:, and its count must equal the number of rows that follow.
		assertEquals("READY:", rows[0][0]);
		assertEquals(String.valueOf(rows.length - 1), rows[0][1]);
		String[] col = new String[rows.length - 1];
		for (int i = 1; i < rows.length; i++)
			col[i - 1] = rows[i][c];
		return col;
	}

	@Test
	public void connectDescribesTheFields() {
		assertEquals("READY:", db.status());
		// Row 0 of getdbinfo holds the field count, and each further row holds one field's width,
		// name and type as written in the file.
		String[][] info = db.getdbinfo();
		assertEquals("3", info[0][0]);
		assertArrayEquals(new String[] {"6", "NAME", "ITEXT"}, info[1]);
		assertArrayEquals(new String[] {"4", "TOWN", "TEXT"}, info[3]);
		// A null sort field keeps file order.
		String[][] all = db.loadrecwithfilter(null, "ALL", "1", true, "");
		assertArrayEquals(new String[] {"4", "dora", "19", ""}, all[4]);
		assertArrayEquals(new String[] {"1", "2", "3", "4"}, column(all, 0));
	}

	@Test
	public void sampleDatabaseLoads() {
		JRXDbase sample = new JRXDbase();
		assertEquals("READY:", sample.connect("data/customers"));
		// Relies on the working directory being the project root; the sample holds 12 records.
		assertEquals("12", sample.loadrecwithfilter("NAME", "ALL", "1", true, "")[0][1]);
	}

	@Test
	public void sortsOnTextAndNumbersBothWays() {
		assertArrayEquals(new String[] {"anna", "bob", "carl", "dora"}, column(db.loadrecwithfilter("NAME", "ALL", "1", true, ""), 1));
		assertArrayEquals(new String[] {"dora", "carl", "bob", "anna"}, column(db.loadrecwithfilter("NAME", "ALL", "LAST", false, ""), 1));
		// Field names match regardless of case, and AGE sorts by value: 8, 19, 120, where text
		// order would give 120, 19, 8.
		assertArrayEquals(new String[] {"8", "19", "19", "120"}, column(db.loadrecwithfilter("age", "ALL", "1", true, ""), 2));
		assertArrayEquals(new String[] {"120", "19", "19", "8"}, column(db.loadrecwithfilter("AGE", "ALL", "LAST", false, ""), 2));
		// An unknown sort field is no error: records keep file order.
		assertArrayEquals(new String[] {"carl", "anna", "bob", "dora"}, column(db.loadrecwithfilter("NOSUCH", "ALL", "1", true, ""), 1));
	}

	@Test
	public void filterKeepsRecordsMatchingEveryLine() {
		assertArrayEquals(new String[] {"carl", "bob"}, column(db.loadrecwithfilter("", "ALL", "1", true, "TOWN=Rome"), 1));
		// Spaces around = are allowed, a trailing newline adds no condition, and age=019 matches
		// 19, so the values compare as numbers. A record must match every line.
		assertArrayEquals(new String[] {"carl"}, column(db.loadrecwithfilter("", "ALL", "1", true, "TOWN = Rome\nage=019\n"), 1));
		assertEquals("0", db.loadrecwithfilter("", "ALL", "1", true, "TOWN=Paris")[0][1]);
	}

	@Test
	public void countAndStartLimitTheWalk() {
		// Start counts positions in sort order: from position 2 of the ascending name order, a
		// count of 2 returns positions 2 and 3.
		assertArrayEquals(new String[] {"bob", "carl"}, column(db.loadrecwithfilter("NAME", "2", "2", true, ""), 1));
		// Descending with start 3 walks back from the third name in ascending order to the first.
		assertArrayEquals(new String[] {"carl", "bob", "anna"}, column(db.loadrecwithfilter("NAME", "ALL", "3", false, ""), 1));
		// The filter applies before start and count: of the two records aged 19, only the last in
		// name order comes back.
		assertArrayEquals(new String[] {"dora"}, column(db.loadrecwithfilter("NAME", "1", "LAST", false, "AGE=19"), 1));
	}

	@Test
	public void errors() {
		// A filter line without = is a syntax error, and so is a field the database lacks; row 0
		// then reports 0 rows.
		assertArrayEquals(new String[] {"SYNTAX ERROR:", "0"}, db.loadrecwithfilter("NAME", "ALL", "1", true, "TOWN Rome")[0]);
		assertArrayEquals(new String[] {"SYNTAX ERROR:", "0"}, db.loadrecwithfilter("NAME", "ALL", "1", true, "COLOR=red")[0]);

		JRXDbase none = new JRXDbase();
		assertEquals("DBNOTSTARTED:", none.status());
		assertEquals("DBNOTSTARTED:", none.getdbinfo()[0][0]);
		assertArrayEquals(new String[] {"DBNOTSTARTED:", "0"}, none.loadrecwithfilter("NAME", "ALL", "1", true, "")[0]);
		// A failed connect returns a NOTREADY status, leaves the instance unstarted and creates no
		// file.
		assertEquals("NOTREADY:32", none.connect(new File(tmp.getRoot(), "missing").getPath()));
		assertEquals("DBNOTSTARTED:", none.status());
		assertEquals(false, new File(tmp.getRoot(), "missing.dat").exists());
	}
}
