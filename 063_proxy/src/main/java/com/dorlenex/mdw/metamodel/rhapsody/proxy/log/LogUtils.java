package com.dorlenex.mdw.metamodel.rhapsody.proxy.log;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.text.DateFormat;
import java.util.Date;

public class LogUtils {

  public enum LogType {
    INFO("INFO"), WARNING("WARNING"), ERROR("ERROR");

    private String type;

    private LogType(String type) {
      this.type = type;
    }

    public String getType() {
      return this.type;
    }
  }

  public enum LogCategory {
    PROXY("PROXY");

    private String name;

    private LogCategory(String name) {
      this.name = name;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Creates an instance of Log Utilities.
   * 
   * @param category Category for the logs.
   */
  protected LogUtils(LogCategory category) {
    this.category = category;
  }

  // Category used in logs
  private final LogCategory category;

  // Get the log timestamp
  private static String getTimestamp() {
    // Uses the JVM default locale and time zone, so the timestamp layout varies between machines.
    return DateFormat.getDateTimeInstance().format(new Date());
  }

  // Print the log information
  private static void logInfo(String log, Logger logger) {
    // Each line reads timestamp, type, category and text joined by " - ", e.g. "<timestamp> - INFO
    // - PROXY - Preload Export of 12 Elements". A null logger throws NullPointerException.
    logger.info(getTimestamp() + " - " + LogType.INFO.getType() + " - " + LogCategory.PROXY.getName() + " - " + log);
  }

  // Print the log in the progress monitor
  private static void logProgress(String log, ProgressMonitor monitor) {
    monitor.subTask(log);
  }

  /**
   * Log for the preload export.
   * 
   * @param nbElements Number of elements to export
   * @param monitor Progress Monitor to print the information
   * @param logger Logger to print the information
   */
  public static void logPreload(int nbElements, ProgressMonitor monitor, Logger logger) {
    // The monitor gets the short user-facing text and the logger gets the longer record. Both show
    // the same count.
    logProgress("Exporting " + nbElements + " Elements...", monitor);
    logInfo("Preload Export of " + nbElements + " Elements", logger);
  }
}
