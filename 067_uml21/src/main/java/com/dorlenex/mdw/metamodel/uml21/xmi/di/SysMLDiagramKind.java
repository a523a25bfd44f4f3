/*
 * Tags a Diagram with one of the SysML diagram kinds by writing the kind's display name into the
 * diagram's "SysML.diagram.kind" property, and reads it back by looking that name up again. Each
 * constant also names the UMLDiagramKind it corresponds to, through getUmlDiagramKind. The SysML
 * tag is stored as a separate property and does not touch the semantic type info, which is where
 * UMLDiagramKind reads a diagram's kind from.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * Specifies the possible SysML Kind for a Diagram.
 */
public enum SysMLDiagramKind {

  SYSML_ACTIVITY_DIAGRAM("Activity Diagram", UMLDiagramKind.ACTIVITY_DIAGRAM),

  /**
   * Maps to CLASS_DIAGRAM rather than to UMLDiagramKind.SYSML_BLOCK_DEFINITION_DIAGRAM, so
   * getUmlDiagramKind returns CLASS_DIAGRAM here.
   */
  SYSML_BLOCK_DEFINITION_DIAGRAM("Block Definition Diagram", UMLDiagramKind.CLASS_DIAGRAM),

  SYSML_INTERNAL_BLOCK_DIAGRAM("Internal Block Diagram", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),

  SYSML_PACKAGE_DIAGRAM("Package Diagram", UMLDiagramKind.CLASS_DIAGRAM),

  SYSML_PARAMETRIC_DIAGRAM("Parametric Diagram", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),

  SYSML_REQUIREMENT_DIAGRAM("Requirement Diagram", UMLDiagramKind.CLASS_DIAGRAM),

  SYSML_SEQUENCE_DIAGRAM("Sequence Diagram", UMLDiagramKind.SEQUENCE_DIAGRAM),

  SYSML_STATE_MACHINE_DIAGRAM("State Machine Diagram", UMLDiagramKind.STATE_MACHINE_DIAGRAM),

  SYSML_USE_CASE_DIAGRAM("Use Case Diagram", UMLDiagramKind.USE_CASE_DIAGRAM);

  public static final String SYSML_PROPERTY_KEY = "SysML.diagram.kind";

  private final String name;
  private final UMLDiagramKind umlDiagramKind;

  private SysMLDiagramKind(final String name, final UMLDiagramKind umlDiagramKind) {
    this.name = name;
    this.umlDiagramKind = umlDiagramKind;
  }

  /**
   * After this call, getKind(diagram) finds this constant again, because it looks up exactly the
   * name written here and no two constants share a name.
   */
  public void setKind(Diagram diagram) {
    diagram.setProperty(SysMLDiagramKind.SYSML_PROPERTY_KEY, getName());
  }

  public static SysMLDiagramKind getKind(Diagram diagram) {
    return getDiagramKindByName(diagram.getProperty(SysMLDiagramKind.SYSML_PROPERTY_KEY));
  }

  /**
   * @return the name
   */
  public String getName() {
    return this.name;
  }

  /**
   * @return the umlDiagramKind
   */
  public UMLDiagramKind getUmlDiagramKind() {
    return this.umlDiagramKind;
  }

  /**
   * Returns the SysML DiagramKind from its name.
   */
  public static SysMLDiagramKind getDiagramKindByName(final String name) {
    if (name == null) {
      return null;
    }

    for (SysMLDiagramKind kind : SysMLDiagramKind.values()) {
      if (kind.getName().equals(name)) {
        return kind;
      }
    }
    return null;
  }
}
