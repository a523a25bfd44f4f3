/*
 * Catalogue of diagram kinds, each constant holding the exact type label under which such a
 * diagram is stored. getValue(Diagram) reads the diagram's "type" property and passes it to
 * getValue(String). That method walks values() and returns the constant whose label equals the
 * text, or null when none does. The only state is each constant's fixed label, so lookups need no
 * set-up and no particular call order.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * List of known Monolithic NAF diagram kinds. 
 *
 */
public enum MagicDrawNAFDiagramKind {

    /**
     * Each constructor argument is the exact label that getValue(String) compares with equals.
     * Case, spacing and punctuation must match the stored type verbatim.
     */
    NAV_1_OVERVIEW_AND_SUMMARY_INFORMATION("NAV-1 Overview and Summary Information"),
    NAV_2_INTEGRATED_DICTIONARY("NAV-2 Integrated Dictionary"),
    NCV_1_CAPABILITY_VISION("NCV-1 Capability Vision"),
    NCV_2_CAPABILITY_TAXONOMY("NCV-2 Capability Taxonomy"),
    NCV_3_CAPABILITY_PHASING("NCV-3 Capability Phasing"),
    NCV_4_CAPABILITY_DEPENDENCIES("NCV-4 Capability Dependencies"),
    NCV_5_CAPABILITY_TO_ORGANISATIONAL_DEPLOYMENT_MAPPING("NCV-5 Capability to Organisational Deployment Mapping"),
    NCV_6_CAPABILITY_TO_OPERATIONAL_ACTIVITIES_MAPPING("NCV-6 Capability to Operational Activities Mapping"),
    NCV_7_CAPABILITY_TO_SERVICES_MAPPING("NCV-7 Capability to Services Mapping"),
    NOV_1_FREE_FORM("NOV-1 Free Form"),
    /**
     * Two NOV-1 kinds sit side by side. Only the full label tells them apart, because matching
     * never looks at a shared prefix such as the view code.
     */
    NOV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_DESCRIPTION("NOV-1 High-Level Operational Concept Description"),
    NOV_2_OPERATIONAL_NODE_CONNECTIVITY_DESCRIPTION("NOV-2 Operational Node Connectivity Description"),
    NOV_2_OPERATIONAL_NODE_INTERNAL_CONNECTIVITY_DESCRIPTION("NOV-2 Operational Node Internal Connectivity Description"),
    NOV_3_OPERATIONAL_INFORMATION_REQUIREMENTS("NOV-3 Operational Information Requirements"),
    NOV_3_ROLE_BASED_OPERATIONAL_INFORMATION_REQUIREMENTS("NOV-3 Role-based Operational Information Requirements"),
    NOV_4_ORGANISATIONAL_RELATIONSHIP_CHART("NOV-4 Organisational Relationship Chart"),
    NOV_5_OPERATIONAL_ACTIVITY_FLOW_MODEL("NOV-5 Operational Activity Flow Model"),
    NOV_5_OPERATIONAL_ACTIVITY_MODEL("NOV-5 Operational Activity Model"),
    /**
     * The "(BPD)" suffix is part of the label. A type of "NOV-5 Operational Activity Model" maps
     * to NOV_5_OPERATIONAL_ACTIVITY_MODEL, while the same text followed by " (BPD)" maps to this
     * constant.
     */
    NOV_5_OPERATIONAL_ACTIVITY_MODEL_BPD("NOV-5 Operational Activity Model (BPD)"),
    NOV_6A_OPERATIONAL_NODE_PARAMETRIC("NOV-6a Operational Node Parametric"),
    NOV_6A_OPERATIONAL_RULE_MODEL("NOV-6a Operational Rule Model"),
    NOV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION("NOV-6b Operational State Transition Description"),
    NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION("NOV-6c Operational Event-Trace Description"),
    NOV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION_BPD("NOV-6c Operational Event-Trace Description (BPD)"),
    NOV_7_INFORMATION_MODEL("NOV-7 Information Model"),
    NSV_1_SYSTEM_INTERFACE_DESCRIPTION("NSV-1 System Interface Description"),
    NSV_1_SYSTEM_INTERFACE_INTERNAL_DESCRIPTION("NSV-1 System Interface Internal Description"),
    NSV_2_SYSTEMS_COMMUNICATION_DESCRIPTION("NSV-2 Systems Communication Description"),
    NSV_2_SYSTEMS_INTERNAL_COMMUNICATION_DESCRIPTION("NSV-2 Systems Internal Communication Description"),
    NSV_3_SYSTEMS_TO_SYSTEMS_MATRIX("NSV-3 Systems to Systems Matrix"),
    NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION("NSV-4 System Functionality Description"),
    NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_FLOW("NSV-4 System Functionality Description Flow"),
    NSV_4_SYSTEM_FUNCTIONALITY_DESCRIPTION_BPD("NSV-4 System Functionality Description (BPD)"),
    NSV_5_SYSTEMS_FUNCTION_TO_OPERATIONAL_ACTIVITY_TRACEABILITY_MATRIX("NSV-5 Systems Function to Operational Activity Traceability Matrix"),
    NSV_7_SYSTEM_ACTUAL_QUALITY_REQUIREMENTS_DESCRIPTION("NSV-7 System Actual Quality Requirements Description"),
    NSV_7_SYSTEM_TYPICAL_QUALITY_REQUIREMENTS_DESCRIPTION("NSV-7 System Typical Quality Requirements Description"),
    NSV_8_SYSTEMS_EVOLUTION_DESCRIPTION("NSV-8 Systems Evolution Description"),
    NSV_9_TECHNOLOGY_FORECAST("NSV-9 Technology Forecast"),
    NSV_10A_SYSTEMS_PARAMETRIC("NSV-10a Systems Parametric"),
    NSV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION("NSV-10b Systems State Transition Description"),
    NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION("NSV-10c Systems Event-Trace Description"),
    NSV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION_BPD("NSV-10c Systems Event-Trace Description (BPD)"),
    NSV_11_SYSTEM_DATA_MODEL("NSV-11 System Data Model"),
    NSV_12_SERVICE_PROVISION("NSV-12 Service Provision"),
    NSOV_1_SERVICE_TAXONOMY("NSOV-1 Service Taxonomy"),
    NSOV_2_SERVICE_DEFINITIONS("NSOV-2 Service Definitions"),
    NSOV_2_SERVICE_INTERNAL_DEFINITIONS("NSOV-2 Service Internal Definitions"),
    NSOV_3_SERVICES_TO_OPERATIONAL_MAPPING("NSOV-3 Services to Operational Mapping"),
    NSOV_4_SERVICE_ORCHESTRATION("NSOV-4 Service Orchestration"),
    NSOV_5_SERVICE_BEHAVIOR("NSOV-5 Service Behavior"),
    NSOV_5_SERVICE_BEHAVIOR_DEFINITION("NSOV-5 Service Behavior Definition"),
    /**
     * Labels are compared verbatim, so editing the wording of this label or the next two changes
     * which stored types are recognised.
     */
    NPV_1_PROGRAMME_PORTOFOLIO_RELATIONSHIPS("NPV-1 Programme Portofolio Relationships"),
    NPV_1_PROGRAMME_PORTOFOLIO_RELATIONSHIPS_CHART("NPV-1 Programme Portofolio Relationships Chart"),
    NPV_1_RESPONSABILITY_MATRIX("NPV-1 Responsability Matrix"),
    NPV_2_PROGRAMME_TO_CAPABILITY_MAPPING("NPV-2 Programme to Capability Mapping"),
    NTV_1_TECHNICAL_STANDARDS_PROFILE("NTV-1 Technical Standards Profile"),
    NTV_2_TECHNICAL_STANDARDS_FORECAST("NTV-2 Technical Standards Forecast");

    /**
     * Set once by the constructor and read only through getName. It is the key that
     * getValue(String) matches against.
     */
    private String diagramKind;

    /**
     * Returns Magicdraw predefined Diagram Type
     *
     * @return the diagram kind
     */
    public String getName() {
        return diagramKind;
    }

    private MagicDrawNAFDiagramKind(String diagramKind) {
        this.diagramKind = diagramKind;
    }

    /**
     * Returns the MagicDrawNAFDiagramKind matching the given {@link Diagram}.
     * 
     * @param diagram
     *            from which we want to obtains diagram kind.
     * @return Returns the MagicDrawNAFDiagramKind matching the given
     *         {@link Diagram} or <code>null</code> if the diagram is not a Naf
     *         Monolithic diagram.
     */
    public static MagicDrawNAFDiagramKind getValue(Diagram diagram) {
        if (diagram != null) {
            // The kind comes from the diagram's "type" property. If that property is null, the
            // string overload below returns null.
            String type = diagram.getProperty("type");
            return getValue(type);
        }
        return null;
    }

    /**
     * Returns the MagicDrawNAFDiagramKind matching the given name.
     * 
     * @param type
     *            name of the diagram.
     * @return Returns the MagicDrawNAFDiagramKind matching the given name or
     *         <code>null</code> if the diagram kind mapped to this name is not a Naf
     *         Monolithic diagram.
     */
    public static MagicDrawNAFDiagramKind getValue(String type) {

        // A null or empty type returns null without scanning. An empty string, for example, skips
        // the loop and reaches the final return.
        if ((type != null) && (type.length() > 0)) {
            // The scan is linear and follows declaration order, returning the first equal label.
            // Every label in this enum differs, so at most one constant can match.
            for (MagicDrawNAFDiagramKind mdDiagramKind : MagicDrawNAFDiagramKind.values()) {
                // equals is called on the constant's label and is case-sensitive. "nav-1 overview
                // and summary information" would not match NAV_1_OVERVIEW_AND_SUMMARY_INFORMATION.
                if (mdDiagramKind.getName().equals(type)) {
                    return mdDiagramKind;
                }
            }
        }
        // Reached when the type is null, empty or equal to no label. Callers must treat null as
        // "not one of the listed kinds".
        return null;
    }
}
