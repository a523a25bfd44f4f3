/*
 * Finds or creates the DoorsApplication that a read or write connector runs DXL through, and
 * checks that a client connection works. createApplication first reuses an application stored
 * under one of three property keys, checking that it is running. Otherwise it either builds a
 * batch application from the path, portserver, user and password properties, each required through
 * verifyProperty, or attaches to the active DOORS client. validate runs an empty set of DXL
 * fragments and reports the outcome as a status.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.MessageUtils;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsBatchApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Utility methods related to DOORS.
 */
public final class DoorsUtils {
   
   /**
    * Creates a DOORS application based on the given properties.
    * 
    * @param properties
    *           The read or write connector properties.
    * @return A DOORS application.
    * @throws CoreException
    *            If any error occurs when creating a new DOORS application.
    */
   public static DoorsApplication createApplication(PropertySet properties) throws CoreException {
      // look for a shared application
      DoorsApplication application = (DoorsApplication) properties.getProperty("doors.sharedApplication");
      // Keys are tried in a fixed order: "doors.sharedApplication", then "doors.application", then
      // the DoorsApplication class name. The first non-null value wins.
      if(application == null) {
         application = (DoorsApplication) properties.getProperty("doors.application");
      }
      
      if(application == null) {
         application = (DoorsApplication) properties.getProperty(DoorsApplication.class.getName());
      }
      
      // A supplied application is reused rather than recreated. checkIsRunning is still called on
      // it, so an application that has stopped fails here.
      if(application != null) {
         application.checkIsRunning();
         return application;
      }
      
      // no application provided in the properties: create a new one
      boolean isSilent = properties.getProperty("doors.isSilent", false);
      // The silent flag defaults to false, so without it the running DOORS client is used.
      if(isSilent) {
         // create a silent "batch" application
         long timeout = properties.getProperty("doors.batch.timeout", 30000);
         // The four properties are checked in order (path, portserver, user, password) before any
         // application is built. The first missing one aborts with a CoreException.
         String doorsPath = verifyProperty(properties, Messages.DoorsUtils_propertyPath, "doors.path");
         String port = verifyProperty(properties, Messages.DoorsUtils_propertyPort, "doors.portserver");
         String userName = verifyProperty(properties, Messages.DoorsUtils_propertyUserName, "doors.user");
         String password = verifyProperty(properties, Messages.DoorsUtils_propertyPassword, "doors.password");
         // A positive timeout selects the server variant: the default 30000 gives
         // DoorsBatchServerApplication. A timeout of 0 or less gives a plain
         // DoorsBatchApplication.
         if (timeout > 0) {
            return new DoorsBatchServerApplication(new File(doorsPath), port, userName, password, timeout);
         } else {
            return new DoorsBatchApplication(new File(doorsPath), port, userName, password);
         }
      } else {
         // create an application using the active DOORS client
         DoorsApplication newApplication = new DoorsApplication();
         newApplication.checkIsRunning();
         return newApplication;
      }
   }

   /**
    * A null or empty value throws an error-status CoreException whose message carries both the
    * display name and the property key. Otherwise the raw string is returned.
    */
   private static String verifyProperty(PropertySet properties, String displayName, String propertyName) throws CoreException {
      String value = properties.getProperty(propertyName, null);
      if((value == null) || (value.length() == 0)) {
         throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.metamodel.doors.connector.dxl", MessageUtils.format(Messages.DoorsUtils_missingProperty, displayName, propertyName))); //$NON-NLS-1$
      }
      return value;
   }
   
   /**
    * With zero fragments, success only shows that the engine could run against the application. A
    * failure returns the exception's status instead of throwing.
    */
   public static IStatus validate(DoorsApplication application) {
      try {
         DXLEngine.Context context = new DXLEngine.Context("dxl_validate_", "Validating DOORS client connection");
         new DXLEngine(application).execute(new DXLFragment[0], context);
         return Status.OK_STATUS;
      } catch (CoreException e) {
         return e.getStatus();
      }
   }

   private DoorsUtils() {
   }
}
