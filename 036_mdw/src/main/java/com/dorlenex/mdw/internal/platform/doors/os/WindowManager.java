package com.dorlenex.mdw.internal.platform.doors.os;

import java.lang.reflect.Method;

import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.internal.win32.TCHAR;

public abstract class WindowManager {

    private static WindowManager INSTANCE;

    /**
     * Picks the implementation once, by probing which method signatures the loaded SWT OS class
     * exposes. Synchronized so concurrent first calls still share a single instance.
     */
    public static synchronized WindowManager getInstance() {
        if (INSTANCE == null) {
            if (is64Platform()) {
                if (is64CharPlatform()) {
                    INSTANCE = new WindowManager64Char();
                } else {
                    INSTANCE = new WindowManager64TCHAR();
                }
            } else {
                INSTANCE = new WindowManager32();
            }
        }
        return INSTANCE;
    }

    private static boolean is64CharPlatform() {
        try {
            // On 64-bit SWT, GetClassName takes either a char[] or a TCHAR buffer. This probe
            // chooses between the two 64-bit handle types.
            OS.class.getMethod("GetClassName", long.class, char[].class, int.class);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static boolean is64Platform() {
        try {
            // BringWindowToTop taking a long exists only where SWT window handles are long. Any
            // failure, including a missing method, falls back to the 32-bit variant.
            OS.class.getMethod("BringWindowToTop", long.class);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public abstract WindowHandle getDesktopWindow();

    /**
     * Private constructor, so only the nested variants exist and getInstance is the only source.
     */
    private WindowManager() {
    }

    private static TCHAR createTChar(String text) {
        // Code page 0, and the true flag appends a terminating null, which WM_SETTEXT reads up to.
        return new TCHAR(0, text, true);
    }

    private static class WindowManager32 extends WindowManager {

        private WindowManager32() {
        }

        @Override
        public WindowHandle getDesktopWindow() {
            try {
                // Every OS call goes through reflection, so this class links against any SWT build
                // whatever its handle width. Reflection failures are rethrown unchecked.
                Method m = OS.class.getMethod("GetDesktopWindow");
                // On this variant GetDesktopWindow returns an int handle.
                return new WindowHandle32((int)m.invoke(null));
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.GetDesktopWindow()", e);
            }
        }

        private static class WindowHandle32 extends WindowHandle {

            private final int handle;

            private WindowHandle32(int handle) {
                this.handle = handle;
            }

            @Override
            public int hashCode() {
                return handle;
            }

            @Override
            public boolean equals(Object obj) {
                // Two wrappers of the same native handle are equal, so handles can be compared or
                // used as map keys.
                if (obj == this) {
                    return true;
                } else if (obj instanceof WindowHandle32) {
                    if (handle == ((WindowHandle32) obj).handle) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            @Override
            public boolean isVisible() {
                try {
                    Method m = OS.class.getMethod("IsWindowVisible", int.class);
                    return (boolean)m.invoke(null, handle);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.IsWindowVisible()", e);
                }
            }

            @Override
            public boolean bringToTop() {
                try {
                    Method m = OS.class.getMethod("BringWindowToTop", int.class);
                    return (boolean)m.invoke(null, handle);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.BringWindowToTop()", e);
                }
            }

            @Override
            public void click() {
                SendMessage(245, 0, 0); // BM_CLICK
            }

            @Override
            public void close() {
                SendMessage(OS.WM_CLOSE, 0, 0);
            }

            private int SendMessage(int nMsg, int wParam, int lParam) {
                try {
                    // getMethod needs the exact parameter types. In this variant the handle,
                    // wParam and lParam are all int.
                    Method m = OS.class.getMethod("SendMessage", int.class, int.class, int.class, int.class);
                    return (int) m.invoke(null, handle, nMsg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private int SendMessage(int nMsg, int wParam, TCHAR lParam) {
                try {
                    Method m = OS.class.getMethod("SendMessage", int.class, int.class, int.class, TCHAR.class);
                    return (int) m.invoke(null, handle, nMsg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private int SendMessage(int nMsg, int wParam, char[] lParam) {
                try {
                    Method m = OS.class.getMethod("SendMessage", int.class, int.class, int.class, char[].class);
                    return (int) m.invoke(null, handle, nMsg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            @Override
            public String getText() {
                int length = SendMessage(OS.WM_GETTEXTLENGTH, 0, 0);
                // A zero or failed length yields null, not an empty string. Callers must handle
                // null.
                if (length <= 0) {
                    return null;
                }
                length += 1;
                // The +1 leaves room for the terminating null. The cap bounds the buffer, so
                // longer text is truncated. For example, length 10 gives an 11-char buffer; length
                // 70000 gives 65000.
                length = Math.min(length, 65000);
                char[] array = new char[length];
                int realLength = SendMessage(OS.WM_GETTEXT, length, array);
                // WM_GETTEXT returns the count copied without the terminator, so only those chars
                // are kept.
                return new String(array, 0, realLength);
            }

            @Override
            public void setText(String text) {
                SendMessage(OS.WM_SETTEXT, 0, createTChar(text));
            }

            @Override
            public String getClassName() {
                try {
                    Method m = OS.class.getMethod("GetClassName", int.class, TCHAR.class, int.class);
                    // Room for 200 chars. A longer class name is cut to what the call copies.
                    TCHAR buffer = new TCHAR(0, 200);
                    // A zero or negative length means the call failed, so an empty string is
                    // returned rather than null, unlike getText.
                    int length = (int)m.invoke(null, handle, buffer, buffer.length());
                    if (length <= 0) {
                        return "";
                    }
                    return buffer.toString(0, length);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetClassName()", e);
                }
            }

            private WindowHandle getWindow(int uCmd) {
                try {
                    Method m = OS.class.getMethod("GetWindow", int.class, int.class);
                    int result = (int)m.invoke(null, handle, uCmd);
                    // A zero handle means there is no such window, for example no child or the end
                    // of the sibling list. It is reported as null.
                    if (result == 0) {
                        return null;
                    }
                    return new WindowHandle32(result);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetWindow()", e);
                }
            }

            @Override
            public WindowHandle getChildWindow() {
                // Returns the first child, or null if there is none. Siblings then follow through
                // getNextWindow.
                return getWindow(OS.GW_CHILD);
            }

            @Override
            public WindowHandle getNextWindow() {
                return getWindow(OS.GW_HWNDNEXT);
            }
        }
    }

    private static abstract class WindowManager64 extends WindowManager {

        private WindowManager64() {
        }

        static abstract class WindowHandle64 extends WindowHandle {

            private final long handle;

            private WindowHandle64(long handle) {
                this.handle = handle;
            }

            @Override
            public int hashCode() {
                // Hashes the handle value, consistent with equals.
                return Long.valueOf(handle).hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (obj instanceof WindowHandle64) {
                    if (handle == ((WindowHandle64) obj).handle) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            @Override
            public boolean isVisible() {
                try {
                    Method m = OS.class.getMethod("IsWindowVisible", long.class);
                    return (boolean)m.invoke(null, handle);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.IsWindowVisible()", e);
                }
            }

            @Override
            public boolean bringToTop() {
                try {
                    Method m = OS.class.getMethod("BringWindowToTop", long.class);
                    return (boolean)m.invoke(null, handle);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.BringWindowToTop()", e);
                }
            }

            @Override
            public void click() {
                SendMessage(245, 0, 0); // BM_CLICK
            }

            @Override
            public void close() {
                SendMessage(OS.WM_CLOSE, 0, 0);
            }

            private long SendMessage(int nMsg, long wParam, long lParam) {
                try {
                    // In this variant the handle, wParam and lParam are long. The int-typed
                    // message codes passed in are widened to fit.
                    Method m = OS.class.getMethod("SendMessage", long.class, int.class, long.class, long.class);
                    return (long) m.invoke(null, handle, nMsg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private long SendMessage(int nMsg, long wParam, char[] lParam) {
                try {
                    Method m = OS.class.getMethod("SendMessage", long.class, int.class, long.class, char[].class);
                    return (long) m.invoke(null, handle, nMsg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private long SendMessage(int nMsg, long wParam, TCHAR lParam) {
                try {
                    Method m = OS.class.getMethod("SendMessage", long.class, int.class, long.class, TCHAR.class);
                    return (long) m.invoke(null, handle, nMsg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            @Override
            public String getText() {
                int length = (int)SendMessage(OS.WM_GETTEXTLENGTH, 0, 0);
                if (length <= 0) {
                    return null;
                }
                length += 1;
                // Same sizing as the 32-bit path. The buffer is the text length plus one for the
                // null, capped at 65000 chars.
                length = Math.min(length, 65000);
                char[] array = new char[length];
                int realLength = (int)SendMessage(OS.WM_GETTEXT, length, array);
                return new String(array, 0, realLength);
            }

            @Override
            public void setText(String text) {
                SendMessage(OS.WM_SETTEXT, 0, createTChar(text));
            }

            /**
             * Each 64-bit variant calls GetWindow itself, so new handles keep the subclass's own
             * getClassName.
             */
            abstract WindowHandle getWindow(int uCmd);

            @Override
            public WindowHandle getChildWindow() {
                return getWindow(OS.GW_CHILD);
            }

            @Override
            public WindowHandle getNextWindow() {
                return getWindow(OS.GW_HWNDNEXT);
            }
        }
    }

    private static class WindowManager64TCHAR extends WindowManager64 {

        private WindowManager64TCHAR() {
        }

        @Override
        public WindowHandle getDesktopWindow() {
            try {
                Method m = OS.class.getMethod("GetDesktopWindow");
                // On 64-bit SWT the handle is a long.
                return new WindowHandle64TCHAR((long)m.invoke(null));
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.GetDesktopWindow()", e);
            }
        }

        private static class WindowHandle64TCHAR extends WindowHandle64 {

            /**
             * The base class field is private and not inherited by name, so this copy holds the
             * same value for the calls below.
             */
            private final long handle;

            private WindowHandle64TCHAR(long handle) {
                super(handle);
                this.handle = handle;
            }

            @Override
            public String getClassName() {
                try {
                    Method m = OS.class.getMethod("GetClassName", long.class, TCHAR.class, int.class);
                    TCHAR buffer = new TCHAR(0, 200);
                    int length = (int)m.invoke(null, handle, buffer, buffer.length());
                    if (length <= 0) {
                        return "";
                    }
                    return buffer.toString(0, length);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetClassName()", e);
                }
            }

            @Override
            WindowHandle getWindow(int uCmd) {
                try {
                    Method m = OS.class.getMethod("GetWindow", long.class, int.class);
                    long result = (long)m.invoke(null, handle, uCmd);
                    if (result == 0) {
                        return null;
                    }
                    return new WindowHandle64TCHAR(result);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetWindow()", e);
                }
            }
        }
    }

    private static class WindowManager64Char extends WindowManager64 {

        private WindowManager64Char() {
        }

        @Override
        public WindowHandle getDesktopWindow() {
            try {
                Method m = OS.class.getMethod("GetDesktopWindow");
                return new WindowHandle64Char((long)m.invoke(null));
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.GetDesktopWindow()", e);
            }
        }

        private static class WindowHandle64Char extends WindowHandle64 {

            /**
             * The base class field is private and not inherited by name, so this copy holds the
             * same value for the calls below.
             */
            private final long handle;

            private WindowHandle64Char(long handle) {
                super(handle);
                this.handle = handle;
            }

            @Override
            public String getClassName() {
                try {
                    Method m = OS.class.getMethod("GetClassName", long.class, char[].class, int.class);
                    char[] buffer = new char[200];
                    int length = (int)m.invoke(null, handle, buffer, buffer.length);
                    if (length <= 0) {
                        return "";
                    }
                    return new String(buffer, 0, length);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetClassName()", e);
                }
            }

            @Override
            WindowHandle getWindow(int uCmd) {
                try {
                    Method m = OS.class.getMethod("GetWindow", long.class, int.class);
                    long result = (long)m.invoke(null, handle, uCmd);
                    if (result == 0) {
                        return null;
                    }
                    return new WindowHandle64Char(result);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetWindow()", e);
                }
            }
        }
    }
}
