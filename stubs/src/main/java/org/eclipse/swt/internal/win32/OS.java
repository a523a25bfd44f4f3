/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.win32.OS, which the Linux SWT
 * jar lacks. It has no native calls: code that looks them up reflectively finds none and takes
 * its non-Windows path. The window functions (64-bit handle signatures) answer for a desktop
 * that holds no top-level window, which is what this host has.
 */
package org.eclipse.swt.internal.win32;

public class OS {

	public static final int GW_HWNDNEXT = 2;
	public static final int GW_CHILD = 5;
	public static final int WM_SETTEXT = 0x000C;
	public static final int WM_GETTEXT = 0x000D;
	public static final int WM_GETTEXTLENGTH = 0x000E;
	public static final int WM_CLOSE = 0x0010;

	/** The one window of this host: the desktop, with no children. */
	private static final long DESKTOP = 0x10010L;

	private static final String DESKTOP_CLASS = "#32769";

	public static long GetDesktopWindow() {
		return DESKTOP;
	}

	public static long GetWindow(long hWnd, int uCmd) {
		return 0;
	}

	public static long FindWindow(TCHAR lpClassName, TCHAR lpWindowName) {
		return 0;
	}

	public static boolean IsWindowVisible(long hWnd) {
		return hWnd == DESKTOP;
	}

	public static boolean BringWindowToTop(long hWnd) {
		return false;
	}

	public static int GetClassName(long hWnd, char[] lpClassName, int nMaxCount) {
		if (hWnd != DESKTOP || nMaxCount <= 0) {
			return 0;
		}
		int length = Math.min(DESKTOP_CLASS.length(), nMaxCount - 1);
		DESKTOP_CLASS.getChars(0, length, lpClassName, 0);
		lpClassName[length] = 0;
		return length;
	}

	/** The desktop has an empty title, so text queries answer 0 characters. */
	public static long SendMessage(long hWnd, int Msg, long wParam, long lParam) {
		return 0;
	}

	public static long SendMessage(long hWnd, int Msg, long wParam, char[] lParam) {
		return 0;
	}

	public static long SendMessage(long hWnd, int Msg, long wParam, TCHAR lParam) {
		return 0;
	}
}
