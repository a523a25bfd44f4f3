package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.core.util.log.FileLogger;
import com.dorlenex.mdw.core.util.log.Level;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * File logger that prefixes each message with its severity.
 */
public class HeaderFileLogger extends FileLogger {

   /**
    * Constructs a file logger.
    * @param logFile the file to write log into
    * @throws FileNotFoundException if any file operation fails on this file
    */
   public HeaderFileLogger(File logFile) throws FileNotFoundException {
      super(logFile);
   }

   @Override
   protected void log(Level level, Object message, Throwable error) {
      if ((message == null) && (error == null)) {
         return;
      }

      // Progress messages already carry their own "[progress] " prefix, so no severity is added.
      if (message instanceof ProgressLogger.ProgressInfo) {
         super.log(level, message.toString(), null);
         return;
      }

      String levelMessage = "";
      if (level.isDebug()) {
         levelMessage = "[debug] ";
      }
      else if (level.isInfo()) {
         levelMessage = "[info] ";
      }
      else if (level.isWarning()) {
         levelMessage = "[warning] ";
      }
      else {
         levelMessage = "[error] ";
      }

      if (message != null) {
         super.log(level, levelMessage + message, null);
      }

      // The stack trace is logged as a separate entry, prefixed only on its first line.
      if (error != null) {
         StringWriter os = new StringWriter();
         PrintWriter ps = new PrintWriter(os);
         ps.print(levelMessage);
         error.printStackTrace(ps);
         ps.close();
         super.log(level, os.toString(), null);
      }
   }

}
