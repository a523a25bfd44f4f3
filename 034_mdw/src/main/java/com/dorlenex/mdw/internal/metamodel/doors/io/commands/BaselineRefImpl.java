package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.BaselineRef;

/**
 * Base implementation of a baseline reference.
 */
public abstract class BaselineRefImpl extends BaselineRef {

   private final String accessor;
   private final String suffix;

   BaselineRefImpl(String accessor, String suffix) {
      this.accessor = accessor;
      this.suffix = suffix;
   }

   /**
    * Emits the accessor name, followed by a space and the escaped suffix only when the suffix is
    * non-empty.
    */
   final void appendGetBaseline(DXLBuilderFragment buffer) {
      buffer.append(accessor);
      if (!StringUtils.isEmpty(suffix)) {
         buffer.append(' ');
         buffer.escape(suffix);
      }
   }

   /**
    * Baseline reference identified by the module nextMajor function, with an optional name suffix.
    */
   public static class BaselineRefNextMajor extends BaselineRefImpl {
      /**
       * A null or empty suffix emits the accessor alone.
       */
      public BaselineRefNextMajor(String suffix) {
         super("nextMajor", suffix);
      }
   }

   /**
    * Baseline reference identified by the module nextMinor function, with an optional name suffix.
    */
   public static class BaselineRefNextMinor extends BaselineRefImpl {
      public BaselineRefNextMinor(String suffix) {
         super("nextMinor", suffix);
      }
   }

}
