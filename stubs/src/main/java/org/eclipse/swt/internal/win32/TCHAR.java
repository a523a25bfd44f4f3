/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.win32.TCHAR, which the Linux
 * SWT jar lacks: a buffer of UTF-16 characters, optionally zero-terminated.
 */
package org.eclipse.swt.internal.win32;

public class TCHAR {

	public static final int sizeof = 2;

	private final char[] chars;

	public TCHAR(int codePage, int length) {
		this.chars = new char[length];
	}

	public TCHAR(int codePage, String string, boolean terminate) {
		this.chars = (terminate ? string + '\0' : string).toCharArray();
	}

	public int length() {
		return chars.length;
	}

	public int strlen() {
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == 0) {
				return i;
			}
		}
		return chars.length;
	}

	public String toString(int start, int length) {
		return new String(chars, start, length);
	}

}
