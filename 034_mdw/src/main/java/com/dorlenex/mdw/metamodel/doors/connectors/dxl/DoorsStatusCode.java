package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import org.eclipse.core.runtime.CoreException;

/**
 * Internal errors codes raised by DXL operations.
 * <p>
 * To get an internal error while executing DXL, call {@linkplain DoorsStatusCode#isStatusCode(Throwable, int)} in a catch clause to determine the exception type.
 */
public final class DoorsStatusCode {

   /** A security exception occurred when DOORS is running in batch mode. */
   public static final int DXL_BATCH_SECURITY = 1;

   /** The given DOORS path doesn't target a valid DOORS installation. */
   public static final int INVALID_DOORS_PATH = 2;
   /** DOORS failed to connect to the specified host. */
   public static final int INVALID_HOST = 3;
   /** The provided user credentials (user name, password, portserver) are invalid. */
   public static final int INVALID_CREDENTIALS = 4;
   /** DOORS is unable to edit a module because another process or user is handling it. */
   public static final int CANNOT_EDIT_MODULE = 5;
   /** An item targeted by a DXL operation doesn't exist. */
   public static final int ITEM_DOES_NOT_EXIST = 6;
   /** An object targeted by DXL operation doesn't exist. */
   public static final int OBJECT_DOES_NOT_EXIST = 7;
   /** An object could not be locked. */
   public static final int CANNOT_LOCK_OBJECT = 8;
   /** DOORS was unable to check out a license. */
   public static final int LICENSE_ERROR = 9;
   /** The DXL operation crashed the DOORS client. */
   public static final int CLIENT_CRASH = 10;
   /** The DXL operation failed because the provided user is disabled */
   public static final int DISABLED_USER_ACCOUNT = 11;

   /**
    * Tells if the provided exception contains an status code matching the given code.
    * 
    * @param error
    *           An error to analyze.
    * @param statusCode
    *           A status code to find in the error.
    * @return <code>true</code> if the first core exception found in the error chain has the given status code.
    */
   public static boolean isStatusCode(Throwable error, int statusCode) {
      // Only the first CoreException in the cause chain is checked. If its code differs, the
      // result is false even when a deeper cause carries the wanted code.
      if (error instanceof CoreException) {
         return (statusCode == ((CoreException) error).getStatus().getCode());
      } else {
         Throwable cause = error.getCause();
         // The self-cause test ends the recursion for a throwable that names itself as its cause.
         // The error passed in must not be null.
         if ((cause != null) && (cause != error)) {
            return isStatusCode(cause, statusCode);
         } else {
            return false;
         }
      }
   }

   /**
    * Private so the class is never instantiated; it only holds codes and a static helper.
    */
   private DoorsStatusCode() {
   }
}
