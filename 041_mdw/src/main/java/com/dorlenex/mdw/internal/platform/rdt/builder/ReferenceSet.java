/*
 * Holds the qualified and simple names of one compiled element and answers whether it mentions any
 * of a given set of names. Before serialization, internNames swaps its arrays for shared instances
 * held in lists supplied by the caller, and write then stores list indexes found by identity.
 * internNames must therefore run on every set with the same lists before write. The static helpers
 * build deduplicated name arrays from strings or arrays.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.compiler.CharOperation;

/**
 * The names declared or referenced by one compiled element: qualified names (split in segments,
 * e.g. a package) and simple names (e.g. a type). Used by the incremental builder to find the
 * elements that depend on a changed one.
 */
class ReferenceSet {

	private final char[][][] qualifiedNames;
	private final char[][] simpleNames;

	ReferenceSet(char[][][] qualifiedNames, char[][] simpleNames) {
		// Null arrays become empty ones, so the loops need no null checks; an empty set then
		// matches only when the corresponding reference array is null.
		this.qualifiedNames = qualifiedNames != null ? qualifiedNames : new char[0][][];
		this.simpleNames = simpleNames != null ? simpleNames : new char[0][];
	}

	/**
	 * Answers {@code true} if this set holds one of the given qualified names and one of the given
	 * simple names. A null array stands for "any name".
	 */
	boolean contains(char[][][] qualifiedReferences, char[][] simpleReferences) {
		// Both conditions must hold: a simple array {"Foo"} with a null qualified array matches
		// any set holding Foo, while an empty reference array never matches.
		if (simpleReferences == null || containsSimple(simpleReferences)) {
			if (qualifiedReferences == null || containsQualified(qualifiedReferences)) {
				return true;
			}
		}
		return false;
	}

	private boolean containsSimple(char[][] names) {
		for (char[] name : names) {
			// CharOperation.equals compares contents, so a match does not need the arrays to be
			// interned.
			for (char[] simpleName : simpleNames) {
				if (CharOperation.equals(name, simpleName)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean containsQualified(char[][][] names) {
		for (char[][] name : names) {
			for (char[][] qualifiedName : qualifiedNames) {
				if (CharOperation.equals(name, qualifiedName)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The qualified names in dotted form. */
	String[] getQualifiedNames() {
		String[] result = new String[qualifiedNames.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = CharOperation.toString(qualifiedNames[i]);
		}
		return result;
	}

	String[] getSimpleNames() {
		String[] result = new String[simpleNames.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = new String(simpleNames[i]);
		}
		return result;
	}

	/**
	 * Adds the names of this set to the shared lists, and makes this set use the very arrays held
	 * by the lists, so that {@link #write} can find them by identity. The segments of qualified
	 * names are interned as simple names.
	 */
	void internNames(List internedQualifiedNames, List internedSimpleNames) {
		for (int i = 0; i < qualifiedNames.length; i++) {
			char[][] qualifiedName = qualifiedNames[i];
			for (int j = 0; j < qualifiedName.length; j++) {
				// Segments are interned into the simple list first, so a qualified name {a, b} and
				// a simple name b share one b array.
				qualifiedName[j] = intern(internedSimpleNames, qualifiedName[j]);
			}
			// The outer array is then interned by content; when an equal name is already listed,
			// that existing array takes this slot.
			qualifiedNames[i] = internQualified(internedQualifiedNames, qualifiedName);
		}
		for (int i = 0; i < simpleNames.length; i++) {
			simpleNames[i] = intern(internedSimpleNames, simpleNames[i]);
		}
	}

	/**
	 * Writes the count and indexes of the qualified names, then of the simple names. The names must
	 * have been interned in the given lists first.
	 */
	void write(DataOutputStream out, List internedQualifiedNames, List internedSimpleNames) throws IOException {
		out.writeInt(qualifiedNames.length);
		for (char[][] qualifiedName : qualifiedNames) {
			// The index is found by reference, so a name that was not interned into this very list
			// is written as -1.
			out.writeInt(indexOfIdentity(internedQualifiedNames, qualifiedName));
		}
		out.writeInt(simpleNames.length);
		for (char[] simpleName : simpleNames) {
			out.writeInt(indexOfIdentity(internedSimpleNames, simpleName));
		}
	}

	private static int indexOfIdentity(List list, Object element) {
		// This is a linear scan, so writing costs the set size times the list size.
		for (int i = 0, l = list.size(); i < l; i++) {
			if (list.get(i) == element) {
				return i;
			}
		}
		return -1;
	}

	private static char[] intern(List interned, char[] name) {
		// The first entry with equal content wins; a new name is appended, so the list keeps the
		// order of first appearance.
		for (Iterator i = interned.iterator(); i.hasNext();) {
			char[] existing = (char[]) i.next();
			if (CharOperation.equals(existing, name)) {
				return existing;
			}
		}
		interned.add(name);
		return name;
	}

	private static char[][] internQualified(List interned, char[][] name) {
		for (Iterator i = interned.iterator(); i.hasNext();) {
			char[][] existing = (char[][]) i.next();
			if (CharOperation.equals(existing, name)) {
				return existing;
			}
		}
		interned.add(name);
		return name;
	}

	/**
	 * Turns slash separated names (e.g. "a/b") into qualified names, dropping duplicates.
	 */
	static char[][][] internQualifiedNames(Collection qualifiedStrings) {
		List result = new ArrayList();
		for (Iterator i = qualifiedStrings.iterator(); i.hasNext();) {
			String name = (String) i.next();
			// An empty string maps to the empty qualified name and not to a single empty segment;
			// "a/b" becomes {a, b}.
			char[][] qualifiedName = name.length() == 0 ? CharOperation.NO_CHAR_CHAR : CharOperation.splitOn('/', name.toCharArray());
			internQualified(result, qualifiedName);
		}
		return (char[][][]) result.toArray(new char[result.size()][][]);
	}

	/**
	 * Drops duplicate qualified names; equal names become the same array.
	 */
	static char[][][] internQualifiedNames(char[][][] qualifiedNames) {
		List result = new ArrayList();
		for (char[][] qualifiedName : qualifiedNames) {
			internQualified(result, qualifiedName);
		}
		return (char[][][]) result.toArray(new char[result.size()][][]);
	}

	/**
	 * Simple names are deduplicated by content and kept in first-seen order.
	 */
	static char[][] internSimpleNames(Collection simpleStrings) {
		List result = new ArrayList();
		for (Iterator i = simpleStrings.iterator(); i.hasNext();) {
			intern(result, ((String) i.next()).toCharArray());
		}
		return (char[][]) result.toArray(new char[result.size()][]);
	}

	/**
	 * Answers the simple names with equal names sharing one array. When {@code removeDuplicates}
	 * is {@code false} the array keeps its length and order, so that indexes into it stay valid.
	 */
	static char[][] internSimpleNames(char[][] simpleNames, boolean removeDuplicates) {
		List result = new ArrayList();
		// For the input {x, y, x}, kept has three slots whose first and third hold the same array,
		// while result holds only {x, y}.
		char[][] kept = new char[simpleNames.length][];
		for (int i = 0; i < simpleNames.length; i++) {
			kept[i] = intern(result, simpleNames[i]);
		}
		return removeDuplicates ? (char[][]) result.toArray(new char[result.size()][]) : kept;
	}

	@Override
	public String toString() {
		return "ReferenceSet" + Arrays.asList(getQualifiedNames()) + Arrays.asList(getSimpleNames()); //$NON-NLS-1$
	}
}
