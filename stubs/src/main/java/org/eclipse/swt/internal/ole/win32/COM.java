/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.ole.win32.COM, which the Linux
 * SWT jar lacks. This host has no COM class registry: no ProgID is registered, so
 * CLSIDFromProgID answers CO_E_CLASSSTRING; IIDFromString parses the "{...}" form into the GUID.
 */
package org.eclipse.swt.internal.ole.win32;

public class COM {

	public static final int S_OK = 0;
	public static final int E_INVALIDARG = 0x80070057;
	public static final int CO_E_CLASSSTRING = 0x800401F3;

	public static int CLSIDFromProgID(char[] lpszProgID, GUID lpclsid) {
		return CO_E_CLASSSTRING;
	}

	public static int IIDFromString(char[] lpsz, GUID lpiid) {
		String text = new String(lpsz);
		int end = text.indexOf('\0');
		if (end >= 0) {
			text = text.substring(0, end);
		}
		if (!text.matches("\\{[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}\\}")) {
			return E_INVALIDARG;
		}
		String hex = text.substring(1, text.length() - 1).replace("-", "");
		lpiid.Data1 = (int) Long.parseLong(hex.substring(0, 8), 16);
		lpiid.Data2 = (short) Integer.parseInt(hex.substring(8, 12), 16);
		lpiid.Data3 = (short) Integer.parseInt(hex.substring(12, 16), 16);
		for (int i = 0; i < 8; i++) {
			lpiid.Data4[i] = (byte) Integer.parseInt(hex.substring(16 + 2 * i, 18 + 2 * i), 16);
		}
		return S_OK;
	}
}
