/*
 * Translates type names between the diagram-interface UML model and MagicDraw in both directions,
 * using one ordered enum table of pairs, each pairing a UML-side name with a MagicDraw-side name.
 * Every private lookup scans values() in declaration order and returns the first entry whose
 * chosen side matches, so the order of constants decides the result wherever a name repeats. The
 * forward conversion tries the table first and then falls back to rules that inspect the graph
 * element, its container and its semantic element. The reverse conversion tries the table and then
 * a list of MagicDraw element kinds. The per-family diagram converters narrow the scan by the
 * prefix of each constant's name (NAF_, SYSML_, UPDM_).
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageKind;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.PseudostateKind;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawNAFDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawShape;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawSysMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawUMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawUPDM2DiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.SysMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UPDM2ViewKind;

/**
 * Mapping between UML2 interface types and MagicDraw model types (i.e. how to translate concepts into MagicDraw to allow their creation)
 */
public enum MagicDrawTypeMapping {
  // FIRST place UML diagram types
  // IMPORTANT : The order is important as the mapping is based on the first matching mapping
  ACTIVITY_DIAGRAM(UMLDiagramKind.ACTIVITY_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.ACTIVITY_DIAGRAM.getName()), //
  /**
   * Besides its table role, convertMagicDrawDiagramType returns this constant for a null or
   * unrecognised MagicDraw type, so it must stay in the enum.
   */
  CLASS_DIAGRAM(UMLDiagramKind.CLASS_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.CLASS_DIAGRAM.getName()), //
  /**
   * convertMagicDrawDiagramType also returns this constant for any name that
   * MagicDrawUMLDiagramKind.isContentDiagram accepts when the table has no match.
   */
  COMPOSITE_STRUCTURE_DIAGRAM(UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM.getName()), //
  COMMUNICATION_DIAGRAM(UMLDiagramKind.COMMUNICATION_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.COMMUNICATION_DIAGRAM.getName()), //
  COMPONENT_DIAGRAM(UMLDiagramKind.COMPONENT_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.COMPONENT_DIAGRAM.getName()), //
  SEQUENCE_DIAGRAM(UMLDiagramKind.SEQUENCE_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.SEQUENCE_DIAGRAM.getName()), //
  /**
   * convertMagicDrawDiagramType also returns this constant for protocol state machine diagram
   * names, which the table itself does not list.
   */
  STATE_CHART_DIAGRAM(UMLDiagramKind.STATE_MACHINE_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.STATE_MACHINE_DIAGRAM.getName()), //
  USE_CASE_DIAGRAM(UMLDiagramKind.USE_CASE_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.USE_CASE_DIAGRAM.getName()), //
  PACKAGE_DIAGRAM(UMLDiagramKind.PACKAGE_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.PACKAGE_DIAGRAM.getName()), //
  OBJECT_DIAGRAM(UMLDiagramKind.OBJECT_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.OBJECT_DIAGRAM.getName()), //
  DEPLOYMENT_DIAGRAM(UMLDiagramKind.DEPLOYMENT_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.DEPLOYMENT_DIAGRAM.getName()), //
  INTERACTION_OVERVIEW_DIAGRAM(UMLDiagramKind.INTERACTION_OVERVIEW_DIAGRAM.getLiteral(), MagicDrawUMLDiagramKind.INTERACTION_OVERVIEW_DIAGRAM.getName()),

  // MagicDraw diagram names mapped to themselves
  MD_ACTIVITY_DIAGRAM(MagicDrawUMLDiagramKind.ACTIVITY_DIAGRAM.getName(), MagicDrawUMLDiagramKind.ACTIVITY_DIAGRAM.getName()), //
  /**
   * These entries repeat the MagicDraw names of the UML entries above on both sides, so a lookup
   * by UML-side name succeeds when the caller already holds a MagicDraw diagram name.
   * fromMagicDraw stops at the earlier entry for any shared name. The implementation diagram kind
   * is not referenced above, so it can only resolve through its MD_ entry here.
   */
  MD_CLASS_DIAGRAM(MagicDrawUMLDiagramKind.CLASS_DIAGRAM.getName(), MagicDrawUMLDiagramKind.CLASS_DIAGRAM.getName()), //
  MD_COMPOSITE_STRUCTURE_DIAGRAM(MagicDrawUMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM.getName(), MagicDrawUMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM.getName()), //
  MD_COMMUNICATION_DIAGRAM(MagicDrawUMLDiagramKind.COMMUNICATION_DIAGRAM.getName(), MagicDrawUMLDiagramKind.COMMUNICATION_DIAGRAM.getName()), //
  MD_IMPLEMENTATION_DIAGRAM(MagicDrawUMLDiagramKind.IMPLEMENTATION_DIAGRAM.getName(), MagicDrawUMLDiagramKind.IMPLEMENTATION_DIAGRAM.getName()), //
  MD_SEQUENCE_DIAGRAM(MagicDrawUMLDiagramKind.SEQUENCE_DIAGRAM.getName(), MagicDrawUMLDiagramKind.SEQUENCE_DIAGRAM.getName()), //
  MD_STATE_CHART_DIAGRAM(MagicDrawUMLDiagramKind.STATE_MACHINE_DIAGRAM.getName(), MagicDrawUMLDiagramKind.STATE_MACHINE_DIAGRAM.getName()), //
  MD_USE_CASE_DIAGRAM(MagicDrawUMLDiagramKind.USE_CASE_DIAGRAM.getName(), MagicDrawUMLDiagramKind.USE_CASE_DIAGRAM.getName()), //
  MD_PACKAGE_DIAGRAM(MagicDrawUMLDiagramKind.PACKAGE_DIAGRAM.getName(), MagicDrawUMLDiagramKind.PACKAGE_DIAGRAM.getName()), //

  // Add SysML diagram types
  SYSML_ACTIVITY_DIAGRAM(SysMLDiagramKind.SYSML_ACTIVITY_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_ACTIVITY_DIAGRAM.getName()), //
  SYSML_BLOCK_DEFINITION_DIAGRAM(SysMLDiagramKind.SYSML_BLOCK_DEFINITION_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_BLOCK_DEFINITION_DIAGRAM.getName()), //
  SYSML_INTERNAL_BLOCK_DIAGRAM(SysMLDiagramKind.SYSML_INTERNAL_BLOCK_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_INTERNAL_BLOCK_DIAGRAM.getName()), //
  SYSML_PACKAGE_DIAGRAM(SysMLDiagramKind.SYSML_PACKAGE_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_PACKAGE_DIAGRAM.getName()), //
  SYSML_PARAMETRIC_DIAGRAM(SysMLDiagramKind.SYSML_PARAMETRIC_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_PARAMETRIC_DIAGRAM.getName()), //
  SYSML_REQUIREMENT_DIAGRAM(SysMLDiagramKind.SYSML_REQUIREMENT_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.REQUIREMENT_DIAGRAM.getName()), //
  SYSML_SEQUENCE_DIAGRAM(SysMLDiagramKind.SYSML_SEQUENCE_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_SEQUENCE_DIAGRAM.getName()), //
  SYSML_STATE_MACHINE_DIAGRAM(SysMLDiagramKind.SYSML_STATE_MACHINE_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_STATE_MACHINE_DIAGRAM.getName()), //
  SYSML_USE_CASE_DIAGRAM(SysMLDiagramKind.SYSML_USE_CASE_DIAGRAM.getName(), MagicDrawSysMLDiagramKind.SYSML_USE_CASE_DIAGRAM.getName()),

  // Add UPDM-NAF diagram types
  NAF_NAV_1_OVERVIEW_AND_SUMMARY_INFORMATION(NAFDiagramKind.NAV_1_OVERVIEW_AND_SUMMARY_INFORMATION.getName(), MagicDrawNAFDiagramKind.NAV_1_OVERVIEW_AND_SUMMARY_INFORMATION.getName()), //
  NAF_NCV_1_CAPABILITY_VISION(NAFDiagramKind.NCV_1_CAPABILITY_VISION.getName(), MagicDrawNAFDiagramKind.NCV_1_CAPABILITY_VISION.getName()), //
  NAF_NCV_2_CAPABILITY_TAXONOMY(NAFDiagramKind.NCV_2_CAPABILITY_TAXONOMY.getName(), MagicDrawNAFDiagramKind.NCV_2_CAPABILITY_TAXONOMY.getName()), //
  NAF_NCV_3_CAPABILITY_PHASING(NAFDiagramKind.NCV_3_CAPABILITY_PHASING.getName(), MagicDrawNAFDiagramKind.NCV_3_CAPABILITY_PHASING.getName()), //
  NAF_NCV_4_CAPABILITY_DEPENDENCIES(NAFDiagramKind.NCV_4_CAPABILITY_DEPENDENCIES.getName(), MagicDrawNAFDiagramKind.NCV_4_CAPABILITY_DEPENDENCIES.getName()), //
  NAF_NOV_1_FREE_FORM(NAFDiagramKind.NOV_1_FREE_FORM.getName(), MagicDrawNAFDiagramKind.NOV_1_FREE_FORM.getName()), //
  NAF_NOV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_DESCRIPTION(NAFDiagramKind.NOV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NOV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_DESCRIPTION.getName()), //
  NAF_NOV_2_OPERATIONAL_NODE_CONNECTIVITY_DESCRIPTION(NAFDiagramKind.NOV_2_OPERATIONAL_NODE_CONNECTIVITY_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NOV_2_OPERATIONAL_NODE_CONNECTIVITY_DESCRIPTION.getName()), //
  NAF_NOV_2_OPERATIONAL_NODE_INTERNAL_CONNECTIVITY_DESCRIPTION(NAFDiagramKind.NOV_2_OPERATIONAL_NODE_INTERNAL_CONNECTIVITY_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NOV_2_OPERATIONAL_NODE_INTERNAL_CONNECTIVITY_DESCRIPTION.getName()), //
  NAF_NOV_4_ORGANISATIONAL_RELATIONSHIP_CHART(NAFDiagramKind.NOV_4_ORGANISATIONAL_RELATIONSHIP_CHART.getName(), MagicDrawNAFDiagramKind.NOV_4_ORGANISATIONAL_RELATIONSHIP_CHART.getName()), //
  NAF_NOV_5_OPERATIONAL_ACTIVITY_FLOW_MODEL(NAFDiagramKind.NOV_5_OPERATIONAL_ACTIVITY_FLOW_MODEL.getName(), MagicDrawNAFDiagramKind.NOV_5_OPERATIONAL_ACTIVITY_FLOW_MODEL.getName()), //
  NAF_NOV_5_OPERATIONAL_ACTIVITY_MODEL(NAFDiagramKind.NOV_5_OPERATIONAL_ACTIVITY_MODEL.getName(), MagicDrawNAFDiagramKind.NOV_5_OPERATIONAL_ACTIVITY_MODEL.getName()), //
  NAF_NOV_5_OPERATIONAL_ACTIVITY_MODEL_BPD(NAFDiagramKind.NOV_5_OPERATIONAL_ACTIVITY_MODEL_BPD.getName(), MagicDrawNAFDiagramKind.NOV_5_OPERATIONAL_ACTIVITY_MODEL_BPD.getName()), //
  NAF_NOV_6A_OPERATIONAL_NODE_PARAMETRIC(NAFDiagramKind.NOV_6A_OPERATIONAL_NODE_PARAMETRIC.getName(), MagicDrawNAFDiagramKind.NOV_6A_OPERATIONAL_NODE_PARAMETRIC.getName()), //
  NAF_NOV_6A_OPERATIONAL_RULE_MODEL(NAFDiagramKind.NOV_6A_OPERATIONAL_RULE_MODEL.getName(), MagicDrawNAFDiagramKind.NOV_6A_OPERATIONAL_RULE_MODEL.getName()), //
  NAF_NOV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION(NAFDiagramKind.NOV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NOV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION.getName()), //
  NAF_NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION(NAFDiagramKind.NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION.getName()), //
  NAF_NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION_BPD(NAFDiagramKind.NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION_BPD.getName(), MagicDrawNAFDiagramKind.NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION_BPD.getName()), //
  NAF_NOV_7_INFORMATION_MODEL(NAFDiagramKind.NOV_7_INFORMATION_MODEL.getName(), MagicDrawNAFDiagramKind.NOV_7_INFORMATION_MODEL.getName()), //
  NAF_NSV_1_SYSTEM_INTERFACE_DESCRIPTION(NAFDiagramKind.NSV_1_SYSTEM_INTERFACE_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_1_SYSTEM_INTERFACE_DESCRIPTION.getName()), //
  NAF_NSV_1_SYSTEM_INTERFACE_INTERNAL_DESCRIPTION(NAFDiagramKind.NSV_1_SYSTEM_INTERFACE_INTERNAL_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_1_SYSTEM_INTERFACE_INTERNAL_DESCRIPTION.getName()), //
  NAF_NSV_2_SYSTEMS_COMMUNICATION_DESCRIPTION(NAFDiagramKind.NSV_2_SYSTEMS_COMMUNICATION_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_2_SYSTEMS_COMMUNICATION_DESCRIPTION.getName()), //
  NAF_NSV_2_SYSTEMS_INTERNAL_COMMUNICATION_DESCRIPTION(NAFDiagramKind.NSV_2_SYSTEMS_INTERNAL_COMMUNICATION_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_2_SYSTEMS_INTERNAL_COMMUNICATION_DESCRIPTION.getName()), //
  NAF_NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION(NAFDiagramKind.NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION.getName()), //
  NAF_NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_FLOW(NAFDiagramKind.NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_FLOW.getName(), MagicDrawNAFDiagramKind.NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_FLOW.getName()), //
  NAF_NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_BPD(NAFDiagramKind.NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_BPD.getName(), MagicDrawNAFDiagramKind.NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_BPD.getName()), //
  NAF_NSV_8_SYSTEMS_EVOLUTION_DESCRIPTION(NAFDiagramKind.NSV_8_SYSTEMS_EVOLUTION_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_8_SYSTEMS_EVOLUTION_DESCRIPTION.getName()), //
  NAF_NSV_10A_SYSTEMS_PARAMETRIC(NAFDiagramKind.NSV_10A_SYSTEMS_PARAMETRIC.getName(), MagicDrawNAFDiagramKind.NSV_10A_SYSTEMS_PARAMETRIC.getName()), //
  NAF_NSV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION(NAFDiagramKind.NSV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION.getName()), //
  NAF_NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION(NAFDiagramKind.NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION.getName(), MagicDrawNAFDiagramKind.NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION.getName()), //
  NAF_NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION_BPD(NAFDiagramKind.NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION_BPD.getName(), MagicDrawNAFDiagramKind.NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION_BPD.getName()), //
  NAF_NSV_11_SYSTEM_DATA_MODEL(NAFDiagramKind.NSV_11_SYSTEM_DATA_MODEL.getName(), MagicDrawNAFDiagramKind.NSV_11_SYSTEM_DATA_MODEL.getName()), //

  /**
   * The service and programme views below follow the same NAF_ prefix rule as the operational and
   * system views above.
   */
  NAF_NSOV_1_SERVICE_TAXONOMY(NAFDiagramKind.NSOV_1_SERVICE_TAXONOMY.getName(), MagicDrawNAFDiagramKind.NSOV_1_SERVICE_TAXONOMY.getName()), //
  NAF_NSOV_2_SERVICE_DEFINITIONS(NAFDiagramKind.NSOV_2_SERVICE_DEFINITIONS.getName(), MagicDrawNAFDiagramKind.NSOV_2_SERVICE_DEFINITIONS.getName()), //
  NAF_NSOV_2_SERVICE_INTERNAL_DEFINITIONS(NAFDiagramKind.NSOV_2_SERVICE_INTERNAL_DEFINITIONS.getName(), MagicDrawNAFDiagramKind.NSOV_2_SERVICE_INTERNAL_DEFINITIONS.getName()), //
  NAF_NSOV_4_SERVICE_ORCHESTRATION(NAFDiagramKind.NSOV_4_SERVICE_ORCHESTRATION.getName(), MagicDrawNAFDiagramKind.NSOV_4_SERVICE_ORCHESTRATION.getName()), //
  NAF_NSOV_5_SERVICE_BEHAVIOR(NAFDiagramKind.NSOV_5_SERVICE_BEHAVIOR.getName(), MagicDrawNAFDiagramKind.NSOV_5_SERVICE_BEHAVIOR.getName()), //
  NAF_NSOV_5_SERVICE_BEHAVIOR_DEFINITION(NAFDiagramKind.NSOV_5_SERVICE_BEHAVIOR_DEFINITION.getName(), MagicDrawNAFDiagramKind.NSOV_5_SERVICE_BEHAVIOR_DEFINITION.getName()), //

  NAF_NPV_1_PROGRAMME_PORTOFOLIO_RELATIONSHIPS(NAFDiagramKind.NPV_1_PROGRAMME_PORTOFOLIO_RELATIONSHIPS.getName(), MagicDrawNAFDiagramKind.NPV_1_PROGRAMME_PORTOFOLIO_RELATIONSHIPS.getName()), //

  /**
   * UPDM entries are keyed by UPDM2ViewKind long names, and several view kinds appear more than
   * once with different MagicDraw diagrams. fromUPDM returns the first entry for a long name, so
   * the earliest entry of each kind is the default diagram for that view.
   */
  UPDM_AV_1_OVERVIEW_AND_SUMMARY_INFORMATION(UPDM2ViewKind.AV_1.getLongName(), MagicDrawUPDM2DiagramKind.AV_1_OVERVIEW_AND_SUMMARY_INFORMATION.getName()), //
  UPDM_AV_2_INTEGRATED_DICTIONARY(UPDM2ViewKind.AV_2.getLongName(), MagicDrawUPDM2DiagramKind.AV_2_INTEGRATED_DICTIONARY.getName()), //
  UPDM_CV_1_VISION(UPDM2ViewKind.CV_1.getLongName(), MagicDrawUPDM2DiagramKind.CV_1_VISION.getName()), //
  UPDM_CV_2_CAPABILITY_TAXONOMY(UPDM2ViewKind.CV_2.getLongName(), MagicDrawUPDM2DiagramKind.CV_2_CAPABILITY_TAXONOMY.getName()), //
  UPDM_CV_3(UPDM2ViewKind.CV_3.getLongName(), MagicDrawUPDM2DiagramKind.CV_3.getName()), //
  UPDM_CV_4_CAPABILITY_DEPENDENCIES(UPDM2ViewKind.CV_4.getLongName(), MagicDrawUPDM2DiagramKind.CV_4_CAPABILITY_DEPENDENCIES.getName()), //
  UPDM_DODAF2_CV_5(UPDM2ViewKind.CV_5.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_CV_5.getName()), //
  UPDM_CV_6_CAPABILITY_TO_OPERATIONAL_ACTIVITIES_MAPPING(UPDM2ViewKind.CV_6.getLongName(), MagicDrawUPDM2DiagramKind.CV_6_CAPABILITY_TO_OPERATIONAL_ACTIVITIES_MAPPING.getName()), //
  UPDM_CV_7_CAPABILITY_TO_SERVICES_MAPPING(UPDM2ViewKind.CV_7.getLongName(), MagicDrawUPDM2DiagramKind.CV_7_CAPABILITY_TO_SERVICES_MAPPING.getName()), //
  UPDM_DIV_1_CONCEPTUAL_DATA_MODEL(UPDM2ViewKind.DIV_1.getLongName(), MagicDrawUPDM2DiagramKind.DIV_1_CONCEPTUAL_DATA_MODEL.getName()), //
  UPDM_DIV_2_LOGICAL_DATA_MODEL(UPDM2ViewKind.DIV_2.getLongName(), MagicDrawUPDM2DiagramKind.DIV_2_LOGICAL_DATA_MODEL.getName()), //
  UPDM_DIV_3_PHYSICAL_DATA_MODEL(UPDM2ViewKind.DIV_3.getLongName(), MagicDrawUPDM2DiagramKind.DIV_3_PHYSICAL_DATA_MODEL.getName()), //
  UPDM_OV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_GRAPHIC(UPDM2ViewKind.OV_1.getLongName(), MagicDrawUPDM2DiagramKind.OV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_GRAPHIC.getName()), //
  /**
   * OV_2 has two entries. convertUPDMDiagramType with the OV_2 long name returns this one, not the
   * internal description that follows.
   */
  UPDM_OV_2_OPERATIONAL_RESOURCE_FLOW_DESCRIPTION(UPDM2ViewKind.OV_2.getLongName(), MagicDrawUPDM2DiagramKind.OV_2_OPERATIONAL_RESOURCE_FLOW_DESCRIPTION.getName()),
  UPDM_OV_2_OPERATIONAL_RESOURCE_FLOW_INTERNAL_DESCRIPTION(UPDM2ViewKind.OV_2.getLongName(), MagicDrawUPDM2DiagramKind.OV_2_OPERATIONAL_RESOURCE_FLOW_INTERNAL_DESCRIPTION.getName()),
  UPDM_DODAF2_OV_3(UPDM2ViewKind.OV_3.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_OV_3.getName()), //
  UPDM_OV_4_ORGANIZATIONAL_RELATIONSHIPS_CHART(UPDM2ViewKind.OV_4.getLongName(), MagicDrawUPDM2DiagramKind.OV_4_ORGANIZATIONAL_RELATIONSHIPS_CHART.getName()), //
  UPDM_OV_5A_OPERATIONAL_ACTIVITY_DECOMPOSITION_TREE(UPDM2ViewKind.OV_5A.getLongName(), MagicDrawUPDM2DiagramKind.OV_5A_OPERATIONAL_ACTIVITY_DECOMPOSITION_TREE.getName()), //
  UPDM_OV_5B_OPERATIONAL_ACTIVITY_MODEL(UPDM2ViewKind.OV_5B.getLongName(), MagicDrawUPDM2DiagramKind.OV_5B_OPERATIONAL_ACTIVITY_MODEL.getName()), //
  UPDM_OV_6A(UPDM2ViewKind.OV_6A.getLongName(), MagicDrawUPDM2DiagramKind.OV_6A.getName()), //
  UPDM_OV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION(UPDM2ViewKind.OV_6B.getLongName(), MagicDrawUPDM2DiagramKind.OV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION.getName()), //
  UPDM_OV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION(UPDM2ViewKind.OV_6C.getLongName(), MagicDrawUPDM2DiagramKind.OV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION.getName()), //
  UPDM_PV_1_PROJECT_PORTFOLIO_RELATIONSHIPS(UPDM2ViewKind.PV_1.getLongName(), MagicDrawUPDM2DiagramKind.PV_1_PROJECT_PORTFOLIO_RELATIONSHIPS.getName()), //
  /**
   * Second PV_1 entry. A lookup by the PV_1 long name returns the portfolio relationships entry
   * above, so this one is reached only by its MagicDraw name.
   */
  UPDM_PV_1_RESPONSIBILITY_MATRIX(UPDM2ViewKind.PV_1.getLongName(), MagicDrawUPDM2DiagramKind.PV_1_RESPONSIBILITY_MATRIX.getName()), //
  UPDM_PV_2(UPDM2ViewKind.PV_2.getLongName(), MagicDrawUPDM2DiagramKind.PV_2.getName()), //
  UPDM_PV_3_PROJECT_TO_CAPABILITY_MAPPING(UPDM2ViewKind.PV_3.getLongName(), MagicDrawUPDM2DiagramKind.PV_3_PROJECT_TO_CAPABILITY_MAPPING.getName()), //
  UPDM_DODAF2_STDV_1(UPDM2ViewKind.STDV_1.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_STDV_1.getName()), //
  UPDM_DODAF2_STDV_2(UPDM2ViewKind.STDV_2.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_STDV_2.getName()), //
  /**
   * The first of three SV_1 entries, so the SV_1 long name resolves here. The internal description
   * and resource interaction entries are reached only by their MagicDraw names.
   */
  UPDM_SV_1_SYSTEMS_INTERFACE_DESCRIPTION(UPDM2ViewKind.SV_1.getLongName(), MagicDrawUPDM2DiagramKind.SV_1_SYSTEMS_INTERFACE_DESCRIPTION.getName()), //
  UPDM_SV_1_SYSTEMS_INTERFACE_INTERNAL_DESCRIPTION(UPDM2ViewKind.SV_1.getLongName(), MagicDrawUPDM2DiagramKind.SV_1_SYSTEMS_INTERFACE_INTERNAL_DESCRIPTION.getName()), //
  UPDM_SV_1_RESOURCE_INTERACTION_SPECIFICATION(UPDM2ViewKind.SV_1.getLongName(), MagicDrawUPDM2DiagramKind.SV_1_RESOURCE_INTERACTION_SPECIFICATION.getName()), //
  /**
   * The first SV_10B entry. Both the SV_10B long name through fromUPDM and this MagicDraw name
   * through fromMagicDraw return this constant, ahead of UPDM_SV_10B further down, which carries
   * the same pair.
   */
  UPDM_SV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION(UPDM2ViewKind.SV_10B.getLongName(), MagicDrawUPDM2DiagramKind.SV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION.getName()), //
  UPDM_SV_10B_RESOURCE_STATE_TRANSITION_DESCRIPTION(UPDM2ViewKind.SV_10B.getLongName(), MagicDrawUPDM2DiagramKind.SV_10B_RESOURCE_STATE_TRANSITION_DESCRIPTION.getName()), //
  /**
   * The SV_10C long name resolves to this resource event trace entry. The systems event trace name
   * on the next line is also what UPDM_SV_10C carries, and fromMagicDraw meets the next line
   * first.
   */
  UPDM_SV_10C_RESOURCE_EVENT_TRACE_DESCRIPTION(UPDM2ViewKind.SV_10C.getLongName(), MagicDrawUPDM2DiagramKind.SV_10C_RESOURCE_EVENT_TRACE_DESCRIPTION.getName()), //
  UPDM_SV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION(UPDM2ViewKind.SV_10C.getLongName(), MagicDrawUPDM2DiagramKind.SV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION.getName()), //
  /**
   * Three SV_2 entries. By long name the internal communications description wins because it is
   * listed first.
   */
  UPDM_SV_2_SYSTEMS_INTERNAL_COMMUNICATIONS_DESCRIPTION(UPDM2ViewKind.SV_2.getLongName(), MagicDrawUPDM2DiagramKind.SV_2_SYSTEMS_INTERNAL_COMMUNICATIONS_DESCRIPTION.getName()), //
  UPDM_SV_2_RESOURCE_COMMUNICATIONS_DESCRIPTION(UPDM2ViewKind.SV_2.getLongName(), MagicDrawUPDM2DiagramKind.SV_2_RESOURCE_COMMUNICATIONS_DESCRIPTION.getName()), //
  UPDM_SV_2_SYSTEMS_COMMUNICATIONS_DESCRIPTION(UPDM2ViewKind.SV_2.getLongName(), MagicDrawUPDM2DiagramKind.SV_2_SYSTEMS_COMMUNICATIONS_DESCRIPTION.getName()), //
  UPDM_SV_3_SYSTEMS_SYSTEMS_MATRIX(UPDM2ViewKind.SV_3.getLongName(), MagicDrawUPDM2DiagramKind.SV_3_SYSTEMS_SYSTEMS_MATRIX.getName()), //
  /**
   * Four SV_4 entries share one long name. fromUPDM returns this one, and the other three are
   * distinguished only by their MagicDraw names.
   */
  UPDM_SV_4_SYSTEMS_FUNCTIONALITY_DESCRIPTION(UPDM2ViewKind.SV_4.getLongName(), MagicDrawUPDM2DiagramKind.SV_4_SYSTEMS_FUNCTIONALITY_DESCRIPTION.getName()), //
  UPDM_SV_4_SYSTEMS_FUNCTIONALITY_FLOW_DESCRIPTION(UPDM2ViewKind.SV_4.getLongName(), MagicDrawUPDM2DiagramKind.SV_4_SYSTEMS_FUNCTIONALITY_FLOW_DESCRIPTION.getName()), //
  UPDM_SV_4_FUNCTIONALITY_DESCRIPTION(UPDM2ViewKind.SV_4.getLongName(), MagicDrawUPDM2DiagramKind.SV_4_FUNCTIONALITY_DESCRIPTION.getName()), //
  UPDM_SV_4_FUNCTIONALITY_DESCRIPTION_FLOW(UPDM2ViewKind.SV_4.getLongName(), MagicDrawUPDM2DiagramKind.SV_4_FUNCTIONALITY_DESCRIPTION_FLOW.getName()), //
  UPDM_SV_5A_OPERATIONAL_ACTIVITY_TO_SYSTEMS_FUNCTION_TRACEABILITY_MATRIX(UPDM2ViewKind.SV_5A.getLongName(), MagicDrawUPDM2DiagramKind.SV_5A_OPERATIONAL_ACTIVITY_TO_SYSTEMS_FUNCTION_TRACEABILITY_MATRIX.getName()), //
  UPDM_SV_5B_OPERATIONAL_ACTIVITY_TO_SYSTEMS_TRACEABILITY_MATRIX(UPDM2ViewKind.SV_5B.getLongName(), MagicDrawUPDM2DiagramKind.SV_5B_OPERATIONAL_ACTIVITY_TO_SYSTEMS_TRACEABILITY_MATRIX.getName()), //
  /**
   * For SV_6 the role-based matrix precedes the DODAF2 variant, so it is the one the long name
   * yields.
   */
  UPDM_SV_6_ROLE_BASED_SYSTEMS_RESOURCE_FLOW_MATRIX(UPDM2ViewKind.SV_6.getLongName(), MagicDrawUPDM2DiagramKind.SV_6_ROLE_BASED_SYSTEMS_RESOURCE_FLOW_MATRIX.getName()), //
  UPDM_DODAF2_SV_6(UPDM2ViewKind.SV_6.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SV_6.getName()), //
  /**
   * For SV_7 the plain DODAF2 entry comes before the typical variant and is returned for the long
   * name.
   */
  UPDM_DODAF2_SV_7(UPDM2ViewKind.SV_7.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SV_7.getName()), //
  UPDM_DODAF2_SV_7TYPICAL(UPDM2ViewKind.SV_7.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SV_7TYPICAL.getName()), //
  UPDM_GC_SV_8_SYSTEMS_EVOLUTION_DESCRIPTION(UPDM2ViewKind.SV_8.getLongName(), MagicDrawUPDM2DiagramKind.GC_SV_8_SYSTEMS_EVOLUTION_DESCRIPTION.getName()), //
  UPDM_DODAF2_SV_9(UPDM2ViewKind.SV_9.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SV_9.getName()), //
  UPDM_DODAF2_SV_10A(UPDM2ViewKind.SV_10A.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SV_10A.getName()),
  UPDM_SV_10B(UPDM2ViewKind.SV_10B.getLongName(), MagicDrawUPDM2DiagramKind.SV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION.getName()),
  UPDM_SV_10C(UPDM2ViewKind.SV_10C.getLongName(), MagicDrawUPDM2DiagramKind.SV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION.getName()),

  /**
   * This SVCV_6 entry sits ahead of the other SVCV_6 entry further down, so the SVCV_6 long name
   * resolves to the role-based matrix.
   */
  UPDM_SVCV_6_ROLE_BASED_SERVICES_RESOURCE_FLOW_MATRIX(UPDM2ViewKind.SVCV_6.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_6_ROLE_BASED_SERVICES_RESOURCE_FLOW_MATRIX.getName()), //
  UPDM_SVCV_1_SERVICES_CONTEXT_DESCRIPTION(UPDM2ViewKind.SVCV_1.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_1_SERVICES_CONTEXT_DESCRIPTION.getName()), //
  UPDM_SVCV_10B_SERVICES_STATE_TRANSITION_DESCRIPTION(UPDM2ViewKind.SVCV_10B.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_10B_SERVICES_STATE_TRANSITION_DESCRIPTION.getName()), //
  UPDM_SVCV_10C_SERVICES_EVENT_TRACE_DESCRIPTION(UPDM2ViewKind.SVCV_10C.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_10C_SERVICES_EVENT_TRACE_DESCRIPTION.getName()), //
  UPDM_SVCV_2_SERVICES_RESOURCE_FLOW_DESCRIPTION(UPDM2ViewKind.SVCV_2.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_2_SERVICES_RESOURCE_FLOW_DESCRIPTION.getName()), //
  UPDM_SVCV_2_SERVICES_RESOURCE_FLOW_INTERNAL_DESCRIPTION(UPDM2ViewKind.SVCV_2.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_2_SERVICES_RESOURCE_FLOW_INTERNAL_DESCRIPTION.getName()), //
  UPDM_SVCV_3A_SYSTEMS_SERVICES_MATRIX(UPDM2ViewKind.SVCV_3A.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_3A_SYSTEMS_SERVICES_MATRIX.getName()), //
  UPDM_SVCV_3B_SERVICES_SERVICES_MATRIX(UPDM2ViewKind.SVCV_3B.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_3B_SERVICES_SERVICES_MATRIX.getName()), //
  UPDM_SVCV_4_SERVICES_FUNCTIONALITY_DESCRIPTION(UPDM2ViewKind.SVCV_4.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_4_SERVICES_FUNCTIONALITY_DESCRIPTION.getName()), //
  UPDM_SVCV_4_SERVICES_FUNCTIONALITY_FLOW_DESCRIPTION(UPDM2ViewKind.SVCV_4.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_4_SERVICES_FUNCTIONALITY_FLOW_DESCRIPTION.getName()), //
  UPDM_SVCV_5_OPERATIONAL_ACTIVITY_TO_SERVICES_TRACEABILITY_MATRIX(UPDM2ViewKind.SVCV_5.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_5_OPERATIONAL_ACTIVITY_TO_SERVICES_TRACEABILITY_MATRIX.getName()), //
  UPDM_SVCV_6_SERVICES_RESOURCE_FLOW_MATRIX(UPDM2ViewKind.SVCV_6.getLongName(), MagicDrawUPDM2DiagramKind.SVCV_6_SERVICES_RESOURCE_FLOW_MATRIX.getName()), //
  /**
   * For SVCV_7 the actual variant precedes the typical one and is returned for the long name.
   */
  UPDM_DODAF2_SVCV_7ACTUAL(UPDM2ViewKind.SVCV_7.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SVCV_7ACTUAL.getName()), //
  UPDM_DODAF2_SVCV_7TYPICAL(UPDM2ViewKind.SVCV_7.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SVCV_7TYPICAL.getName()), //
  UPDM_DODAF2_SVCV_9(UPDM2ViewKind.SVCV_9.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SVCV_9.getName()), //
  UPDM_DODAF2_SCVV_10A(UPDM2ViewKind.SVCV_10A.getLongName(), MagicDrawUPDM2DiagramKind.DODAF2_SCVV_10A.getName()), //
  UPDM_GC_SVCV_8_SERVICES_EVOLUTION_DESCRIPTION(UPDM2ViewKind.SVCV_8.getLongName(), MagicDrawUPDM2DiagramKind.GC_SVCV_8_SERVICES_EVOLUTION_DESCRIPTION.getName()), //

  // Diagram elements
  ANCHOR("Anchor", "NoteAnchor"), //
  /**
   * Diagram-only shapes use literal names on both sides, except ANCHOR above, which turns "Anchor"
   * into MagicDraw's "NoteAnchor".
   */
  DIAGRAM_FRAME("DiagramFrame", "DiagramFrame"), //
  DIAGRAM_SHAPE("DiagramShape", "DiagramShape"), //
  NOTE("Note", "Note"), //
  /**
   * "SignalAction" is shared with ACCEPT_EVENT_ACTION and SEND_EVENT_ACTION. fromMagicDraw returns
   * the first of them, so reverse conversion of "SignalAction" always yields the AcceptCallAction
   * name.
   */
  ACCEPT_CALL_ACTION(UMLPackage.eINSTANCE.getAcceptCallAction().getName(), "SignalAction"), //
  ACCEPT_EVENT_ACTION(UMLPackage.eINSTANCE.getAcceptEventAction().getName(), "SignalAction"), //
  /**
   * "PseudoNode" is shared by activity final, flow final and initial nodes. Reverse conversion
   * gives the ActivityFinalNode name because this entry comes first.
   */
  ACTIVITY_FINAL_NODE(UMLPackage.eINSTANCE.getActivityFinalNode().getName(), "PseudoNode"), //
  /**
   * "ObjectNode" is shared with central buffer and data store nodes. Reverse conversion yields the
   * ActivityParameterNode name.
   */
  ACTIVITY_PARAMETER_NODE(UMLPackage.eINSTANCE.getActivityParameterNode().getName(), "ObjectNode"), //
  CENTRAL_BUFFER_NODE(UMLPackage.eINSTANCE.getCentralBufferNode().getName(), "ObjectNode"), //
  /**
   * "PseudoState" is also the MagicDraw type of FINAL_STATE and the fallback of the pseudostate
   * rule. Reverse lookup of "PseudoState" finds this entry first and returns the
   * ConnectionPointReference name.
   */
  CONNECTION_POINT_REFERENCE(UMLPackage.eINSTANCE.getConnectionPointReference().getName(), "PseudoState"), //
  DATA_STORE_NODE(UMLPackage.eINSTANCE.getDataStoreNode().getName(), "ObjectNode"), //
  /**
   * "Decision" is shared with DECISION_NODE and is also returned for choice and junction
   * pseudostates. Reverse conversion of "Decision" therefore gives the MergeNode name.
   */
  MERGE_NODE(UMLPackage.eINSTANCE.getMergeNode().getName(), "Decision"), //
  DECISION_NODE(UMLPackage.eINSTANCE.getDecisionNode().getName(), "Decision"), //
  FINAL_STATE(UMLPackage.eINSTANCE.getFinalState().getName(), "PseudoState"), //
  FLOW_FINAL_NODE(UMLPackage.eINSTANCE.getFlowFinalNode().getName(), "PseudoNode"), //
  /**
   * "Bar" is shared with JOIN_NODE and returned for join and fork pseudostates. Reverse conversion
   * of "Bar" yields the ForkNode name.
   */
  FORK_NODE(UMLPackage.eINSTANCE.getForkNode().getName(), "Bar"), //
  JOIN_NODE(UMLPackage.eINSTANCE.getJoinNode().getName(), "Bar"), //
  INITIAL_NODE(UMLPackage.eINSTANCE.getInitialNode().getName(), "PseudoNode"), //
  INTERRUPTIBLE_ACTIVITY_REGION(UMLPackage.eINSTANCE.getInterruptibleActivityRegion().getName(), "InterruptibeActivityRegion"), //
  /**
   * All three pin kinds become "Pin", and reverse conversion of "Pin" gives the InputPin name.
   */
  INPUT_PIN(UMLPackage.eINSTANCE.getInputPin().getName(), "Pin"), //
  OUTPUT_PIN(UMLPackage.eINSTANCE.getOutputPin().getName(), "Pin"), //
  VALUE_PIN(UMLPackage.eINSTANCE.getValuePin().getName(), "Pin"), //
  SEND_EVENT_ACTION(UMLPackage.eINSTANCE.getSendSignalAction().getName(), "SignalAction"), //
  /**
   * "Action" is shared by the actions from here down, and reverse conversion of "Action" gives the
   * SendObjectAction name.
   */
  SEND_OBJECT_ACTION(UMLPackage.eINSTANCE.getSendObjectAction().getName(), "Action"), //
  START_CLASSIFIER_BEHAVIOR_ACTION(UMLPackage.eINSTANCE.getStartClassifierBehaviorAction().getName(), "Action"), //
  CLEAR_VARIABLE_ACTION(UMLPackage.eINSTANCE.getClearVariableAction().getName(), "Action"), //
  CREATE_LINK_ACTION(UMLPackage.eINSTANCE.getCreateLinkAction().getName(), "Action"), //
  CREATE_LINK_OBJECT_ACTION(UMLPackage.eINSTANCE.getCreateLinkObjectAction().getName(), "Action"), //
  READ_VARIABLE_ACTION(UMLPackage.eINSTANCE.getReadVariableAction().getName(), "Action"), //
  CREATE_OBJECT_ACTION(UMLPackage.eINSTANCE.getCreateObjectAction().getName(), "Action"), //
  DESTROY_OBJECT_ACTION(UMLPackage.eINSTANCE.getDestroyObjectAction().getName(), "Action"), //

  /**
   * "Node" is shared with DEVICE, and reverse lookup yields the ExecutionEnvironment name.
   */
  EXECUTION_ENVIRONMENT(UMLPackage.eINSTANCE.getExecutionEnvironment().getName(), "Node"), //
  DEVICE(UMLPackage.eINSTANCE.getDevice().getName(), "Node"), //

  SWIMLANE("Swimlane", "Swimlane"), //
  SWIMLANE_CELL("SwimlaneCell", "SwimlaneCell"), //
  /**
   * Maps the ActivityPartition metaclass to the swimlane header shape. fromMagicDraw meets this
   * entry before the ElementClassKind checks in the reverse conversion.
   */
  SWIMLANE_HEADER(UMLPackage.eINSTANCE.getActivityPartition().getName(), "SwimlaneHeader"), //

  /**
   * An InstanceSpecification maps to the link kind only when shown as an edge. The forward
   * conversion sets this mapping aside for a GraphNode and resolves that case through its later
   * rules.
   */
  LINK(UMLPackage.eINSTANCE.getInstanceSpecification().getName(), ElementClassKind.LINK.getName()), //

  // Model elements
  DEPENDENCY(UMLPackage.eINSTANCE.getDependency().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  /**
   * Every Dependency subtype maps to the Dependency name. Reverse conversion of that name returns
   * DEPENDENCY, the first match, so the subtype is not recovered from the MagicDraw side.
   */
  ABSTRACTION(UMLPackage.eINSTANCE.getAbstraction().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  MANIFESTATION(UMLPackage.eINSTANCE.getManifestation().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  REALIZATION(UMLPackage.eINSTANCE.getRealization().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  COMPONENT_REALIZATION(UMLPackage.eINSTANCE.getComponentRealization().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  SUBSTITUTION(UMLPackage.eINSTANCE.getSubstitution().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  DEPLOYMENT(UMLPackage.eINSTANCE.getDeployment().getName(), UMLPackage.eINSTANCE.getDependency().getName()), //
  /**
   * The last constant ends the list with a semicolon, so new entries go before it, in the position
   * their first-match priority requires.
   */
  USAGE(UMLPackage.eINSTANCE.getUsage().getName(), UMLPackage.eINSTANCE.getDependency().getName()); //

  /**
   * The key for fromUML, fromUPDM, fromSysML and fromNAF, and the value of toString.
   */
  private String umlType;
  /**
   * The key for fromMagicDraw and the value of getMagicDrawType. Both fields are assigned only in
   * the constructor.
   */
  private String mdType;

  /**
   * Returns the first UPDM_ entry whose UML-side name equals the argument, or null. For example,
   * the OV_2 long name yields UPDM_OV_2_OPERATIONAL_RESOURCE_FLOW_DESCRIPTION.
   */
  private static MagicDrawTypeMapping fromUPDM(String umlType) {
    for (MagicDrawTypeMapping mapping : values()) {
      // Begin with UPDM_
      if (mapping.umlType.equals(umlType) && isUPDMType(mapping)) {
        return mapping;
      }
    }
    return null;
  }

  /**
   * Same first-match scan as fromUPDM, restricted to constants whose names start with SYSML_;
   * returns null when none matches.
   */
  private static MagicDrawTypeMapping fromSysML(String umlType) {
    for (MagicDrawTypeMapping mapping : values()) {
      // Begin with SYSML_
      if (mapping.umlType.equals(umlType) && isSysMLType(mapping)) {
        return mapping;
      }
    }
    return null;
  }

  /**
   * Same first-match scan, restricted to constants whose names start with NAF_; returns null when
   * none matches.
   */
  private static MagicDrawTypeMapping fromNAF(String umlType) {
    for (MagicDrawTypeMapping mapping : values()) {
      // Begin with NAF_
      if (mapping.umlType.equals(umlType) && isNAFType(mapping)) {
        return mapping;
      }
    }
    return null;
  }

  /**
   * Scans every entry except those whose constant name starts with SYSML_ or UPDM_. Within that
   * set the earliest entry wins, so the UML diagram block takes precedence over the MD_ copies and
   * the element mappings.
   */
  private static MagicDrawTypeMapping fromUML(String umlType) {
    for (MagicDrawTypeMapping mapping : values()) {
      // UML is not SysML and not UPDM
      if (mapping.umlType.equals(umlType) && !isSysMLType(mapping) && !isUPDMType(mapping)) {
        return mapping;
      }
    }
    return null;
  }

  /**
   * Returns null for a null type and for a type that neither the table nor any rule below
   * recognises. Each rule after the table lookup is tried only when the table gave no result, or
   * gave the link kind for a node.
   */
  public static String convertDiagramInterfaceTypeToMagicDrawType(String type, GraphElement graphElement) {
    if (type == null) {
      return null;
    }

    MagicDrawTypeMapping mapping = fromUML(type);
    if (mapping != null) {
      String mappingResult = mapping.getMagicDrawType();
      // Worked case: an InstanceSpecification drawn as a GraphNode maps through LINK, so it skips
      // the early return. None of the specific rules below apply to it, so the EClassifier check
      // returns "InstanceSpecification", or the tree kind when MagicDrawUtils says the element is
      // a tree node.
      if (mappingResult.equals(LINK.getMagicDrawType()) && (graphElement instanceof GraphNode)) {
        // a link mapping shown as a node is resolved by the checks below
      } else {
        return mappingResult;
      }
    }

    // A Lifeline directly under the Diagram inside a sequence diagram becomes the sequence
    // lifeline kind. A nested one becomes the lifeline-line kind. Outside a sequence diagram the
    // name passes through unchanged.
    if (type.equals(UMLPackage.eINSTANCE.getLifeline().getName())) {
      if (MagicDrawUtils.isGraphElementContainedInSequenceDiagram(graphElement)) {
        if (graphElement.getContainer() instanceof Diagram) {
          return ElementClassKind.SEQUENCE_LIFELINE.getName(); // only when diagram is the container (sequence diagram display)
        }
        return ElementClassKind.LIFE_LINE_LINE.getName();
      }
      return type;
    } else if (type.equals(UMLPackage.eINSTANCE.getMessage().getName())) {
      if (MagicDrawUtils.isGraphElementContainedInSequenceDiagram(graphElement)) {
        // The checks run in a fixed order, so a message whose two ends share a lifeline is
        // reported as a self message even when its kind is lost or found.
        if (isSelfSequenceMessage(graphElement)) {
          return ElementClassKind.SEQ_SELF_MESSAGE.getName();
        }
        if (isLostSequenceMessage(graphElement)) {
          return ElementClassKind.LOST_MESSAGE.getName();
        }
        if (isFoundSequenceMessage(graphElement)) {
          return ElementClassKind.FOUND_MESSAGE.getName();
        }
        return ElementClassKind.SEQ_MESSAGE.getName();
      }
      return type;
    } else if (type.equals(UMLPackage.eINSTANCE.getMessageOccurrenceSpecification().getName())) {
      if (MagicDrawUtils.isGraphElementContainedInSequenceDiagram(graphElement)) {
        return ElementClassKind.ACTIVATION.getName();
      }
      return ElementClassKind.CONNECTOR_END.getName();
    } else if (type.equals(UMLPackage.eINSTANCE.getProfile().getName())) {
      return UMLPackage.eINSTANCE.getPackage().getName();
    } else if (type.equals(UMLPackage.eINSTANCE.getActivity().getName())) {
      return UMLPackage.eINSTANCE.getClass_().getName();
    } else if (ElementClassKind.isType(ElementClassKind.LINK, type) && (graphElement instanceof GraphEdge)) {
      return UMLPackage.eINSTANCE.getInstanceSpecification().getName();
    } else if (type.equals(UMLPackage.eINSTANCE.getProperty().getName()) && (graphElement instanceof GraphNode)) {
      return ElementClassKind.PART.getName();
    } else if (type.equals(UMLPackage.Literals.PSEUDOSTATE.getName())) {
      // The MagicDraw shape depends on the pseudostate kind of the semantic element. If that
      // element is not a Pseudostate, or its kind is none of the four tested here, the result is
      // "PseudoState".
      Element umlElement = graphElement.getSemanticElement();
      if (umlElement instanceof Pseudostate) {
        Pseudostate pState = (Pseudostate) umlElement;
        if ((pState.getKind() == PseudostateKind.JOIN_LITERAL) || (pState.getKind() == PseudostateKind.FORK_LITERAL)) {
          return "Bar";
        }
        if ((pState.getKind() == PseudostateKind.CHOICE_LITERAL) || (pState.getKind() == PseudostateKind.JUNCTION_LITERAL)) {
          return "Decision";
        }
      }
      return "PseudoState";
    } else if (UMLPackage.eINSTANCE.getEClassifier(type) != null) {
      if (MagicDrawUtils.isTreeNode(graphElement)) {
        return ElementClassKind.TREE.getName();
      }
      return type;
    } else if (ElementClassKind.isType(ElementClassKind.SYSTEM_BORDER, type)) {
      return MagicDrawShape.RECTANGULAR_SHAPE.getLiteral();
    } else if (MagicDrawShape.isShape(type)) {
      return type;
    } else if (type.equals("ContainmentLink")) {
      return type;
    } else if (type.equals("ImageShape")) {
      return type;
    }

    // else type unknown
    return null;
  }

  /**
   * Compares, by reference, the first covered lifeline found for the receive end and for the send
   * end of the message. Elements that are not Messages are never self messages.
   */
  private static boolean isSelfSequenceMessage(GraphElement graphElement) {
    Element element = graphElement.getSemanticElement();
    if (element instanceof Message) {
      Message message = (Message) element;
      if (getLifeline(message.getReceiveEvent()) == getLifeline(message.getSendEvent())) {
        return true;
      }
    }
    return false;
  }

  /**
   * A lost message is recognised only by its MessageKind, never by looking at its ends.
   */
  private static boolean isLostSequenceMessage(GraphElement graphElement) {
    Element element = graphElement.getSemanticElement();
    if (element instanceof Message) {
      Message message = (Message) element;
      if (message.getMessageKind().equals(MessageKind.LOST_LITERAL)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A found message is recognised by its MessageKind alone, in the same way as lost messages.
   */
  private static boolean isFoundSequenceMessage(GraphElement graphElement) {
    Element element = graphElement.getSemanticElement();
    if (element instanceof Message) {
      Message message = (Message) element;
      if (message.getMessageKind().equals(MessageKind.FOUND_LITERAL)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only a MessageOccurrenceSpecification exposes covered lifelines; the first one is used. Any
   * other kind of end yields null.
   */
  private static Lifeline getLifeline(MessageEnd end) {
    if (end instanceof MessageOccurrenceSpecification) {
      return ((MessageOccurrenceSpecification) end).getCovereds().first();
    }
    return null;
  }

  /**
   * Unlike the forward conversion, an unknown MagicDraw type is returned unchanged rather than as
   * null, and only a null argument gives null.
   */
  public static String convertMagicDrawTypeToDiagramInterfaceType(String mdType) {
    if (mdType == null) {
      return null;
    }

    // fromMagicDraw scans every family, so shared MagicDraw names resolve to the earliest
    // constant, as noted at the element entries.
    MagicDrawTypeMapping mapping = fromMagicDraw(mdType);
    if (mapping != null) {
      return mapping.getUMLType();
    }

    else if (ElementClassKind.isType(ElementClassKind.LIFE_LINE_LINE, mdType)) {
      return UMLPackage.Literals.LIFELINE.getName();
    }

    else if (ElementClassKind.isMessage(mdType)) {
      return UMLPackage.Literals.MESSAGE.getName();
    }

    else if (ElementClassKind.isType(ElementClassKind.PART, mdType)) {
      // Both the part kind here and the role kind below reverse to the Property name.
      return UMLPackage.Literals.PROPERTY.getName();
    }

    else if (ElementClassKind.isType(ElementClassKind.NODE_INSTANCE_SPECIFICATION, mdType)) {
      return UMLPackage.Literals.INSTANCE_SPECIFICATION.getName();
    }

    else if (ElementClassKind.isType(ElementClassKind.TRANSITION_TO_SELF, mdType)) {
      return UMLPackage.Literals.TRANSITION.getName();
    }

    else if (ElementClassKind.isType(ElementClassKind.SWIMLANE_HEADER, mdType)) {
      return UMLPackage.Literals.ACTIVITY_PARTITION.getName();
    }

    else if (ElementClassKind.isType(ElementClassKind.ROLE, mdType)) {
      return UMLPackage.Literals.PROPERTY.getName();
    }

    else if (ElementClassKind.isType(ElementClassKind.ACTIVATION, mdType)) {
      // ACTIVATION, which the forward conversion produces for an occurrence specification in a
      // sequence diagram, comes back here as the ExecutionSpecification name.
      return UMLPackage.Literals.EXECUTION_SPECIFICATION.getName();
    }

    // else unknown type
    return mdType;
  }

  /**
   * Never returns null: a null or unmatched type falls back to CLASS_DIAGRAM. Because the table
   * scan covers all entries, a non-diagram name such as "Note" returns NOTE rather than a diagram
   * kind.
   */
  public static MagicDrawTypeMapping convertMagicDrawDiagramType(String type) {
    if (type != null) {
      MagicDrawTypeMapping mapping = fromMagicDraw(type);
      if (mapping != null) {
        return mapping;
      }

      // protocol state machine diagrams are handled as state machine diagrams
      if (MagicDrawUMLDiagramKind.isProtocoleStateMachine(type)) {
        return STATE_CHART_DIAGRAM;
      }

      if (MagicDrawUMLDiagramKind.isContentDiagram(type)) {
        return COMPOSITE_STRUCTURE_DIAGRAM;
      }
    }

    // unknown or missing type defaults to a class diagram
    return CLASS_DIAGRAM;
  }

  /**
   * Returns null for a null type or when no entry qualifies, unlike convertMagicDrawDiagramType. A
   * SysML or UPDM name matches only if some entry outside those two families carries the same
   * UML-side name.
   */
  public static MagicDrawTypeMapping convertUMLDiagramType(String type) {
    if (type != null) {
      return fromUML(type);
    }
    return null;
  }

  /**
   * Null-safe entry point to fromUPDM; yields null when the long name has no UPDM_ entry.
   */
  public static MagicDrawTypeMapping convertUPDMDiagramType(String type) {
    if (type != null) {
      return fromUPDM(type);
    }
    return null;
  }

  /**
   * Null-safe entry point to fromSysML; yields null for names absent from the SYSML_ block.
   */
  public static MagicDrawTypeMapping convertSysMLDiagramType(String type) {
    if (type != null) {
      return fromSysML(type);
    }
    return null;
  }

  /**
   * Null-safe entry point to fromNAF; yields null for names absent from the NAF_ block.
   */
  public static MagicDrawTypeMapping convertNAFDiagramType(String type) {
    if (type != null) {
      return fromNAF(type);
    }
    return null;
  }

  /**
   * Returns the first entry whose MagicDraw-side name equals the argument, across all families, or
   * null when none matches.
   */
  private static MagicDrawTypeMapping fromMagicDraw(String mdType) {
    for (MagicDrawTypeMapping mapping : values()) {
      if (mapping.mdType.equals(mdType)) {
        return mapping;
      }
    }
    return null;
  }

  /**
   * Family membership comes from the constant's name. Renaming a constant, or adding one without
   * the prefix, changes which lookups can return it.
   */
  public static boolean isNAFType(MagicDrawTypeMapping type) {
    return type.name().startsWith("NAF_");
  }

  public static boolean isSysMLType(MagicDrawTypeMapping type) {
    return type.name().startsWith("SYSML_");
  }

  public static boolean isUPDMType(MagicDrawTypeMapping type) {
    return type.name().startsWith("UPDM_");
  }

  /**
   * Enum constructor. Both names are stored as given, and nothing in the enum modifies them
   * afterwards.
   */
  private MagicDrawTypeMapping(String umlType, String mdType) {
    this.umlType = umlType;
    this.mdType = mdType;
  }

  public String getUMLType() {
    return umlType;
  }

  public String getMagicDrawType() {
    return mdType;
  }

  @Override
  public String toString() {
    // Returns the UML-side name, not the constant name. Code that needs the prefix, as the is-type
    // tests do, must use name().
    return umlType;
  }
}
