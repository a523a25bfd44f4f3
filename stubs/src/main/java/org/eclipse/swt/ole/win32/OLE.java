/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.ole.win32.OLE, which the Linux SWT jar
 * lacks: the variant type codes that the code reads.
 */
package org.eclipse.swt.ole.win32;

public final class OLE {

	public static final short VT_EMPTY = 0;
	public static final short VT_I4 = 3;
	public static final short VT_BSTR = 8;
	public static final short VT_DISPATCH = 9;
	public static final short VT_BOOL = 11;
	public static final short VT_I8 = 20;

	private OLE() {
	}
}
