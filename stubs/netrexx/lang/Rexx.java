/*
 * Stand-in for the NetRexx runtime's Rexx string type, which no registry reached here serves.
 * Written from the calls that nrio.RXFile makes, with only those members: REXX values are text,
 * numbers are text that reads as a decimal number, comparisons follow the REXX normal rules, and
 * an indexed string keeps its nodes in a map keyed by the index text.
 */
package netrexx.lang;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Rexx {

	private final String value;

	/* Nodes of an indexed string, created by getnode. */
	private Map<String, RexxNode> nodes;

	private Rexx(String s) {
		value = s;
	}
	public Rexx(char c) {
		this(String.valueOf(c));
	}
	public Rexx(boolean b) {
		this(b ? "1" : "0");
	}
	public Rexx(byte b) {
		this(String.valueOf(b));
	}
	public Rexx(int i) {
		this(String.valueOf(i));
	}
	public Rexx(long l) {
		this(String.valueOf(l));
	}
	public Rexx(float f) {
		this(new BigDecimal(Float.toString(f)).toPlainString());
	}

	/** A null String throws NullPointerException. */
	public static Rexx toRexx(String s) {
		if (s == null)
			throw new NullPointerException();
		return new Rexx(s);
	}
	public String toString() {
		return value;
	}

	/* The value as a number, or null when the text is not a REXX number. */
	private BigDecimal number() {
		String s = value.trim();
		if (s.length() == 0)
			return null;
		try {
			return new BigDecimal(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}
	private BigDecimal requireNumber() {
		BigDecimal n = number();
		if (n == null)
			throw new NumberFormatException("Not a number: " + value);
		return n;
	}
	private static Rexx of(BigDecimal n) {
		return new Rexx(n.toPlainString());
	}

	/* REXX normal comparison: numeric when both are numbers, else blank-padded text. */
	private int compare(Rexx other) {
		BigDecimal a = number(), b = other.number();
		if (a != null && b != null)
			return a.compareTo(b);
		String x = strip().value, y = other.strip().value;
		int len = Math.max(x.length(), y.length());
		for (int i = 0; i < len; i++) {
			char c = i < x.length() ? x.charAt(i) : ' ';
			char d = i < y.length() ? y.charAt(i) : ' ';
			if (c != d)
				return c < d ? -1 : 1;
		}
		return 0;
	}
	public boolean OpEq(Object set, Rexx other) {
		return compare(other) == 0;
	}
	public boolean OpNotEq(Object set, Rexx other) {
		return compare(other) != 0;
	}
	public boolean OpGt(Object set, Rexx other) {
		return compare(other) > 0;
	}

	public Rexx OpCc(Object set, Rexx other) {
		return new Rexx(value + other.value);
	}
	public Rexx OpAdd(Object set, Rexx other) {
		return of(requireNumber().add(other.requireNumber()));
	}
	public Rexx OpSub(Object set, Rexx other) {
		return of(requireNumber().subtract(other.requireNumber()));
	}
	public Rexx trunc() {
		return of(requireNumber().setScale(0, RoundingMode.DOWN));
	}
	public Rexx max(Rexx other) {
		return requireNumber().compareTo(other.requireNumber()) >= 0 ? this : other;
	}
	public long tolong() {
		return requireNumber().longValueExact();
	}
	public int toint() {
		return requireNumber().intValueExact();
	}
	/** Only the N (number) test: 1 when the value is a number, else 0. */
	public Rexx datatype(Rexx option) {
		return new Rexx(option.upper().value.startsWith("N") && number() != null);
	}

	public Rexx length() {
		return new Rexx(value.length());
	}
	public Rexx left(Rexx n) {
		return substr(new Rexx(1), n);
	}
	public Rexx right(Rexx n) {
		int len = n.toint();
		StringBuilder sb = new StringBuilder();
		for (int i = value.length(); i < len; i++)
			sb.append(' ');
		return new Rexx(sb.append(value.substring(Math.max(0, value.length() - len))).toString());
	}
	/* The len characters from 1-based start, padded with blanks. */
	public Rexx substr(Rexx start, Rexx len) {
		int from = start.toint() - 1, count = len.toint();
		StringBuilder sb = new StringBuilder();
		for (int i = from; i < from + count; i++)
			sb.append(i < value.length() ? value.charAt(i) : ' ');
		return new Rexx(sb.toString());
	}
	public Rexx pos(Rexx needle) {
		return pos(needle, new Rexx(1));
	}
	/* 1-based position of needle at or after start; 0 when absent or empty. */
	public Rexx pos(Rexx needle, Rexx start) {
		if (needle.value.length() == 0)
			return new Rexx(0);
		return new Rexx(value.indexOf(needle.value, start.toint() - 1) + 1);
	}
	public Rexx strip() {
		int b = 0, e = value.length();
		while (b < e && value.charAt(b) == ' ')
			b++;
		while (e > b && value.charAt(e - 1) == ' ')
			e--;
		return new Rexx(value.substring(b, e));
	}
	public Rexx upper() {
		return new Rexx(value.toUpperCase(Locale.ROOT));
	}
	private String[] wordList() {
		String s = strip().value;
		return s.length() == 0 ? new String[0] : s.split(" +");
	}
	public Rexx words() {
		return new Rexx(wordList().length);
	}
	public Rexx word(Rexx n) {
		String[] w = wordList();
		int i = n.toint();
		return new Rexx(i >= 1 && i <= w.length ? w[i - 1] : "");
	}
	public Rexx changestr(Rexx needle, Rexx replacement) {
		if (needle.value.length() == 0)
			return this;
		return new Rexx(value.replace(needle.value, replacement.value));
	}
	public char tochar() {
		if (value.length() != 1)
			throw new IllegalArgumentException("Not a single character: " + value);
		return value.charAt(0);
	}
	/* Character codes read as one base-256 number. */
	public Rexx c2d() {
		long n = 0;
		for (int i = 0; i < value.length(); i++)
			n = n * 256 + value.charAt(i);
		return new Rexx(n);
	}
	public Rexx d2c() {
		return new Rexx((char) toint());
	}

	/* The node for key, created with its leaf set to this stem, so it reads as the stem's text. */
	public synchronized RexxNode getnode(Rexx key) {
		if (nodes == null)
			nodes = new LinkedHashMap<String, RexxNode>();
		RexxNode node = nodes.get(key.value);
		if (node == null) {
			node = new RexxNode(this);
			nodes.put(key.value, node);
		}
		return node;
	}
	/* True only for a node whose leaf is not the stem itself. */
	public synchronized boolean testnode(Rexx key) {
		RexxNode node = nodes == null ? null : nodes.get(key.value);
		return node != null && node.leaf != this;
	}
	public synchronized Enumeration keys() {
		ArrayList<Rexx> list = new ArrayList<Rexx>();
		if (nodes != null)
			for (String k : nodes.keySet())
				list.add(new Rexx(k));
		return Collections.enumeration(list);
	}
}
