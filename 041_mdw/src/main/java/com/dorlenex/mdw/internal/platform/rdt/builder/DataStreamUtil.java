/*
 * Static helpers for persisting build state: they intern the names of every ElementState held in a
 * BidiMap, list the map's keys, and write or read names as an int count followed by chars. Each
 * write helper has a read counterpart, so readNames gives back the names only from a stream that
 * writeNames produced in the same order.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.internal.platform.rdt.util.BidiMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers to write and read a {@link BuildState} on data streams.
 */
final class DataStreamUtil {

	private DataStreamUtil() {
		// static helpers only
	}

	/**
	 * Interns the names of every element state of the map (values are {@link ElementState}) into
	 * the given lists.
	 */
	static void internNames(BidiMap elementStates, List internedQualifiedNames, List internedSimpleNames) {
		Object[] keyTable = elementStates.getKeyTable();
		Object[] valueTable = elementStates.getValueTable();
		// The key and value tables are parallel, so a non-null key slot means the value slot at
		// the same index is filled.
		for (int i = 0; i < keyTable.length; i++) {
			if (keyTable[i] != null) {
				((ElementState) valueTable[i]).internNames(internedQualifiedNames, internedSimpleNames);
			}
		}
	}

	/** The keys of the map, in table order. */
	static List getKeyList(BidiMap map) {
		List result = new ArrayList(map.size());
		for (Object key : map.getKeyTable()) {
			if (key != null) {
				result.add(key);
			}
		}
		return result;
	}

	/** Writes a count, then each name as a count and its characters. */
	static void writeNames(char[][] names, DataOutputStream out) throws IOException {
		out.writeInt(names.length);
		for (char[] name : names) {
			writeName(name, out);
		}
	}

	static void writeName(char[] name, DataOutputStream out) throws IOException {
		out.writeInt(name.length);
		for (char c : name) {
			out.writeChar(c);
		}
	}

	static char[][] readNames(DataInputStream in) throws IOException {
		// A negative stored count makes the array allocation throw NegativeArraySizeException, and
		// a stream that ends early makes readChar throw EOFException.
		char[][] names = new char[in.readInt()][];
		for (int i = 0; i < names.length; i++) {
			names[i] = readName(in);
		}
		return names;
	}

	static char[] readName(DataInputStream in) throws IOException {
		char[] name = new char[in.readInt()];
		for (int i = 0; i < name.length; i++) {
			name[i] = in.readChar();
		}
		return name;
	}
}
