/*
 * Asks the COM application for its omroot path. A running instance is tried first and only
 * released afterwards. If attaching fails, a new instance is launched, queried, told to quit and
 * then force-terminated.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.omroot;

import com4j.COM4J;

import java.io.IOException;

abstract class RhapsodyCOMUtils {
  
  private static IRPApplication createApplication() {
    return COM4J.createInstance(IRPApplication.class, "{57DBF9D8-F318-11D2-B825-00104B3E6572}");
  }

  private static IRPApplication getApplication() {
    return COM4J.getActiveObject(IRPApplication.class, "{57DBF9D8-F318-11D2-B825-00104B3E6572}");
  }

  static String getOMRoot() {
    try {
      IRPApplication application = getApplication();
      String omroot = application.omroot();
      application.dispose();
      return omroot;

    } catch (Exception e) {
      // An exception from this fallback is not caught here and reaches the caller.
      IRPApplication application = createApplication();
      String omroot = application.omroot();
      application.quit();
      application.dispose();
      killRhapsody();
      return omroot;
    }
  }

  private static void killRhapsody() {
    try {
      // Forcibly ends every process with that image name and its child processes, not only the one
      // launched above.
      Runtime.getRuntime().exec("taskkill /f /im rhapsody.exe /t");
    } catch (IOException e) {
      // not able to kill rhapsody
    }
  }

  private RhapsodyCOMUtils() {
  }

}
