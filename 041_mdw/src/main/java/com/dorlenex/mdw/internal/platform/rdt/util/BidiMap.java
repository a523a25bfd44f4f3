/*
 * An open-addressing hash map with linear probing whose key and value arrays are kept parallel, so
 * slot i of one belongs with slot i of the other. A lookup walks from the hash slot until it
 * reaches a null key, and every removal rebuilds the tables so that no probe chain is broken by a
 * gap. Searches by value scan every slot and compare with equals.
 */
package com.dorlenex.mdw.internal.platform.rdt.util;

/**
 * A hash table of key/value pairs that can also be searched and cleared by value. Keys and values
 * are kept in two parallel open-addressing tables; {@link #getKeyTable()} and
 * {@link #getValueTable()} give those raw tables, whose empty slots are {@code null}.
 */
public class BidiMap {

	private Object[] keyTable;
	private Object[] valueTable;
	private int elementSize;
	private int threshold;

	public BidiMap() {
		this(13);
	}

	public BidiMap(int size) {
		this.elementSize = 0;
		this.threshold = size;
		// The table is half again larger than the threshold so that some slots stay empty and
		// probing ends; size 13 gives 19 slots, and size 1 gives 1, which is bumped to 2.
		int extraRoom = (int) (size * 1.5f);
		if (this.threshold == extraRoom) {
			extraRoom++;
		}
		this.keyTable = new Object[extraRoom];
		this.valueTable = new Object[extraRoom];
	}

	/**
	 * A copy of the given map (an empty map when it is null).
	 */
	public BidiMap(BidiMap map) {
		this(map == null ? 13 : Math.max(13, map.elementSize));
		if (map != null) {
			for (int i = 0; i < map.keyTable.length; i++) {
				if (map.keyTable[i] != null) {
					put(map.keyTable[i], map.valueTable[i]);
				}
			}
		}
	}

	public Object[] getKeyTable() {
		return keyTable;
	}

	public Object[] getValueTable() {
		return valueTable;
	}

	public int size() {
		return elementSize;
	}

	private int indexOf(Object key) {
		int length = keyTable.length;
		// Masking the sign bit keeps the index non-negative when the hash code is negative.
		int index = (key.hashCode() & 0x7FFFFFFF) % length;
		Object currentKey;
		while ((currentKey = keyTable[index]) != null) {
			if (currentKey.equals(key)) {
				return index;
			}
			if (++index == length) {
				index = 0;
			}
		}
		return -1;
	}

	public boolean containsKey(Object key) {
		return indexOf(key) >= 0;
	}

	public Object get(Object key) {
		int index = indexOf(key);
		return index >= 0 ? valueTable[index] : null;
	}

	/**
	 * Stores the value under the key and answers the value.
	 */
	public Object put(Object key, Object value) {
		int length = keyTable.length;
		int index = (key.hashCode() & 0x7FFFFFFF) % length;
		Object currentKey;
		while ((currentKey = keyTable[index]) != null) {
			if (currentKey.equals(key)) {
				// Replacing the value of an existing key leaves the count unchanged.
				return valueTable[index] = value;
			}
			if (++index == length) {
				index = 0;
			}
		}
		keyTable[index] = key;
		valueTable[index] = value;
		// Growth happens after the insert: the 14th entry in a default map triggers a rehash to
		// threshold 28 with 43 slots.
		if (++elementSize > threshold) {
			rehash();
		}
		return value;
	}

	/**
	 * Removes the key and answers the value it had (null when absent).
	 */
	public Object removeKey(Object key) {
		int index = indexOf(key);
		if (index < 0) {
			return null;
		}
		Object value = valueTable[index];
		keyTable[index] = null;
		valueTable[index] = null;
		elementSize--;
		// Rebuilding after one slot is cleared keeps the later keys of the same probe chain
		// reachable; without it, a lookup would stop at the new null.
		rehash();
		return value;
	}

	/**
	 * Removes every key that maps to the given value.
	 */
	public void removeValue(Object value) {
		boolean removed = false;
		for (int i = 0; i < valueTable.length; i++) {
			if (keyTable[i] != null && value.equals(valueTable[i])) {
				keyTable[i] = null;
				valueTable[i] = null;
				elementSize--;
				removed = true;
			}
		}
		if (removed) {
			rehash();
		}
	}

	/**
	 * The first key found that maps to the given value, or null.
	 */
	public Object keyForValue(Object value) {
		for (int i = 0; i < valueTable.length; i++) {
			if (keyTable[i] != null && value.equals(valueTable[i])) {
				return keyTable[i];
			}
		}
		return null;
	}

	private void rehash() {
		Object[] oldKeys = keyTable;
		Object[] oldValues = valueTable;
		// Capacity follows the current count, so a rehash after removals can shrink the table; put
		// is reused to place the entries and counts them again from zero.
		int size = Math.max(13, elementSize * 2);
		this.threshold = size;
		this.keyTable = new Object[(int) (size * 1.5f) + 1];
		this.valueTable = new Object[keyTable.length];
		this.elementSize = 0;
		for (int i = 0; i < oldKeys.length; i++) {
			if (oldKeys[i] != null) {
				put(oldKeys[i], oldValues[i]);
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder("{");
		for (int i = 0; i < keyTable.length; i++) {
			if (keyTable[i] != null) {
				if (buffer.length() > 1) {
					buffer.append(", ");
				}
				buffer.append(keyTable[i]).append('=').append(valueTable[i]);
			}
		}
		return buffer.append('}').toString();
	}
}
