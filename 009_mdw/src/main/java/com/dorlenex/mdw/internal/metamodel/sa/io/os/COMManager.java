/*
 * Creates COM automation objects through SWT's internal OLE classes. It picks at first use between
 * a 32-bit and a 64-bit implementation, because those classes take pointers as int on one SWT
 * build and long on the other. getInstance probes OS for an OleInitialize(long) method to choose
 * the subclass, then caches it. CoCreateInstance(progId, dispatchId) initialises OLE, resolves the
 * class and interface IDs, hands creation to the subclass and wraps the result as an
 * OleAutomation. Each variant from createByRefVariant is meant to be released with
 * releaseByRefVariant.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.os;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.eclipse.swt.internal.ole.win32.COM;
import org.eclipse.swt.internal.ole.win32.GUID;
import org.eclipse.swt.internal.ole.win32.IDispatch;
import org.eclipse.swt.internal.ole.win32.VARIANT;
import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Needed for OLE Automation with 32 or 64-bit SWT.
 */
public abstract class COMManager {

  /**
   * Lazily created singleton, assigned only inside the synchronized getInstance.
   */
  private static COMManager INSTANCE;

  public static synchronized COMManager getInstance() {
    if (INSTANCE == null) {
      if (is64Platform())
        INSTANCE = new COMManager64();
      else
        INSTANCE = new COMManager32();
    }
    return INSTANCE;
  }

  /**
   * Any Throwable from the lookup, for example NoSuchMethodException on a build whose
   * OleInitialize takes int, selects the 32-bit implementation.
   */
  private static boolean is64Platform() {
    try {
      OS.class.getMethod("OleInitialize", new Class<?>[] { long.class });
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  /**
   * Calls the int-pointer signatures by reflection, because they exist only in the 32-bit SWT
   * build and would not compile against the 64-bit one.
   */
  private static class COMManager32 extends COMManager {

    @Override
    void OleInitialize(int value) {
      try {
        Method method;
        method = OS.class.getMethod("OleInitialize", new Class[] { int.class });
        method.invoke(null, new Object[] { Integer.valueOf(value) });
      } catch (Exception e) {
        throw new RuntimeException("Failed to call method: OS.OleInitialize()", e);
      }
    }

    @Override
    IDispatch CoCreateInstance(GUID appClsid, GUID iid) {
      try {
        Method coMethod = COM.class.getMethod("CoCreateInstance", new Class<?>[] { GUID.class, int.class, int.class,
          GUID.class, int[].class });

        // Out parameter: COM writes the interface pointer into ppv[0], which is then passed to
        // IDispatch's int constructor.
        int[] ppv = new int[1];
        int resultCode = ((Integer) coMethod
            .invoke(null, new Object[] { appClsid, Integer.valueOf(0), Integer.valueOf(4), iid, ppv })).intValue();
        if (resultCode == 0) {
          Constructor<IDispatch> oleIDispatchConstructor = IDispatch.class
              .getConstructor(new Class<?>[] { int.class });
          IDispatch dispatch = oleIDispatchConstructor.newInstance(new Object[] { Integer.valueOf(ppv[0]) });
          return dispatch;
        }
        // A nonzero code is thrown with the code as its message, and the catch below then wraps it
        // again.
        throw new RuntimeException(String.valueOf(resultCode));
      } catch (Exception e) {
        throw new RuntimeException("Failed to call: COM.CoCreateInstance()", e);
      }
    }

    @Override
    public Variant createByRefVariant(short type) {
      try {
        Method method = OS.class.getDeclaredMethod("GlobalAlloc", new Class<?>[] { int.class, int.class });

        // Allocates VARIANT.sizeof bytes with flags 64. The returned address backs the Variant
        // built below.
        int outAddress = ((Integer) method.invoke(null,
            new Object[] { Integer.valueOf(64), Integer.valueOf(VARIANT.sizeof) })).intValue();

        Constructor<Variant> constructor = Variant.class.getDeclaredConstructor(new Class<?>[] { int.class,
        short.class });
        // The Variant's type is the requested type ORed with 0x4000. For example, OLE.VT_I4 is
        // stored as OLE.VT_I4 | 0x4000.
        return constructor.newInstance(new Object[] { Integer.valueOf(outAddress),
                Short.valueOf((short) (type | 0x4000)) });
      } catch (Exception e) {
        throw new RuntimeException("Failed to call: OS.GlobalAlloc()", e);
      }
    }

    @Override
    public void releaseByRefVariant(Variant variant) {
      try {
        Method method = Variant.class.getDeclaredMethod("getByRef", new Class[0]);

        int address = ((Integer) method.invoke(variant, new Object[0])).intValue();
        // A zero address leaves nothing to release. Otherwise the VARIANT contents are cleared
        // first and the memory block is freed after, so data the variant owns is released before
        // its storage goes.
        if (address != 0) {
          method = COM.class.getDeclaredMethod("VariantClear", new Class<?>[] { int.class });

          method.invoke(null, new Object[] { Integer.valueOf(address) });

          method = OS.class.getDeclaredMethod("GlobalFree", new Class<?>[] { int.class });

          method.invoke(null, new Object[] { Integer.valueOf(address) });
        }
      } catch (Exception e) {
        throw new RuntimeException("Failed to call: OS.GlobalAlloc()", e);
      }
    }
  }

  /**
   * Follows the same steps as the 32-bit class with pointers typed long: ppv is a long[] and
   * addresses are boxed as Long.
   */
  private static class COMManager64 extends COMManager {

    @Override
    void OleInitialize(int value) {
      try {
        Method method;
        method = OS.class.getMethod("OleInitialize", new Class[] { long.class });
        method.invoke(null, new Object[] { Long.valueOf(value) });
      } catch (Exception e) {
        throw new RuntimeException("Failed to call method: OS.OleInitialize()", e);
      }
    }

    @Override
    IDispatch CoCreateInstance(GUID appClsid, GUID iid) {
      try {
        Method coMethod = COM.class.getMethod("CoCreateInstance", new Class<?>[] { GUID.class, long.class, int.class,
          GUID.class, long[].class });

        long[] ppv = new long[1];
        int resultCode = ((Integer) coMethod
            .invoke(null, new Object[] { appClsid, Long.valueOf(0L), Integer.valueOf(4), iid, ppv })).intValue();
        if (resultCode == 0) {
          Constructor<IDispatch> oleIDispatchConstructor = IDispatch.class
              .getConstructor(new Class<?>[] { long.class });
          IDispatch dispatch = oleIDispatchConstructor.newInstance(new Object[] { Long.valueOf(ppv[0]) });
          return dispatch;
        }
        throw new RuntimeException(String.valueOf(resultCode));
      } catch (Exception e) {
        throw new RuntimeException("Failed to call: COM.CoCreateInstance()", e);
      }
    }

    @Override
    public Variant createByRefVariant(short type) {
      try {
        Method method = OS.class.getDeclaredMethod("GlobalAlloc", new Class<?>[] { int.class, int.class });

        long outAddress = ((Long) method.invoke(null,
            new Object[] { Integer.valueOf(64), Integer.valueOf(VARIANT.sizeof) })).longValue();

        Constructor<Variant> constructor = Variant.class.getDeclaredConstructor(new Class<?>[] { long.class,
        short.class });
        return constructor.newInstance(new Object[] { Long.valueOf(outAddress),
                Short.valueOf((short) (type | 0x4000)) });
      } catch (Exception e) {
        throw new RuntimeException("Failed to call: OS.GlobalAlloc()", e);
      }
    }

    @Override
    public void releaseByRefVariant(Variant variant) {
      try {
        Method method = Variant.class.getDeclaredMethod("getByRef", new Class[0]);

        // The cast to Long matches the 64-bit getByRef signature, just as the 32-bit class casts
        // to Integer.
        long address = ((Long) method.invoke(variant, new Object[0])).longValue();
        if (address != 0L) {
          method = COM.class.getDeclaredMethod("VariantClear", new Class<?>[] { long.class });

          method.invoke(null, new Object[] { Long.valueOf(address) });

          method = OS.class.getDeclaredMethod("GlobalFree", new Class<?>[] { long.class });

          method.invoke(null, new Object[] { Long.valueOf(address) });
        }
      } catch (Exception e) {
        throw new RuntimeException("Failed to call: OS.GlobalAlloc()", e);
      }
    }
  }

  /**
   * Private, so the two nested subclasses are the only implementations.
   */
  private COMManager() {
  }

  /**
   * OleInitialize(0) runs on every call, before any ID lookup.
   */
  public final OleAutomation CoCreateInstance(String progId, String dispatchId) {
    OleInitialize(0);

    GUID appClsid = new GUID();
    // SWT's COM functions take a NUL-terminated char array, so '\000' is appended to the ID
    // string. Any nonzero result aborts with the code in the message.
    int resultCode = COM.CLSIDFromProgID((progId + '\000').toCharArray(), appClsid);

    if (resultCode != 0) {
      throw new RuntimeException("Can't find " + progId + ": " + resultCode);
    }
    GUID iid = new GUID();
    resultCode = COM.IIDFromString((dispatchId + '\000').toCharArray(), iid);
    if (resultCode != 0) {
      throw new RuntimeException("Can't find " + progId + " COM interface: " + resultCode);
    }
    IDispatch dispatch = CoCreateInstance(appClsid, iid);

    // Wrapping the IDispatch in a Variant and calling getAutomation gives the OleAutomation that
    // callers use.
    return new Variant(dispatch).getAutomation();
  }

  /**
   * Pointer-width-specific hooks called by the public CoCreateInstance above.
   */
  abstract void OleInitialize(int value);

  abstract IDispatch CoCreateInstance(GUID appClsid, GUID iid);

  public abstract Variant createByRefVariant(short type);

  public abstract void releaseByRefVariant(Variant variant);

}
