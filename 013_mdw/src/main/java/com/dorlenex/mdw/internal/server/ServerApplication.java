/*
 * An Equinox application entry point that does no work: start returns null at once and stop is
 * empty.
 */
package com.dorlenex.mdw.internal.server;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

public class ServerApplication implements IApplication {

   @Override
   public Object start(IApplicationContext context) throws Exception {
      return null;
   }

   @Override
   public void stop() {
      // do nothing here
   }
}
