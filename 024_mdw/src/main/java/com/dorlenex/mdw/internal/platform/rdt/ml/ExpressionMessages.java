/*
 * Builds English diagnostic texts for expression checks by placing the given names into fixed
 * sentences; the accessibility text is taken from ProjectMessages instead of being built here.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;

public class ExpressionMessages {

  /**
   * For example, "int" gives "Type mismatch: cannot convert from int to boolean"; a null name is
   * concatenated as "null".
   */
  public static String cannotConvertToBoolean(String typeName) {
    return "Type mismatch: cannot convert from " + typeName + " to boolean";
  }

  public static String unresolvedType(String typeName) {
    return typeName + " cannot be resolved to a type";
  }

  public static String unresolvedVariable(String variableName) {
    return variableName + " cannot be resolved";
  }

  public static String notAccessible(String called, String caller) {
    return ProjectMessages.notAccessible(called, caller);
  }

  public static String missingDirection() {
    return "Direction for the model parameter is missing";
  }
}
