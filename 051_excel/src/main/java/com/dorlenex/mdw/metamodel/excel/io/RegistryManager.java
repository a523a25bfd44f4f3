/*
 * Reads the Windows list-separator setting through SWT's internal Win32 bindings, reached by
 * reflection since the key handle is an int in 32-bit and a long in 64-bit SWT. getInstance picks
 * the matching subclass once and caches it. Each subclass opens the user's International key, asks
 * RegQueryValueEx for the value size, allocates a TCHAR buffer of that size, then reads the value.
 * Any failure, including a thrown exception, yields the character 0, which CSVUtils treats as not
 * found.
 */
package com.dorlenex.mdw.metamodel.excel.io;

import java.lang.reflect.Method;

import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.internal.win32.TCHAR;

/**
 * This class manages to get values from the Windows registry.
 *
 */
abstract class RegistryManager {

    /**
     * Created lazily under the class lock in getInstance and never replaced, so platform detection
     * runs at most once.
     */
    private static RegistryManager INSTANCE;

    static synchronized RegistryManager getInstance() {
        if (INSTANCE == null) {
            if (is64Platform()) {
                INSTANCE = new RegistryManager64();
            } else {
                INSTANCE = new RegistryManager32();
            }
        }
        return INSTANCE;
    }

    private static boolean is64Platform() {
        // OS.OleInitialize(long) exists only in 64bit SWT.
        try {
            OS.class.getMethod("OleInitialize", long.class);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private RegistryManager() {
        // prevents instantiation outside of this class
    }

    /**
     * Reads the system's list separator in the Windows registry, using SWT API to connect to the registry. This method
     * returns <code>'\0'</code> in case its value cannot be found (Windows permission issue, etc.).
     *
     * @return the system's list separator in the Windows registry, or '\0' if it cannot be found
     */
    abstract char getRegistryListSeperator();

    /**
     * Registry manager for 32-bit machines.
     *
     */
    private static class RegistryManager32 extends RegistryManager {

        private RegistryManager32() {
            super();
        }

        @Override
        char getRegistryListSeperator() {
            try {
                TCHAR key = new TCHAR(0, "Control Panel\\International", true); //$NON-NLS-1$
                // One-element out parameter: the native call stores the opened key handle in slot
                // 0.
                int[] phkResult = new int[1];
                if (RegOpenKeyEx(key, phkResult) != 0) {
                    return 0;
                }
                int[] lpcbData = new int[1];
                TCHAR buffer = new TCHAR(0, "sList", true); //$NON-NLS-1$
                // The first query passes no data buffer, so it only stores the value's size in
                // bytes in lpcbData[0].
                int result = RegQueryValueEx(phkResult[0], buffer, null, lpcbData);
                if (result != 0) {
                    return 0;
                }
                // Bytes are turned into TCHAR units: if TCHAR.sizeof is 2, a 4-byte value (one
                // character plus terminator) gives a 2-character buffer.
                TCHAR lpData = new TCHAR(0, lpcbData[0] / TCHAR.sizeof);
                result = RegQueryValueEx(phkResult[0], buffer, lpData, lpcbData);
                if (result != 0) {
                    return 0;
                }
                // strlen stops at the terminator; anything other than exactly one character, such
                // as an empty value, is rejected.
                String value = lpData.toString(0, lpData.strlen());
                if (value == null || value.length() != 1) {
                    return 0;
                }
                return value.charAt(0);
            } catch (Throwable t) {
                return 0;
            }
        }

        private int RegOpenKeyEx(TCHAR key, int[] phkResult) throws Exception {
            // The parameter types must match the 32-bit SWT signature exactly or getDeclaredMethod
            // throws, which getRegistryListSeperator turns into 0.
            Method method = OS.class.getDeclaredMethod("RegOpenKeyEx", int.class, TCHAR.class, int.class, int.class, int[].class); //$NON-NLS-1$
            // HKEY_CURRENT_USER (0x80000001), KEY_READ (0x20019)
            return (Integer) method.invoke(null, -2147483647, key, 0, 131097,
                    phkResult);
        }

        private int RegQueryValueEx(int hKey, TCHAR buffer, TCHAR lpData, int[] lpcbData) throws Exception {
            Method method = OS.class.getDeclaredMethod("RegQueryValueEx", int.class, TCHAR.class, int.class, int[].class, //$NON-NLS-1$
                    TCHAR.class, int[].class);
            // Built as an array so that slot 3, the fourth native parameter, stays null while the
            // reserved third argument is 0.
            Object[] os = new Object[6];
            os[0] = hKey;
            os[1] = buffer;
            os[2] = 0;
            os[4] = lpData;
            os[5] = lpcbData;
            return (Integer) method.invoke(null, os);
        }
    }

    /**
     * Registry manager for 64-bit machines.
     *
     */
    private static class RegistryManager64 extends RegistryManager {

        private RegistryManager64() {
            super();
        }

        @Override
        char getRegistryListSeperator() {
            try {
                TCHAR key = new TCHAR(0, "Control Panel\\International", true); //$NON-NLS-1$
                // Same flow as the 32-bit manager, but the key handle is a long, matching 64-bit
                // SWT.
                long[] phkResult = new long[1];
                if (RegOpenKeyEx(key, phkResult) != 0) {
                    return 0;
                }
                int[] lpcbData = new int[1];
                TCHAR buffer = new TCHAR(0, "sList", true); //$NON-NLS-1$
                int result = RegQueryValueEx(phkResult[0], buffer, null, lpcbData);
                if (result != 0) {
                    return 0;
                }
                TCHAR lpData = new TCHAR(0, lpcbData[0] / TCHAR.sizeof);
                result = RegQueryValueEx(phkResult[0], buffer, lpData, lpcbData);
                if (result != 0) {
                    return 0;
                }
                String value = lpData.toString(0, lpData.strlen());
                if (value == null || value.length() != 1) {
                    return 0;
                }
                return value.charAt(0);
            } catch (Throwable t) {
                return 0;
            }
        }

        private int RegOpenKeyEx(TCHAR key, long[] phkResult) throws Exception {
            Method method = OS.class.getDeclaredMethod("RegOpenKeyEx", long.class, TCHAR.class, int.class, int.class, long[].class); //$NON-NLS-1$
            // HKEY_CURRENT_USER (0x80000001), KEY_READ (0x20019)
            return (Integer) method.invoke(null, -2147483647L, key, 0, 131097,
                    phkResult);
        }

        private int RegQueryValueEx(long hKey, TCHAR buffer, TCHAR lpData, int[] lpcbData) throws Exception {
            Method method = OS.class.getDeclaredMethod("RegQueryValueEx", long.class, TCHAR.class, long.class, int[].class, //$NON-NLS-1$
                    TCHAR.class, int[].class);
            Object[] os = new Object[6];
            os[0] = hKey;
            os[1] = buffer;
            os[2] = 0L;
            os[4] = lpData;
            os[5] = lpcbData;
            return (Integer) method.invoke(null, os);
        }
    }

}
