/*
 * Type names qualified with the uml: prefix, kept as constants so that code comparing or writing
 * element types uses one spelling.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

@SuppressWarnings("nls")
public class UMLTypes {
  
  /**
   * Values are exact, case-sensitive strings that include the prefix; for example "Class" alone
   * does not equal UML_CLASS.
   */
  public static final String UML_MODEL = "uml:Model";
  public static final String UML_PROPERTY = "uml:Property";
  public static final String UML_LITERAL_STRING = "uml:LiteralString";
  public static final String UML_INTERRUPTIBLE_ACTIVITY_REGION = "uml:InterruptibleActivityRegion";
  public static final String UML_DIAGRAM = "uml:Diagram";
  public static final String UML_COMMENT = "uml:Comment";
  public static final String UML_CLASS = "uml:Class";
  public static final String UML_EXTENSION_END = "uml:ExtensionEnd";
  public static final String UML_PROFILE = "uml:Profile";
  public static final String UML_STEREOTYPE = "uml:Stereotype";
  public static final String UML_EXTENSION = "uml:Extension";
  public static final String UML_DESTRUCTION_OCCURRENCE_SPECIFICATION = "uml:DestructionOccurrenceSpecification";
  public static final String UML_LITERAL_INTEGER = "uml:LiteralInteger";
  public static final String UML_OPAQUE_ACTION = "uml:OpaqueAction";
  public static final String UML_DEPENDENCY = "uml:Dependency";
  public static final String UML_CALL_BEHAVIOR_ACTION = "uml:CallBehaviorAction";
  
}
