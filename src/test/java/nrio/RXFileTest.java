/*
 * Exercises RXFile, whose calls return Rexx strings that hold either a result or a status such as
 * READY:, NOTREADY:, NOFILEOPEN:, SYNTAX ERROR: or ILLEGAL: with a reason. Calls given a file name
 * open that file and make it current, and the same calls without one act on the current file, so
 * each test's calls must run in order. Files are written and read as ISO-8859-1 in a temporary
 * folder, so one character is one byte. Tests cover stream commands, lines, characters, seeks in
 * shared and separate cursor modes, named cursors, file utilities, directory listing and console
 * streams.
 */
package nrio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import netrexx.lang.Rexx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RXFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static Rexx r(String s) {
		return Rexx.toRexx(s);
	}

	private static final Rexx C = r("c");

	/**
	 * With null content no file is made; only the path comes back, for the missing-file cases.
	 */
	private Rexx file(String name, String content) throws Exception {
		File f = new File(tmp.getRoot(), name);
		if (content != null)
			Files.write(f.toPath(), content.getBytes("ISO-8859-1"));
		return r(f.getPath());
	}

	private static String read(Rexx name) throws Exception {
		return new String(Files.readAllBytes(new File(name.toString()).toPath()), "ISO-8859-1");
	}

	private static String[] strings(Rexx[] rs) {
		String[] s = new String[rs.length];
		for (int i = 0; i < rs.length; i++)
			s[i] = rs[i].toString();
		// Sorted so listings compare whatever order the directory gives.
		Arrays.sort(s);
		return s;
	}

	@Test
	public void streamOpensQueriesAndCloses() throws Exception {
		Rexx f = file("s.txt", null);
		RXFile x = new RXFile();
		assertEquals("READY:", x.stream(f, C, r("open write")).toString());
		assertEquals("READY:", x.lineout(r("abc")).toString());
		// A size of 4 counts the three letters plus the line end that lineout adds.
		assertEquals("4", x.stream(C, r("query size")).toString());
		assertEquals("READY:", x.stream(C, r("close")).toString());
		// A second close finds no file open.
		assertEquals("NOFILEOPEN:", x.stream(C, r("close")).toString());

		assertEquals("READY:", x.stream(f, C, r("open read")).toString());
		// A file opened for reading refuses writes.
		assertEquals("ILLEGAL:CANT ACCESS TARGET", x.lineout(r("no")).toString());
		assertEquals("abc", x.linein().toString());
		// Past the end, linein gives NOTREADY:EOF; stream D then returns the same text, and stream
		// S returns only NOTREADY:.
		assertEquals("NOTREADY:EOF", x.linein().toString());
		assertEquals("NOTREADY:EOF", x.stream(r("D")).toString());
		assertEquals("NOTREADY:", x.stream(r("S")).toString());
		// query exists gives the absolute path, and query datetime gives the last-modified time in
		// milliseconds.
		assertEquals(new File(f.toString()).getAbsolutePath(), x.stream(f, C, r("query exists")).toString());
		assertEquals(String.valueOf(new File(f.toString()).lastModified()), x.stream(f, C, r("query datetime")).toString());

		// Cmd is accepted as well as c. Open with no mode allows writing without truncating, and
		// writing starts at position 1, so X overwrites a.
		assertEquals("READY:", x.stream(f, r("Cmd"), r("open")).toString());
		assertEquals("READY:", x.charout(r("X")).toString());
		assertEquals("Xbc\n", read(f));
	}

	@Test
	public void streamErrors() throws Exception {
		Rexx f = file("e.txt", "x");
		RXFile x = new RXFile();
		// A blank command, an unknown second argument and an unknown open mode each give SYNTAX
		// ERROR:.
		assertEquals("SYNTAX ERROR:", x.stream(f, C, r("  ")).toString());
		assertEquals("SYNTAX ERROR:", x.stream(f, r("x"), r("open")).toString());
		assertEquals("SYNTAX ERROR:", x.stream(f, C, r("open sideways")).toString());
		// For a missing file, query size returns a NOTREADY status and query exists an empty
		// string.
		assertEquals("NOTREADY:110", x.stream(file("missing.txt", null), C, r("query size")).toString());
		assertEquals("", x.stream(file("missing.txt", null), C, r("query exists")).toString());
		// With no file open, the calls without a file name report NOFILEOPEN:.
		assertEquals("NOFILEOPEN:", x.stream(r("D")).toString());
		assertEquals("NOFILEOPEN:", x.charin(0, 1).toString());
		assertEquals("NOFILEOPEN:", x.lineout(r("a"), 1).toString());
	}

	@Test
	public void linesWrittenAndReadBack() throws Exception {
		Rexx f = file("l.txt", null);
		RXFile x = new RXFile();
		assertEquals("READY:", x.lineout(f, r("one")).toString());
		assertEquals("READY:", x.lineout(f, r("two")).toString());
		// Position 0 with count 1 returns one, and lines then counts one line left.
		assertEquals("one", x.linein(f, 0, 1).toString());
		assertEquals("1", x.lines().toString());
		assertEquals("two", x.linein(f).toString());
		assertEquals("0", x.lines().toString());
		// Position 0 returns the first line again even after the end was reached, and plain linein
		// goes on with the next one.
		assertEquals("one", x.linein(0, 1).toString());
		assertEquals("two", x.linein().toString());
		// Position 2 on this two-line file is a syntax error.
		assertEquals("SYNTAX ERROR:", x.linein(2, 1).toString());
		// lineout at position 1 replaces the first line and keeps the second.
		assertEquals("READY:", x.lineout(r("ONE"), 1).toString());
		assertEquals("ONE\ntwo\n", read(f));
	}

	@Test
	public void crlfLinesReadToTheEnd() throws Exception {
		Rexx f = file("crlf.txt", null);
		RXFile x = new RXFile();
		// A second setparms argument of 1 makes lineout end lines with CR LF, as read shows.
		assertEquals("READY:", x.setparms(false, 1).toString());
		x.lineout(f, r("ab"));
		x.lineout(f, r("cd"));
		assertEquals("ab\r\ncd\r\n", read(f));
		// linein strips the CR as well as the LF, so lines and chars both reach 0 at the end.
		assertEquals("ab", x.linein(f, 0, 1).toString());
		assertEquals("cd", x.linein(f).toString());
		assertEquals("0", x.lines().toString());
		assertEquals("0", x.chars().toString());
		assertEquals("ab", x.linein(0, 1).toString());
		// Position 1 here returns the second line.
		assertEquals("cd", x.linein(1, 1).toString());
		assertEquals("0", x.chars().toString());
	}

	@Test
	public void charactersAtAndAfterPositions() throws Exception {
		Rexx f = file("c.txt", null);
		RXFile x = new RXFile();
		assertEquals("READY:", x.charout(f, r("hello")).toString());
		// Character positions start at 1: position 1 with length 3 gives hel. The next plain
		// charin goes on at 4 with l and leaves 1 character.
		assertEquals("hel", x.charin(f, 1, 3).toString());
		assertEquals("l", x.charin().toString());
		assertEquals("1", x.chars().toString());
		// Writing at position 2 overwrites e and keeps the length at 5.
		assertEquals("READY:", x.charout(r("X"), 2).toString());
		assertEquals("X", x.charin(2, 1).toString());
		assertEquals("hXllo", read(f));
		// Position 6 is one past the end, so ! is appended.
		assertEquals("READY:", x.charout(f, r("!"), 6).toString());
		assertEquals("hXllo!", read(f));
		// Negative positions or lengths are syntax errors.
		assertEquals("SYNTAX ERROR:", x.charin(-1, 1).toString());
		assertEquals("SYNTAX ERROR:", x.charin(f, 1, -2).toString());
		assertEquals("SYNTAX ERROR:", x.charin(1, -2).toString());
	}

	@Test
	public void seeksInSharedMode() throws Exception {
		// Position p holds digit p-1. Each seek returns the new position, and charin reads there
		// and moves one on.
		Rexx f = file("k.txt", "0123456789");
		RXFile x = new RXFile();
		assertEquals("5", x.stream(f, C, r("seek =5")).toString());
		assertEquals("4", x.charin().toString());
		// After position 5 is read the cursor is at 6, so +2 gives 8, which holds 7; then -3 from
		// 9 gives 6.
		assertEquals("8", x.stream(C, r("seek +2")).toString());
		assertEquals("7", x.charin().toString());
		assertEquals("6", x.stream(C, r("seek -3")).toString());
		assertEquals("5", x.charin().toString());
		// <3 counts back from one past the end: 11 - 3 = 8.
		assertEquals("8", x.stream(C, r("seek <3")).toString());
		assertEquals("7", x.charin().toString());
		// Targets are clamped to 1..11, so =50 gives 11 and -50 gives 1.
		assertEquals("11", x.stream(C, r("seek =50")).toString());
		assertEquals("1", x.stream(C, r("seek -50")).toString());
		// wseek is refused in shared mode, and setparms is refused once a file has been used.
		assertEquals("ILLEGAL:WRONG ACCESS MODE", x.stream(C, r("wseek =1")).toString());
		assertEquals("ILLEGAL:ALREADY INIT", x.setparms(true, 0).toString());
	}

	@Test
	public void separateReadAndWriteCursors() throws Exception {
		Rexx f = file("w.txt", null);
		RXFile x = new RXFile();
		// A first argument of true gives separate read and write cursors; getparms reports both
		// settings as digits.
		assertEquals("READY:", x.setparms(true, 0).toString());
		assertEquals("10", x.getparms().toString());
		assertEquals("READY:", x.stream(f, C, r("open")).toString());
		// Writing moves only the write cursor, so the first read still starts at 1.
		assertEquals("READY:", x.charout(r("abcdef")).toString());
		assertEquals("a", x.charin().toString());
		// After wseek =3, X overwrites c; the read cursor, now at 2, is untouched and reads b.
		assertEquals("3", x.stream(C, r("wseek =3")).toString());
		assertEquals("READY:", x.charout(r("X")).toString());
		assertEquals("b", x.charin().toString());
		assertEquals("6", x.stream(C, r("rseek =6")).toString());
		assertEquals("f", x.charin().toString());
		// charin given a position reads from there, d and e at 4 and 5; the write cursor, left at
		// 4 by X, puts Y over d.
		assertEquals("de", x.charin(4, 2).toString());
		assertEquals("READY:", x.charout(r("Y")).toString());
		assertEquals("abXYef", read(f));
		// Position 0 reads at the read cursor, which stopped at 6.
		assertEquals("f", x.charin(0, 1).toString());
		// An rseek with * is a syntax error.
		assertEquals("SYNTAX ERROR:", x.stream(C, r("rseek *1")).toString());
	}

	@Test
	public void namedCursors() {
		RXFile x = new RXFile();
		// Named cursors need no open file, and getcursor returns the stored position.
		assertEquals("READY:", x.addcursor(r("k"), 5).toString());
		assertEquals("READY:", x.addcursor(r("m"), 7).toString());
		assertEquals("5", x.getcursor(r("k")).toString());
		assertEquals("READY:", x.delcursor(r("k")).toString());
		// After delcursor the name gives a non-numeric answer.
		assertEquals("0", x.getcursor(r("k")).datatype(r("N")).toString());
		assertEquals("READY:", x.addcursor(r("k"), 9).toString());
		// delallcursors leaves both names answering like a name never added.
		assertEquals("READY:", x.delallcursors().toString());
		assertEquals(x.getcursor(r("never")).toString(), x.getcursor(r("m")).toString());
		assertEquals(x.getcursor(r("never")).toString(), x.getcursor(r("k")).toString());
		// Empty names and negative positions are syntax errors.
		assertEquals("SYNTAX ERROR:", x.addcursor(r(""), 1).toString());
		assertEquals("SYNTAX ERROR:", x.addcursor(r("k"), -1).toString());
		assertEquals("SYNTAX ERROR:", x.getcursor(r("")).toString());
	}

	@Test
	public void fileUtilities() throws Exception {
		RXFile x = new RXFile();
		Rexx a = file("a.txt", "alpha\n");
		Rexx b = file("b.txt", "old and longer\n");
		// Copy replaces the target's whole content; nothing of the longer old text remains.
		assertEquals("READY:", x.copy(a, b).toString());
		assertEquals("alpha\n", read(b));
		StringBuilder big = new StringBuilder();
		// 45001 blocks of 10 characters, 450010 in all, each led by a digit, so a misplaced block
		// would show.
		for (int i = 0; i < 45001; i++)
			big.append(i % 10).append("abcdefghi");
		Rexx bigFile = file("big.txt", big.toString());
		Rexx bigCopy = file("big2.txt", null);
		assertEquals("READY:", x.copy(bigFile, bigCopy).toString());
		assertEquals(big.toString(), read(bigCopy));
		// A missing source gives a NOTREADY status.
		assertEquals("NOTREADY:32", x.copy(file("none", null), b).toString());
		// é is one byte above 127 in ISO-8859-1, and it must come through unchanged.
		Rexx high = file("high.txt", "a\u00e9b");
		assertEquals("READY:", x.copy(high, bigCopy).toString());
		assertEquals("a\u00e9b", read(bigCopy));

		Rexx moved = file("moved.txt", null);
		// move leaves no source behind.
		assertEquals("READY:", x.move(b, moved).toString());
		assertTrue(!new File(b.toString()).exists());
		assertEquals("alpha\n", read(moved));

		Rexx renamed = file("renamed.txt", null);
		assertEquals("READY:", x.rename(moved, renamed).toString());
		// Renaming a file that is gone gives NOTREADY, and renaming onto an existing file is
		// refused.
		assertEquals("NOTREADY:110", x.rename(moved, file("z", null)).toString());
		assertEquals("ILLEGAL:ALREADY EXISTS", x.rename(a, renamed).toString());
		assertEquals("READY:", x.delete(renamed).toString());
		// The second delete finds no file.
		assertEquals("NOTREADY:110", x.delete(renamed).toString());

		Rexx dir = file("d", null);
		assertEquals("READY:", x.mkdir(dir).toString());
		// mkdir on an existing directory is refused, while mkdirs also creates the missing
		// parents.
		assertEquals("ILLEGAL:CANT ACCESS TARGET", x.mkdir(dir).toString());
		assertEquals("READY:", x.mkdirs(file("p/q/r", null)).toString());
		assertTrue(new File(tmp.getRoot(), "p/q/r").isDirectory());
		// properties gives four characters: f-rw for this file, -drw for the directory and ----
		// for a missing path.
		assertEquals("f-rw", x.properties(a).toString());
		assertEquals("-drw", x.properties(dir).toString());
		assertEquals("----", x.properties(file("none", null)).toString());
	}

	@Test
	public void filetreeListsAndMatches() throws Exception {
		File dir = tmp.newFolder("tree");
		for (String n : new String[] {"a.txt", "b.log", "c.TXT", "ab.txt"})
			new File(dir, n).createNewFile();
		RXFile x = new RXFile();
		Rexx d = r(dir.getPath());
		// filetree returns bare names, not paths.
		assertArrayEquals(new String[] {"a.txt", "ab.txt", "b.log", "c.TXT"}, strings(x.filetree(d)));
		// Matching ignores case by default, so c.TXT matches *.txt; true as the third argument
		// makes it case-sensitive.
		assertArrayEquals(new String[] {"a.txt", "ab.txt", "c.TXT"}, strings(x.filetree(d, r("*.txt"))));
		assertArrayEquals(new String[] {"a.txt", "ab.txt"}, strings(x.filetree(d, r("*.txt"), true)));
		// ? stands for at most one character: it matches a.txt but not ab.txt, and log?.txt also
		// matches log.txt.
		assertArrayEquals(new String[] {"a.txt", "c.TXT"}, strings(x.filetree(d, r("?.txt"))));
		assertArrayEquals(new String[] {"b.log"}, strings(x.filetree(d, r("b*"))));
		File logs = tmp.newFolder("logs");
		for (String n : new String[] {"log.txt", "log1.txt", "log2.txt", "logX"})
			new File(logs, n).createNewFile();
		assertArrayEquals(new String[] {"log.txt", "log1.txt", "log2.txt"}, strings(x.filetree(r(logs.getPath()), r("log?.txt"))));
		// A missing directory yields a single element that holds the status.
		assertArrayEquals(new String[] {"NOTREADY:NOSUCHDIRECTORY"}, strings(x.filetree(r(dir.getPath() + "/none"), r("*"))));
	}

	@Test
	public void consoleStreamsWithNoFileOpen() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// With no file open, output calls write to the given stream and input calls read from the
		// given one.
		RXFile x = new RXFile(new ByteArrayInputStream("first\nsecond\n".getBytes()), out);
		assertEquals("READY:", x.setparms(false, 0).toString());
		assertEquals("READY:", x.lineout(r("hi")).toString());
		assertEquals("READY:", x.charout(r("!")).toString());
		// Under setparms(false, 0), lineout adds \n and charout adds nothing.
		assertEquals("hi\n!", out.toString());
		assertEquals("first", x.linein().toString());
		// One of the two input lines remains.
		assertEquals("1", x.lines().toString());

		ByteArrayOutputStream other = new ByteArrayOutputStream();
		// The attach calls replace both streams.
		assertEquals("READY:", x.attachtooutputstream(other).toString());
		assertEquals("READY:", x.attachtoinputstream(new ByteArrayInputStream("z".getBytes())).toString());
		x.lineout(r("there"));
		assertEquals("there\n", other.toString());
		// Reading from an input stream, charin returns the character code as a decimal string, 122
		// for z.
		assertEquals(String.valueOf((int) 'z'), x.charin().toString());
		assertEquals("00", x.getparms().toString());
	}
}
