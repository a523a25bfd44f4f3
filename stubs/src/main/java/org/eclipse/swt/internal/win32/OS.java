/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.win32.OS, which the Linux SWT
 * jar lacks. It has no native calls: code that looks them up reflectively finds none and takes
 * its non-Windows path. The window functions (64-bit handle signatures) answer for a desktop
 * whose top-level windows are those that the in-memory programs of this host opened with
 * CreateWindowEx (none unless a test or try started one); OleInitialize has nothing to set up.
 */
package org.eclipse.swt.internal.win32;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OS {

	public static final int GW_HWNDNEXT = 2;
	public static final int GW_CHILD = 5;
	public static final int WM_SETTEXT = 0x000C;
	public static final int WM_GETTEXT = 0x000D;
	public static final int WM_GETTEXTLENGTH = 0x000E;
	public static final int WM_CLOSE = 0x0010;
	public static final int WS_VISIBLE = 0x10000000;

	/** The one window of this host: the desktop, with no children. */
	private static final long DESKTOP = 0x10010L;

	private static final String DESKTOP_CLASS = "#32769";

	/** The top-level windows, children of the desktop, in Z order: class name, title, visible. */
	private static final Map<Long, Object[]> WINDOWS = new LinkedHashMap<Long, Object[]>();

	private static long nextWindow = DESKTOP + 0x10;

	public static int OleInitialize(long pvReserved) {
		return 0;
	}

	/**
	 * Opens a top-level window; the position, size and other styles than WS_VISIBLE are not kept.
	 */
	public static synchronized long CreateWindowEx(int dwExStyle, TCHAR lpClassName, TCHAR lpWindowName, int dwStyle, int X, int Y, int nWidth, int nHeight, long hWndParent, long hMenu, long hInstance, long lpParam) {
		// hWndParent is ignored here, so every window is top-level; Windows would make it a child
		// of that parent.
		long hWnd = nextWindow++;
		WINDOWS.put(hWnd, new Object[] { text(lpClassName), text(lpWindowName), (dwStyle & WS_VISIBLE) != 0 });
		return hWnd;
	}

	public static synchronized boolean DestroyWindow(long hWnd) {
		return WINDOWS.remove(hWnd) != null;
	}

	public static long GetDesktopWindow() {
		return DESKTOP;
	}

	public static synchronized long GetWindow(long hWnd, int uCmd) {
		List<Long> handles = new ArrayList<Long>(WINDOWS.keySet());
		if (hWnd == DESKTOP && uCmd == GW_CHILD) {
			return handles.isEmpty() ? 0 : handles.get(0);
		}
		int index = handles.indexOf(hWnd);
		if (uCmd == GW_HWNDNEXT && index >= 0 && index + 1 < handles.size()) {
			return handles.get(index + 1);
		}
		return 0;
	}

	/** A null class name or title matches any window. */
	public static synchronized long FindWindow(TCHAR lpClassName, TCHAR lpWindowName) {
		for (Map.Entry<Long, Object[]> window : WINDOWS.entrySet()) {
			if ((lpClassName == null || text(lpClassName).equals(window.getValue()[0]))
					&& (lpWindowName == null || text(lpWindowName).equals(window.getValue()[1]))) {
				return window.getKey();
			}
		}
		return 0;
	}

	public static synchronized boolean IsWindowVisible(long hWnd) {
		return hWnd == DESKTOP || (WINDOWS.containsKey(hWnd) && (Boolean) WINDOWS.get(hWnd)[2]);
	}

	public static boolean BringWindowToTop(long hWnd) {
		// Always false here, while Windows raises the window and answers true on success.
		return false;
	}

	public static int GetClassName(long hWnd, char[] lpClassName, int nMaxCount) {
		return copy(hWnd == DESKTOP ? DESKTOP_CLASS : (String) window(hWnd, 0), lpClassName, nMaxCount);
	}

	/**
	 * WM_GETTEXTLENGTH answers the title's length (the desktop's is empty); WM_CLOSE destroys the
	 * window.
	 */
	public static long SendMessage(long hWnd, int Msg, long wParam, long lParam) {
		if (Msg == WM_GETTEXTLENGTH) {
			String title = (String) window(hWnd, 1);
			return title == null ? 0 : title.length();
		}
		if (Msg == WM_CLOSE) {
			DestroyWindow(hWnd);
		}
		return 0;
	}

	/** WM_GETTEXT copies at most wParam - 1 characters of the title and a terminating zero. */
	public static long SendMessage(long hWnd, int Msg, long wParam, char[] lParam) {
		return Msg == WM_GETTEXT ? copy((String) window(hWnd, 1), lParam, (int) Math.min(wParam, lParam.length)) : 0;
	}

	public static long SendMessage(long hWnd, int Msg, long wParam, TCHAR lParam) {
		// WM_SETTEXT and any other message are ignored here and answer 0; Windows would set the
		// window's title.
		return 0;
	}

	private static synchronized Object window(long hWnd, int field) {
		Object[] window = WINDOWS.get(hWnd);
		return window == null ? null : window[field];
	}

	private static String text(TCHAR tchar) {
		return tchar == null ? "" : tchar.toString(0, tchar.strlen());
	}

	private static int copy(String text, char[] buffer, int nMaxCount) {
		if (text == null || nMaxCount <= 0) {
			return 0;
		}
		int length = Math.min(text.length(), nMaxCount - 1);
		text.getChars(0, length, buffer, 0);
		buffer[length] = 0;
		return length;
	}
}
