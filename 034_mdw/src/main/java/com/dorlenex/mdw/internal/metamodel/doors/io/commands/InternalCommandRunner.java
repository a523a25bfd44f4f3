/*
 * Base class for command runners. It holds the workbench, the DOORS application, and a property
 * set built from the caller's options. A property lookup checks the options map first and then
 * Java system properties. getLogger uses a Logger stored under the Logger class name if there is
 * one, and otherwise falls back to the workbench configuration's logger.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.AbstractPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class InternalCommandRunner {

   private final MDWorkbench workbench;
   private final DoorsApplication application;
   private final PropertySet properties;

   protected InternalCommandRunner(MDWorkbench workbench, DoorsApplication application, Map<String, ?> options) {
      this.workbench = workbench;
      this.application = application;
      this.properties = new CommandPropertySet(options);
   }

   final MDWorkbench getWorkbench() {
      return this.workbench;
   }

   final DoorsApplication getApplication() {
      return this.application;
   }

   final PropertySet getProperties() {
      return this.properties;
   }

   final Logger getLogger() {
      // The key is the fully qualified class name of Logger, so callers pass a logger through the
      // options under that name.
      Logger logger = (Logger) properties.getProperty(Logger.class.getName());
      if (logger == null) {
         logger = workbench.getConfiguration().getLogger();
      }
      return logger;
   }

   private static class CommandPropertySet extends AbstractPropertySet {

      private Map<String, Object> options;

      private CommandPropertySet(Map<String, ?> options) {
         // Null or empty options leave the map null. setProperty creates it later when needed.
         if (options != null && !options.isEmpty()) {
            // The map is copied, so later changes to the caller's map do not reach this set.
            this.options = new HashMap<String, Object>(options);
         }
      }

      public Object getProperty(String name) {
         if (options != null) {
            Object value = options.get(name);
            // An option mapped to null falls through to the system property, so a null entry
            // cannot hide a system property.
            if (value != null) {
               return value;
            }
         }
         String value = System.getProperty(name);
         if (value != null) {
            return value;
         }
         return null;
      }

      /**
       * Lists option names only, as an unmodifiable snapshot. System properties are not listed
       * even though getProperty can return them.
       */
      public Set<String> getPropertyNames() {
         if (options != null) {
            Set<String> result = new HashSet<String>();
            result.addAll(options.keySet());
            return Collections.unmodifiableSet(result);
         }
         return Collections.emptySet();
      }

      @Override
      public void setProperty(String name, Object value) {
         if (options == null) {
            options = new HashMap<String, Object>();
         }
         // Storing null is allowed, but getProperty then ignores the entry and checks system
         // properties.
         options.put(name, value);
      }

   }

}
