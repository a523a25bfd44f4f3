/*
 * Maps the type property of a MagicDraw diagram to one of nine SysML diagram kinds by exact
 * comparison with each kind's display name; any other name, including plain UML names, yields
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * Enumeration of MagicDraw SysML diagram kinds.
 */
public enum MagicDrawSysMLDiagramKind {

   SYSML_ACTIVITY_DIAGRAM("SysML Activity Diagram"),
   SYSML_BLOCK_DEFINITION_DIAGRAM("SysML Block Definition Diagram"),
   SYSML_INTERNAL_BLOCK_DIAGRAM("SysML Internal Block Diagram"),
   SYSML_PARAMETRIC_DIAGRAM("SysML Parametric Diagram"),
   REQUIREMENT_DIAGRAM("Requirement Diagram"),
   SYSML_PACKAGE_DIAGRAM("SysML Package Diagram"),
   SYSML_SEQUENCE_DIAGRAM("SysML Sequence Diagram"),
   SYSML_STATE_MACHINE_DIAGRAM("SysML State Machine Diagram"),
   SYSML_USE_CASE_DIAGRAM("SysML Use Case Diagram");

   private String diagramKind;

   public String getName() {
      return diagramKind;
   }

   private MagicDrawSysMLDiagramKind(String diagramKind) {
      this.diagramKind = diagramKind;
   }

   /**
    * A null diagram gives null; otherwise the diagram's "type" property is passed to
    * getValue(String).
    */
   public static MagicDrawSysMLDiagramKind getValue(Diagram diagram) {
      if (diagram != null) {
         String type = diagram.getProperty("type");
         return getValue(type);
      }
      return null;
   }

   /**
    * Linear scan over values() using case-sensitive equals, so "SysML Activity Diagram" returns
    * SYSML_ACTIVITY_DIAGRAM while "Activity Diagram" returns null.
    */
   public static MagicDrawSysMLDiagramKind getValue(String type) {
      if ((type == null) || (type.length() <= 0)) {
         return null;
      }
      for (MagicDrawSysMLDiagramKind mdDiagramKind : MagicDrawSysMLDiagramKind.values()) {
         if (mdDiagramKind.getName().equals(type)) {
            return mdDiagramKind;
         }
      }
      return null;
   }

}
