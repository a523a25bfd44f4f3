/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.ole.win32.GUID, which the Linux
 * SWT jar lacks: the 128-bit identifier filled in by COM.CLSIDFromProgID and COM.IIDFromString.
 */
package org.eclipse.swt.internal.ole.win32;

public final class GUID {

	public int Data1;
	public short Data2;
	public short Data3;
	public byte[] Data4 = new byte[8];
}
