/*
 * Maps the type property of a MagicDraw diagram to one of sixteen UML diagram kinds by exact match
 * on the display name, and offers direct tests for the protocol state machine and content kinds.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * Enumeration of MagicDraw UML diagram kinds.
 */
public enum MagicDrawUMLDiagramKind {
   ACTIVITY_DIAGRAM("Activity Diagram"), 
   CLASS_DIAGRAM("Class Diagram"), 
   COMPONENT_DIAGRAM("Component Diagram"), 
   COMPOSITE_STRUCTURE_DIAGRAM("Composite Structure Diagram"), 
   COMMUNICATION_DIAGRAM("Communication Diagram"),
   DEPLOYMENT_DIAGRAM("Deployment Diagram"), 
   IMPLEMENTATION_DIAGRAM("Implementation Diagram"), 
   INTERACTION_DIAGRAM("Interaction Diagram"), 
   INTERACTION_OVERVIEW_DIAGRAM("Interaction Overview Diagram"),
   OBJECT_DIAGRAM("Object Diagram"), 
   SEQUENCE_DIAGRAM("Sequence Diagram"), 
   STATE_MACHINE_DIAGRAM("State Machine Diagram"), 
   USE_CASE_DIAGRAM("Use Case Diagram"), 
   PROTOCOLE_STATE_MACHINE_DIAGRAM("Protocol State Machine Diagram"), 
   CONTENT_DIAGRAM("Content Diagram"), 
   PACKAGE_DIAGRAM("Package Diagram");

   private String diagramKind;

   public String getName() {
      return diagramKind;
   }

   private MagicDrawUMLDiagramKind(String diagramKind) {
      this.diagramKind = diagramKind;
   }

   /**
    * type must not be null: equals is called on it, so null throws NullPointerException instead of
    * returning false; only the exact text "Protocol State Machine Diagram" gives true.
    */
   public static boolean isProtocoleStateMachine(String type) {
      return type.equals(PROTOCOLE_STATE_MACHINE_DIAGRAM.getName());
   }

   public static boolean isContentDiagram(String type) {
      return type.equals(CONTENT_DIAGRAM.getName());
   }

   public static MagicDrawUMLDiagramKind getValue(Diagram diagram) {
      if (diagram != null) {
         String type = diagram.getProperty("type");
         return getValue(type);
      }
      return null;
   }

   /**
    * Null or empty returns null; otherwise a linear scan returns the constant whose name equals
    * type, so "Class Diagram" gives CLASS_DIAGRAM and "SysML Activity Diagram" gives null.
    */
   public static MagicDrawUMLDiagramKind getValue(String type) {
      if ((type == null) || (type.length() <= 0)) {
         return null;
      }
      for (MagicDrawUMLDiagramKind mdDiagramKind : MagicDrawUMLDiagramKind.values()) {
         if (mdDiagramKind.getName().equals(type)) {
            return mdDiagramKind;
         }
      }
      return null;
   }
}
