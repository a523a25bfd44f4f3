/*
 * Models the UML diagram kinds, plus some SysML ones, as a tree in which each constant may point
 * to a base kind. STRUCTURE_DIAGRAM and BEHAVIOR_DIAGRAM are the roots, and their base is null. A
 * diagram's kind is recovered from the literal held in its semantic type info. isKind walks the
 * base chain to answer subtype questions, either for another kind or directly for a Diagram.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * The kind of an UML 2.0 diagram type.
 */
public enum UMLDiagramKind {
  /**
   * A base must be declared before any constant that names it, since an enum constant cannot refer
   * to a later one in its arguments; PARAMETRIC sits under INTERNAL_BLOCK, two levels below
   * STRUCTURE.
   */
  STRUCTURE_DIAGRAM("StructureDiagram"), CLASS_DIAGRAM(
          "ClassDiagram", STRUCTURE_DIAGRAM), COMPOSITE_STRUCTURE_DIAGRAM(
          "CompositeStructureDiagram", STRUCTURE_DIAGRAM), COMPONENT_DIAGRAM(
          "ComponentDiagram", STRUCTURE_DIAGRAM), DEPLOYMENT_DIAGRAM(
          "DeploymentDiagram", STRUCTURE_DIAGRAM), OBJECT_DIAGRAM(
          "ObjectDiagram", STRUCTURE_DIAGRAM), PACKAGE_DIAGRAM(
          "PackageDiagram", STRUCTURE_DIAGRAM), SYSML_REQUIREMENT_DIAGRAM(
          "RequirementDiagram", STRUCTURE_DIAGRAM), SYSML_BLOCK_DEFINITION_DIAGRAM(
          "BlockDefinitionDiagram", STRUCTURE_DIAGRAM), SYSML_INTERNAL_BLOCK_DIAGRAM(
          "InternalBlockDiagram", STRUCTURE_DIAGRAM), SYSML_PARAMETRIC_DIAGRAM(
          "ParametricDiagram", SYSML_INTERNAL_BLOCK_DIAGRAM), BEHAVIOR_DIAGRAM(
          "BehaviorDiagram"), ACTIVITY_DIAGRAM("ActivityDiagram",
          BEHAVIOR_DIAGRAM), INTERACTION_DIAGRAM("InteractionDiagram",
          BEHAVIOR_DIAGRAM), SEQUENCE_DIAGRAM("SequenceDiagram",
          INTERACTION_DIAGRAM), COMMUNICATION_DIAGRAM(
          "CommunicationDiagram", INTERACTION_DIAGRAM), INTERACTION_OVERVIEW_DIAGRAM(
          "InteractionOverviewDiagram", INTERACTION_DIAGRAM), TIMING_DIAGRAM(
          "TimingDiagram", INTERACTION_DIAGRAM), USE_CASE_DIAGRAM(
          "UseCaseDiagram", BEHAVIOR_DIAGRAM), STATE_MACHINE_DIAGRAM(
          "StateMachineDiagram", BEHAVIOR_DIAGRAM);

  public final String literal;

  public final UMLDiagramKind base;

  UMLDiagramKind(String literal) {
    this.literal = literal;
    this.base = null;
  }

  UMLDiagramKind(String literal, UMLDiagramKind base) {
    this.literal = literal;
    this.base = base;
  }

  public String getLiteral() {
    return literal;
  }

  public UMLDiagramKind getBase() {
    return base;
  }

  /**
   * @return true if the current DiagramKind is the given DiagramKind or a sub-type of it.
   * @param diagramKind the kind of the diagram to check
   */
  public boolean isKind(UMLDiagramKind diagramKind) {
    // Recurses up through the base links: SEQUENCE_DIAGRAM.isKind(BEHAVIOR_DIAGRAM) checks
    // SEQUENCE, then INTERACTION, then BEHAVIOR and returns true. The reverse call returns false,
    // because BEHAVIOR_DIAGRAM has no base to walk up to.
    if (this == diagramKind)
      return true;
    if (base != null)
      return base.isKind(diagramKind);
    return false;
  }

  /**
   * @return the Type corresponding to the given literal
   * @param type the literal of the type to retrieve
   */
  public static UMLDiagramKind getValue(String type) {
    if (type == null || type.length() <= 0)
      return null;

    for (UMLDiagramKind t : values()) {
      if (t.getLiteral().equals(type))
        return t;
    }
    return null;
  }

  public static UMLDiagramKind getValue(Diagram diagram) {
    if (diagram != null) {
      String type = diagram.getSemanticTypeInfo();
      return getValue(type);
    }
    return null;
  }

  /**
   * Returns false rather than failing when the diagram is null, or when its semantic type info is
   * null, empty or an unknown literal.
   */
  public boolean isKind(Diagram diagram) {
    UMLDiagramKind diagramKind = getValue(diagram);
    if (diagramKind == null) {
      return false;
    }
    return isKind(diagramKind);
  }
}
