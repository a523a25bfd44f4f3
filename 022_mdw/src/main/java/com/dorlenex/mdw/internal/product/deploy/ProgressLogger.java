/*
 * Wraps a progress monitor so each new task or subtask name is also logged at info level before
 * being forwarded to the wrapped monitor. Entries are ProgressInfo objects rather than strings, so
 * a logger can tell them apart: HeaderFileLogger writes them without its severity prefix.
 */
package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitorWrapper;

/**
 * Specialization of {@link ProgressMonitorWrapper} that also logs progress to a logger.
 */
class ProgressLogger extends ProgressMonitorWrapper {

   static class ProgressInfo {

      private final String message;

      ProgressInfo(String message) {
         this.message = message;
      }

      public String toString() {
         return "[progress] " + message;
      }
   }

   private final Logger logger;

   /**
    * Last name logged, used only to drop repeats; starts null.
    */
   private String currentProgress;

   /**
    * Constructs a progress monitor wrapper.
    * @param monitor monitor
    * @param logger logger
    */
   public ProgressLogger(ProgressMonitor monitor, Logger logger) {
      super(monitor);
      this.logger = logger;
   }

   @Override
   public void beginTask(String name, int totalWork) {
      logProgress(name);
      super.beginTask(name, totalWork);
   }

   @Override
   public void setTaskName(String name) {
      logProgress(name);
      super.setTaskName(name);
   }

   @Override
   public void subTask(String name) {
      logProgress(name);
      super.subTask(name);
   }

   /**
    * Empty, null and repeated names are skipped, so beginTask("Copy") then subTask("Copy") logs
    * once, and a following subTask("Link") logs again.
    */
   private void logProgress(String name) {
      if ((name == null) || (name.length() == 0)) {
         return;
      }
      if (name.equals(currentProgress)) {
         return;
      }
      currentProgress = name;
      logger.info(new ProgressInfo(currentProgress), null);
   }

}
