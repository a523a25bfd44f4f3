/*
 * Finds top-level windows and wraps native window handles so callers can test visibility, raise,
 * close, read and set text, read the class name and walk child and sibling windows. getInstance
 * picks one of three implementations once. It probes SWT's OS class with reflection, checking
 * whether its methods take long handles and whether GetClassName takes a char array, then caches
 * the result in a static field. Every native call is looked up by name and parameter types and
 * invoked reflectively at call time, so a signature absent from the loaded SWT surfaces as a
 * RuntimeException wrapping the reflection error. Each manager hands out only handles of its own
 * variant, including those reached by walking windows.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.os;

import java.lang.reflect.Method;

import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.internal.win32.TCHAR;

/**
 * A SWT-version independent window manager
 * <p>
 * For now, it only supports Windows platforms.
 */
public abstract class WindowManager {

    /**
     * Cached singleton, written only inside the synchronized getInstance, so the variant is chosen
     * once and never changes afterwards.
     */
    private static WindowManager INSTANCE;

    /**
     * On first call, a long-typed BringWindowToTop selects a 64-bit variant. A GetClassName taking
     * long, char[] and int then selects WindowManager64Char over WindowManager64TCHAR. Otherwise
     * WindowManager32 is used. Synchronization keeps two concurrent first callers from building
     * two instances.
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
            // getMethod throws NoSuchMethodException unless a public method has exactly these
            // parameter types; catching Throwable turns that, or any linkage error, into false.
            OS.class.getMethod("GetClassName", long.class, char[].class, int.class);
            return true;
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    private static boolean is64Platform() {
        try {
            // The long parameter is what tells the handle width apart: on an SWT whose OS methods
            // take int, this lookup fails and the 32-bit path is chosen.
            OS.class.getMethod("BringWindowToTop", long.class);
            return true;
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * Implementations return null both when no window matches and when the match is not visible;
     * either name may be null and is then passed to FindWindow as a null TCHAR.
     */
    public abstract WindowHandle findWindow(String className, String windowName);

    public abstract WindowHandle getDesktopWindow();

    /**
     * The private constructor keeps every subclass nested here, so only getInstance decides which
     * variant exists.
     */
    private WindowManager() {
    }

    /**
     * Builds a TCHAR with code page 0 and the terminate flag set, so the native side receives a
     * null-terminated string; used for FindWindow names and WM_SETTEXT.
     */
    private static TCHAR createTChar(String text) {
        return new TCHAR(0, text, true);
    }

    /**
     * Variant for SWT builds whose OS methods take and return int handles; each boxed invoke
     * result is cast back to int.
     */
    private static class WindowManager32 extends WindowManager {

        private WindowManager32() {
        }

        @Override
        public WindowHandle findWindow(String className, String windowName) {
            try {
                Method method = OS.class.getMethod("FindWindow", TCHAR.class, TCHAR.class);
                int result = (int) method.invoke(null, className != null ? createTChar(className) : null, windowName != null ? createTChar(windowName) : null);
                // Zero from FindWindow means no match; the visibility check that follows makes a
                // hidden match count as not found as well.
                if (result == 0) {
                    return null;
                }
                WindowHandle32 handle = new WindowHandle32(result);
                if (!handle.isVisible()) {
                    return null;
                }
                return handle;
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.FindWindow()", e);
            }
        }

        @Override
        public WindowHandle getDesktopWindow() {
            try {
                Method method = OS.class.getMethod("GetDesktopWindow");
                // The desktop handle is wrapped directly, with neither the zero check nor the
                // visibility check that findWindow applies.
                return new WindowHandle32((int) method.invoke(null));
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.GetDesktopWindow()", e);
            }
        }

        private static class WindowHandle32 extends WindowHandle {

            /**
             * Raw native handle; equals and hashCode depend only on this value, so two wrappers
             * for the same window are equal and hash alike.
             */
            private final int handle;

            private WindowHandle32(int handle) {
                this.handle = handle;
            }

            @Override
            public int hashCode() {
                return this.handle;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                // Only another WindowHandle32 can be equal; a 64-bit handle holding the same
                // number is not.
                if (obj instanceof WindowHandle32) {
                    return this.handle == ((WindowHandle32) obj).handle;
                }
                return false;
            }

            @Override
            public boolean isVisible() {
                try {
                    // The Method is looked up again on every call and never cached, so each call
                    // pays the reflection lookup.
                    Method method = OS.class.getMethod("IsWindowVisible", int.class);
                    return ((Boolean) method.invoke(null, this.handle)).booleanValue();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.IsWindowVisible()", e);
                }
            }

            @Override
            public boolean bringToTop() {
                try {
                    Method method = OS.class.getMethod("BringWindowToTop", int.class);
                    return ((Boolean) method.invoke(null, this.handle)).booleanValue();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.BringWindowToTop()", e);
                }
            }

            @Override
            public void close() {
                // SendMessage is synchronous, so this returns once the window has handled
                // WM_CLOSE; the result is discarded.
                SendMessage(org.eclipse.swt.internal.win32.OS.WM_CLOSE, 0, 0);
            }

            /**
             * Three overloads exist because OS exposes SendMessage separately for an int, a TCHAR
             * and a char[] lParam, and getMethod needs the exact parameter list to select one.
             */
            private int SendMessage(int msg, int wParam, int lParam) {
                try {
                    Method method = OS.class.getMethod("SendMessage", int.class, int.class, int.class, int.class);
                    return (int) method.invoke(null, this.handle, msg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private int SendMessage(int msg, int wParam, TCHAR lParam) {
                try {
                    Method method = OS.class.getMethod("SendMessage", int.class, int.class, int.class, TCHAR.class);
                    return (int) method.invoke(null, this.handle, msg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private int SendMessage(int msg, int wParam, char[] lParam) {
                try {
                    Method method = OS.class.getMethod("SendMessage", int.class, int.class, int.class, char[].class);
                    return (int) method.invoke(null, this.handle, msg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            @Override
            public String getText() {
                // WM_GETTEXTLENGTH reports the length without the terminating null; a zero or
                // negative answer yields null rather than an empty string.
                int length = SendMessage(org.eclipse.swt.internal.win32.OS.WM_GETTEXTLENGTH, 0, 0);
                if (length <= 0) {
                    return null;
                }
                // One extra slot is added for the terminator WM_GETTEXT writes, then capped at
                // 65000. For a 10-char title the buffer is 11, WM_GETTEXT reports 10 copied, and
                // the String is built from those 10 chars.
                length++;
                length = Math.min(length, 65000);
                char[] array = new char[length];
                int realLength = SendMessage(org.eclipse.swt.internal.win32.OS.WM_GETTEXT, length, array);
                return new String(array, 0, realLength);
            }

            @Override
            public void setText(String text) {
                // lParam is the null-terminated TCHAR from createTChar; wParam is unused and sent
                // as 0, and the result is ignored.
                SendMessage(org.eclipse.swt.internal.win32.OS.WM_SETTEXT, 0, createTChar(text));
            }

            @Override
            public String getClassName() {
                try {
                    Method method = OS.class.getMethod("GetClassName", int.class, TCHAR.class, int.class);
                    // The buffer holds 200 chars; GetClassName returns the count copied, which
                    // bounds toString, and zero yields an empty string, not null as getText does.
                    TCHAR tchar = new TCHAR(0, 200);
                    int length = (int) method.invoke(null, this.handle, tchar, tchar.length());
                    if (length <= 0) {
                        return "";
                    }
                    String className = tchar.toString(0, length);
                    return className;
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetClassName()", e);
                }
            }

            /**
             * index is a GetWindow relation code; a zero result means no such window and gives
             * null. To walk children, call getChildWindow, then getNextWindow on each result until
             * null.
             */
            private WindowHandle getWindow(int index) {
                try {
                    Method method = OS.class.getMethod("GetWindow", int.class, int.class);
                    int result = (int) method.invoke(null, this.handle, index);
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
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_CHILD);
            }

            @Override
            public WindowHandle getNextWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_HWNDNEXT);
            }
        }
    }

    /**
     * Shared 64-bit base: handles are long, and visibility, raising, closing and text messages
     * behave the same for both 64-bit variants. Only class-name reading and getWindow differ,
     * because they must create the concrete handle type.
     */
    private static abstract class WindowManager64 extends WindowManager {

        private WindowManager64() {

        }

        static abstract class WindowHandle64 extends WindowHandle {

            protected final long handle;

            private WindowHandle64(long handle) {
                this.handle = handle;
            }

            @Override
            public int hashCode() {
                // Long.hashCode XORs the high and low 32 bits, so a handle from 0 to 2^31-1 hashes
                // to its own value, the same as WindowHandle32 would give.
                return Long.valueOf(this.handle).hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                // Any WindowHandle64 qualifies, so a 64Char and a 64TCHAR handle with the same
                // value compare equal.
                if (obj instanceof WindowHandle64) {
                    return this.handle == ((WindowHandle64) obj).handle;
                }
                return false;
            }

            @Override
            public boolean isVisible() {
                try {
                    Method method = OS.class.getMethod("IsWindowVisible", long.class);
                    return ((Boolean) method.invoke(null, this.handle)).booleanValue();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.IsWindowVisible()", e);
                }
            }

            @Override
            public boolean bringToTop() {
                try {
                    Method method = OS.class.getMethod("BringWindowToTop", long.class);
                    return ((Boolean) method.invoke(null, this.handle)).booleanValue();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.BringWindowToTop()", e);
                }
            }

            @Override
            public void close() {
                SendMessage(org.eclipse.swt.internal.win32.OS.WM_CLOSE, 0, 0);
            }

            /**
             * wParam and lParam are long here; int arguments such as 0 or the buffer length widen
             * automatically, and the boxed result is cast back to long.
             */
            private long SendMessage(int msg, long wParam, long lParam) {
                try {
                    Method method = OS.class.getMethod("SendMessage", long.class, int.class, long.class, long.class);
                    return (long) method.invoke(null, this.handle, msg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private long SendMessage(int msg, long wParam, char[] lParam) {
                try {
                    Method method = OS.class.getMethod("SendMessage", long.class, int.class, long.class, char[].class);
                    return (long) method.invoke(null, this.handle, msg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            private long SendMessage(int msg, long wParam, TCHAR lParam) {
                try {
                    Method method = OS.class.getMethod("SendMessage", long.class, int.class, long.class, TCHAR.class);
                    return (long) method.invoke(null, this.handle, msg, wParam, lParam);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.SendMessage()", e);
                }
            }

            @Override
            public String getText() {
                // The long result is narrowed to int before the same zero-or-negative check the
                // 32-bit variant applies.
                int length = (int) SendMessage(org.eclipse.swt.internal.win32.OS.WM_GETTEXTLENGTH, 0, 0);
                if (length <= 0) {
                    return null;
                }
                length++;
                // Same +1 and 65000 cap as the 32-bit version; the int length widens to the long
                // wParam.
                length = Math.min(length, 65000);
                char[] array = new char[length];
                int realLength = (int) SendMessage(org.eclipse.swt.internal.win32.OS.WM_GETTEXT, length, array);
                return new String(array, 0, realLength);
            }

            @Override
            public void setText(String text) {
                SendMessage(org.eclipse.swt.internal.win32.OS.WM_SETTEXT, 0, createTChar(text));
            }

            /**
             * Abstract so each subclass wraps results in its own handle type, keeping walked
             * windows on the GetClassName signature that getInstance detected.
             */
            abstract WindowHandle getWindow(int index);

            @Override
            public WindowHandle getChildWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_CHILD);
            }

            @Override
            public WindowHandle getNextWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_HWNDNEXT);
            }
        }
    }

    /**
     * Chosen when OS.GetClassName accepts a plain char[] buffer; finding windows works exactly as
     * in the TCHAR variant.
     */
    private static class WindowManager64Char extends WindowManager64 {

        private WindowManager64Char() {
        }

        @Override
        public WindowHandle findWindow(String className, String windowName) {
            try {
                Method method = OS.class.getMethod("FindWindow", TCHAR.class, TCHAR.class);
                long result = (long) method.invoke(null, className != null ? createTChar(className) : null, windowName != null ? createTChar(windowName) : null);
                // Same rule as elsewhere: a zero result or an invisible window both return null.
                if (result == 0) {
                    return null;
                }
                WindowHandle64Char handle = new WindowHandle64Char(result);
                if (!handle.isVisible()) {
                    return null;
                }
                return handle;
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.FindWindow()", e);
            }
        }

        @Override
        public WindowHandle getDesktopWindow() {
            try {
                Method method = OS.class.getMethod("GetDesktopWindow");
                return new WindowHandle64Char((long) method.invoke(null));
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.GetDesktopWindow()", e);
            }
        }

        private static class WindowHandle64Char extends WindowHandle64 {

            private WindowHandle64Char(long handle) {
                super(handle);
            }

            @Override
            public String getClassName() {
                try {
                    Method method = OS.class.getMethod("GetClassName", long.class, char[].class, int.class);
                    // A plain 200-char array; the count GetClassName returns becomes the String
                    // length directly, with no TCHAR conversion.
                    char[] tchar = new char[200];
                    int length = (int) method.invoke(null, this.handle, tchar, tchar.length);
                    if (length <= 0) {
                        return "";
                    }
                    String className = new String(tchar, 0, length);
                    return className;
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetClassName()", e);
                }
            }

            @Override
            WindowHandle getWindow(int index) {
                try {
                    Method method = OS.class.getMethod("GetWindow", long.class, int.class);
                    // The boxed long result is unboxed, and zero is the no-such-window answer that
                    // ends a sibling or child walk.
                    long result = (long) method.invoke(null, this.handle, index);
                    if (result == 0) {
                        return null;
                    }
                    return new WindowHandle64Char(result);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetWindow()", e);
                }
            }

            @Override
            public WindowHandle getChildWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_CHILD);
            }

            @Override
            public WindowHandle getNextWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_HWNDNEXT);
            }
        }
    }

    /**
     * Chosen on 64-bit SWT when GetClassName does not accept a char[], so class names are read
     * through a TCHAR buffer.
     */
    private static class WindowManager64TCHAR extends WindowManager64 {

        private WindowManager64TCHAR() {
        }

        @Override
        public WindowHandle findWindow(String className, String windowName) {
            try {
                Method method = OS.class.getMethod("FindWindow", TCHAR.class, TCHAR.class);
                long result = (long) method.invoke(null, className != null ? createTChar(className) : null, windowName != null ? createTChar(windowName) : null);
                if (result == 0) {
                    return null;
                }
                WindowHandle64TCHAR handle = new WindowHandle64TCHAR(result);
                if (!handle.isVisible()) {
                    return null;
                }
                return handle;
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.FindWindow()", e);
            }
        }

        @Override
        public WindowHandle getDesktopWindow() {
            try {
                Method method = OS.class.getMethod("GetDesktopWindow");
                return new WindowHandle64TCHAR((long) method.invoke(null));
            } catch (Exception e) {
                throw new RuntimeException("Failed to call OS.GetDesktopWindow()", e);
            }
        }

        private static class WindowHandle64TCHAR extends WindowHandle64 {

            private WindowHandle64TCHAR(long handle) {
                super(handle);
            }

            @Override
            public String getClassName() {
                try {
                    Method method = OS.class.getMethod("GetClassName", long.class, TCHAR.class, int.class);
                    // Same 200-char limit as the 32-bit version; the result is read back with
                    // TCHAR.toString over the copied count.
                    TCHAR tchar = new TCHAR(0, 200);
                    int length = (int) method.invoke(null, this.handle, tchar, tchar.length());
                    if (length <= 0) {
                        return "";
                    }
                    return tchar.toString(0, length);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetClassName()", e);
                }
            }

            @Override
            WindowHandle getWindow(int index) {
                try {
                    Method method = OS.class.getMethod("GetWindow", long.class, int.class);
                    long result = (long) method.invoke(null, this.handle, index);
                    if (result == 0) {
                        return null;
                    }
                    // A found child or sibling is wrapped as WindowHandle64TCHAR, so further
                    // walking and class-name reads stay on this variant.
                    return new WindowHandle64TCHAR(result);
                } catch (Exception e) {
                    throw new RuntimeException("Failed to call OS.GetWindow()", e);
                }
            }

            @Override
            public WindowHandle getChildWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_CHILD);
            }

            @Override
            public WindowHandle getNextWindow() {
                return getWindow(org.eclipse.swt.internal.win32.OS.GW_HWNDNEXT);
            }
        }
    }

}
