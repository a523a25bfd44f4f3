/*
 * Orders objects by their string forms. Both strings are walked in step, whole digit runs are
 * compared as numbers and other characters are compared case-insensitively. Only when the two
 * strings tie in every step does the method fall back to a plain String comparison, which keeps
 * the order total and consistent.
 */
package com.dorlenex.mdw.core.util;

import java.util.Comparator;

/**
 * Compares the string forms of objects in a natural order: runs of digits are compared by their
 * numeric value, other characters ignoring case. For example "item2" comes before "item10". A null
 * object comes first.
 */
public class AlphanumericComparator implements Comparator<Object> {

	@Override
	public int compare(Object o1, Object o2) {
		// Checking identity first also makes two nulls equal.
		if (o1 == o2) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		}
		String s1 = o1.toString();
		String s2 = o2.toString();
		int i1 = 0;
		int i2 = 0;
		while (i1 < s1.length() && i2 < s2.length()) {
			char c1 = s1.charAt(i1);
			char c2 = s2.charAt(i2);
			// When both sides are at a digit, the whole runs are compared: for "a10b" against
			// "a9b", 10 is compared with 9 and the result is positive.
			if (Character.isDigit(c1) && Character.isDigit(c2)) {
				int end1 = skipDigits(s1, i1);
				int end2 = skipDigits(s2, i2);
				int result = compareNumbers(s1.substring(i1, end1), s2.substring(i2, end2));
				if (result != 0) {
					return result;
				}
				// Jumps past both runs, which can differ in length when leading zeros are present
				// ("a007" against "a7").
				i1 = end1;
				i2 = end2;
			} else {
				// Lower-casing makes "Item" and "item" tie here; the final compareTo separates
				// them afterwards.
				int result = Character.compare(Character.toLowerCase(c1), Character.toLowerCase(c2));
				if (result != 0) {
					return result;
				}
				i1++;
				i2++;
			}
		}
		// The string with less left over comes first: for "ab" against "abc" the remainders are 0
		// and 1, so the result is -1.
		int result = (s1.length() - i1) - (s2.length() - i2);
		if (result != 0) {
			return result;
		}
		// equal apart from case or leading zeros
		return s1.compareTo(s2);
	}

	private static int skipDigits(String s, int index) {
		while (index < s.length() && Character.isDigit(s.charAt(index))) {
			index++;
		}
		return index;
	}

	/**
	 * Compares two runs of digits by value, without limit of size.
	 */
	private static int compareNumbers(String n1, String n2) {
		n1 = stripLeadingZeros(n1);
		n2 = stripLeadingZeros(n2);
		if (n1.length() != n2.length()) {
			// More significant digits means a larger value, so "123" beats "99" without parsing
			// and without any overflow.
			return n1.length() - n2.length();
		}
		return n1.compareTo(n2);
	}

	private static String stripLeadingZeros(String n) {
		int i = 0;
		// Stops before the last character, so "000" becomes "0" and not an empty string.
		while (i < n.length() - 1 && n.charAt(i) == '0') {
			i++;
		}
		return n.substring(i);
	}
}
