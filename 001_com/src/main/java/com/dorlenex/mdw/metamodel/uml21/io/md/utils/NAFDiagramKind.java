/*
 * Enumerates the NAF diagram kinds, each pairing a display name with the UML diagram kind it is
 * drawn as. The display name is the value that gets stored: setKind writes it on a Diagram under a
 * fixed property key, and getKind reads that property back and maps it to a constant through an
 * exact name search. Several kinds share one UML diagram kind, so the UML kind alone cannot
 * recover the NAF kind; the display names are all distinct, so the name lookup can.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

/**
 * All kinds of NAF diagrams
 */
public enum NAFDiagramKind {
    NAV_1_OVERVIEW_AND_SUMMARY_INFORMATION("NAV-1 Overview and Summary Information", UMLDiagramKind.CLASS_DIAGRAM),
    NCV_1_CAPABILITY_VISION("NCV-1 Capability Vision", UMLDiagramKind.CLASS_DIAGRAM),
    NCV_2_CAPABILITY_TAXONOMY("NCV-2 Capability Taxonomy", UMLDiagramKind.CLASS_DIAGRAM),
    NCV_3_CAPABILITY_PHASING("NCV-3 Capability Phasing", UMLDiagramKind.TIMING_DIAGRAM),
    NCV_4_CAPABILITY_DEPENDENCIES("NCV-4 Capability Dependencies", UMLDiagramKind.CLASS_DIAGRAM),
    NOV_1_FREE_FORM("NOV-1 Free Form", UMLDiagramKind.CLASS_DIAGRAM),
    NOV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_DESCRIPTION("NOV-1 High-Level Operational Concept Description", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),
    NOV_2_OPERATIONAL_NODE_CONNECTIVITY_DESCRIPTION("NOV-2 Operational Node Connectivity Description", UMLDiagramKind.CLASS_DIAGRAM),
    NOV_2_OPERATIONAL_NODE_INTERNAL_CONNECTIVITY_DESCRIPTION("NOV-2 Operational Node Internal Connectivity Description", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),
    NOV_4_ORGANISATIONAL_RELATIONSHIP_CHART("NOV-4 Organisational Relationship Chart", UMLDiagramKind.CLASS_DIAGRAM),
    /**
     * Variants of one view can map to different UML kinds: the flow model here is an activity
     * diagram, while the plain NOV-5 Operational Activity Model below it is a class diagram.
     */
    NOV_5_OPERATIONAL_ACTIVITY_FLOW_MODEL("NOV-5 Operational Activity Flow Model", UMLDiagramKind.ACTIVITY_DIAGRAM),
    NOV_5_OPERATIONAL_ACTIVITY_MODEL("NOV-5 Operational Activity Model", UMLDiagramKind.CLASS_DIAGRAM),
    NOV_5_OPERATIONAL_ACTIVITY_MODEL_BPD("NOV-5 Operational Activity Model (BPD)", UMLDiagramKind.CLASS_DIAGRAM),
    NOV_6A_OPERATIONAL_NODE_PARAMETRIC("NOV-6a Operational Node Parametric", UMLDiagramKind.SYSML_PARAMETRIC_DIAGRAM),
    NOV_6A_OPERATIONAL_RULE_MODEL("NOV-6a Operational Rule Model", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),
    NOV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION("NOV-6b Operational State Transition Description", UMLDiagramKind.STATE_MACHINE_DIAGRAM),
    NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION("NOV-6c Operational Event-Trace Description", UMLDiagramKind.SEQUENCE_DIAGRAM),
    NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION_BPD("NOV-6c Operational Event-Trace Description (BPD)", UMLDiagramKind.SEQUENCE_DIAGRAM),
    NOV_7_INFORMATION_MODEL("NOV-7 Information Model", UMLDiagramKind.CLASS_DIAGRAM),
    NSV_1_SYSTEM_INTERFACE_DESCRIPTION("NSV-1 System Interface Description", UMLDiagramKind.CLASS_DIAGRAM),
    NSV_1_SYSTEM_INTERFACE_INTERNAL_DESCRIPTION("NSV-1 System Interface Internal Description", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),
    NSV_2_SYSTEMS_COMMUNICATION_DESCRIPTION("NSV-2 Systems Communication Description", UMLDiagramKind.CLASS_DIAGRAM),
    NSV_2_SYSTEMS_INTERNAL_COMMUNICATION_DESCRIPTION("NSV-2 Systems Internal Communication Description", UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM),
    NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION("NSV-4 System Functionality Description", UMLDiagramKind.ACTIVITY_DIAGRAM),
    NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_FLOW("NSV-4 System Functionality Description Flow", UMLDiagramKind.ACTIVITY_DIAGRAM),
    NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_BPD("NSV-4 System Functionality Description (BPD)", UMLDiagramKind.ACTIVITY_DIAGRAM),
    NSV_8_SYSTEMS_EVOLUTION_DESCRIPTION("NSV-8 Systems Evolution Description", UMLDiagramKind.TIMING_DIAGRAM),
    NSV_10A_SYSTEMS_PARAMETRIC("NSV-10a Systems Parametric", UMLDiagramKind.SYSML_PARAMETRIC_DIAGRAM),
    NSV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION("NSV-10b Systems State Transition Description", UMLDiagramKind.STATE_MACHINE_DIAGRAM),
    NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION("NSV-10c Systems Event-Trace Description", UMLDiagramKind.SEQUENCE_DIAGRAM),
    NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION_BPD("NSV-10c Systems Event-Trace Description (BPD)", UMLDiagramKind.SEQUENCE_DIAGRAM),
    NSV_11_SYSTEM_DATA_MODEL("NSV-11 System Data Model", UMLDiagramKind.CLASS_DIAGRAM),
    NSOV_1_SERVICE_TAXONOMY("NSOV-1 Service Taxonomy", UMLDiagramKind.CLASS_DIAGRAM),
    NSOV_2_SERVICE_DEFINITIONS("NSOV-2 Service Definitions", UMLDiagramKind.CLASS_DIAGRAM),
    NSOV_2_SERVICE_INTERNAL_DEFINITIONS("NSOV-2 Service Internal Definitions", UMLDiagramKind.CLASS_DIAGRAM),
    NSOV_4_SERVICE_ORCHESTRATION("NSOV-4 Service Orchestration", UMLDiagramKind.SEQUENCE_DIAGRAM),
    NSOV_5_SERVICE_BEHAVIOR("NSOV-5 Service Behavior", UMLDiagramKind.ACTIVITY_DIAGRAM),
    NSOV_5_SERVICE_BEHAVIOR_DEFINITION("NSOV-5 Service Behavior Definition", UMLDiagramKind.CLASS_DIAGRAM),
    NPV_1_PROGRAMME_PORTOFOLIO_RELATIONSHIPS("NPV-1 Programme Portofolio Relationships", UMLDiagramKind.CLASS_DIAGRAM);

    /**
     * The display name is the exact text saved on diagrams and matched on lookup, so changing a
     * constant's string stops diagrams already tagged with the old text from resolving.
     */
    private final String name;
    /**
     * Key under which setKind stores the display name and under which getKind reads it back.
     */
    public static final String NAF_PROPERTY_KEY = "NAF.diagram.kind";
    
    /**
     * Tags the diagram with this constant's display name; for example, NSV_11_SYSTEM_DATA_MODEL
     * stores "NSV-11 System Data Model".
     */
    public void setKind(Diagram diagram) {
        diagram.setProperty(NAF_PROPERTY_KEY, getName());
    }
    
    /**
     * Returns null when the stored value is null or matches no display name.
     */
    public static NAFDiagramKind getKind(Diagram diagram) {
         return getDiagramKindByName(diagram.getProperty(NAF_PROPERTY_KEY));
    }

    public String getName() {
        return name;
    }

    public UMLDiagramKind getUmlDiagramKind() {
        return umlDiagramKind;
    }

    /**
     * UML diagram kind used to draw this view; many constants share the same value.
     */
    private final UMLDiagramKind umlDiagramKind;

    private NAFDiagramKind(String name, UMLDiagramKind umlDiagramKind) {
        this.name = name;
        this.umlDiagramKind = umlDiagramKind;
    }
    
    /**
     * Scans values() in order, comparing with equals, so matching is exact and case-sensitive:
     * "nsv-11 system data model" or a trailing space returns null. A null name also returns null
     * at once, before the scan.
     */
    public static NAFDiagramKind getDiagramKindByName(String name) {
        if (name == null) {
            return null;
        }
        for (NAFDiagramKind kind : values()) {
            if (kind.getName().equals(name)) {
               return kind;
            }
        }
        return null;
    }
}
