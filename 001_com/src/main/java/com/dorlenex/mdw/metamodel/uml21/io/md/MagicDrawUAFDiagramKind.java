/*
 * Maps the type property of a MagicDraw diagram to a UAF diagram kind and gives a stereotype name
 * for each kind. Each constant carries two strings: the display name, which is the only one that
 * lookups compare against, and the stereotype name, which puts a short view code in front of the
 * display name. getValue(Diagram) reads the diagram's "type" property and hands it to
 * getValue(String), which scans the constants in declaration order; callers that need the
 * stereotype then read getStereotypeName() from the returned constant. An unknown, empty or null
 * type yields null rather than an exception.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * Enumeration of MagicDraw UAF diagram kinds.
 */
public enum MagicDrawUAFDiagramKind {
   /**
    * The first argument is what a diagram's type property must equal exactly; the second, here
    * "Op-Pr Operational Processes", is returned only by getStereotypeName and never used for
    * lookup, so passing it to getValue returns null.
    */
   OP_PR_OPERATIONAL_PROCESSES("Operational Processes", "Op-Pr Operational Processes"),
   PR_IS_PERSONNEL_INTERACTION_SCENARIOS("Personnel Interaction Scenarios", "Pr-Is Personnel Interaction Scenarios"),
   OP_SR_OPERATIONAL_STRUCTURE("Operational Structure", "Op-Sr Operational Structure"),
   /**
    * Shares the "Op-Pr" code with OP_PR_OPERATIONAL_PROCESSES; the code alone does not pick a
    * constant, only the full display name does.
    */
   OP_PR_OPERATIONAL_PROCESS_FLOW("Operational Process Flow", "Op-Pr Operational Process Flow"),
   OP_CT_OPERATIONAL_CONSTRAINTS("Operational Constraints", "Op-Ct Operational Constraints"),
   /**
    * The stereotype name here is not just code plus display name: it ends in " Diagram", giving
    * "Pr-Cn Personnel Connectivity Diagram" for the type "Personnel Connectivity". The Resources,
    * Operational, Security and Projects Connectivity kinds do the same, so code that builds one
    * string from the other would be wrong for these five.
    */
   PR_CN_PERSONNEL_CONNECTIVITY("Personnel Connectivity", "Pr-Cn Personnel Connectivity Diagram"),
   PR_RM_PERSONNEL_FORECAST("Personnel Forecast", "Pr-Rm Personnel Forecast"),
   PJ_SR_PROJECTS_STRUCTURE("Projects Structure", "Pj-Sr Projects Structure"),
   PM_ME_RESOURCES_TYPICAL_MEASUREMENTS("Resources Typical Measurements", "Pm-Me Resources Typical Measurements"),
   OP_TX_OPERATIONAL_TAXONOMY("Operational Taxonomy", "Op-Tx Operational Taxonomy"),
   /**
    * Display names may hold hyphens and mixed case, as in "Role-based"; matching is
    * case-sensitive, so "Security Role-Based Connectivity Table" would not match.
    */
   SC_CN_SECURITY_ROLE_BASED_CONNECTIVITY_TABLE("Security Role-based Connectivity Table", "Sc-Cn Security Role-based Connectivity Table"),
   PJ_TX_PROJECTS_TAXONOMY_TABLE("Projects Taxonomy Table", "Pj-Tx Projects Taxonomy Table"),
   ST_TX_STRATEGIC_TAXONOMY("Strategic Taxonomy", "St-Tx Strategic Taxonomy"),
   /**
    * ST_RM_STRATEGIC_PHASING and ST_RM_STRATEGIC_DEPLOYMENT both carry the "St-Rm" code and differ
    * only in their display names.
    */
   ST_RM_STRATEGIC_PHASING("Strategic Phasing", "St-Rm Strategic Phasing"),
   PR_CT_PERSONNEL_CONSTRAINTS_DEFINITION("Personnel Constraints Definition", "Pr-Ct Personnel Constraints Definition"),
   /**
    * A one-part code gives "Dc Dictionary"; the If data model kinds follow the same form.
    */
   DC_DICTIONARY("Dictionary", "Dc Dictionary"),
   RS_CN_RESOURCES_CONNECTIVITY_TABLE("Resources Connectivity Table", "Rs-Cn Resources Connectivity Table"),
   AC_CN_ACTUAL_RESOURCES_CONNECTIVITY("Actual Resources Connectivity", "Ac-Cn Actual Resources Connectivity"),
   RS_SR_RESOURCES_STRUCTURE("Resources Structure", "Rs-Sr Resources Structure"),
   ST_RM_STRATEGIC_DEPLOYMENT("Strategic Deployment", "St-Rm Strategic Deployment"),
   /**
    * "Typical Measurements", "Resources Typical Measurements" and "Operational Typical
    * Measurements" are separate constants; since lookup uses equals rather than a prefix or
    * contains test, the type "Typical Measurements" selects only this one.
    */
   PM_ME_TYPICAL_MEASUREMENTS("Typical Measurements", "Pm-Me Typical Measurements"),
   ST_CN_STRATEGIC_CONNECTIVITY_MATRIX("Strategic Connectivity Matrix", "St-Cn Strategic Connectivity Matrix"),
   RS_TX_RESOURCES_TAXONOMY("Resources Taxonomy", "Rs-Tx Resources Taxonomy"),
   /**
    * Taxonomy kinds often come as a diagram and a table, e.g. "Services Taxonomy" and "Services
    * Taxonomy Table"; each has its own constant and stereotype name.
    */
   SV_TX_SERVICES_TAXONOMY("Services Taxonomy", "Sv-Tx Services Taxonomy"),
   PR_SR_PERSONNEL_STRUCTURE("Personnel Structure", "Pr-Sr Personnel Structure"),
   PR_PR_PERSONNEL_PROCESSES("Personnel Processes", "Pr-Pr Personnel Processes"),
   PR_PR_PERSONNEL_PROCESS_FLOW("Personnel Process Flow", "Pr-Pr Personnel Process Flow"),
   RS_PR_RESOURCES_PROCESSES("Resources Processes", "Rs-Pr Resources Processes"),
   SC_CN_SECURITY_CONNECTIVITY_TABLE("Security Connectivity Table", "Sc-Cn Security Connectivity Table"),
   RS_TR_FUNCTIONS_TO_OPERATIONAL_ACTIVITIES_MAPPING("Functions to Operational Activities Mapping", "Rs-Tr Functions to Operational Activities Mapping"),
   ST_CN_STRATEGIC_CONNECTIVITY("Strategic Connectivity", "St-Cn Strategic Connectivity"),
   SD_TR_STANDARDS_TRACEABILITY("Standards Traceability", "Sd-Tr Standards Traceability"),
   /**
    * As with the Personnel Connectivity kind, the stereotype adds " Diagram", giving "Rs-Cn
    * Resources Connectivity Diagram".
    */
   RS_CN_RESOURCES_CONNECTIVITY("Resources Connectivity", "Rs-Cn Resources Connectivity Diagram"),
   IF_LOGICAL_DATA_MODEL("Logical Data Model", "If Logical Data Model"),
   RS_ST_RESOURCES_STATES("Resources States", "Rs-St Resources States"),
   OP_IS_OPERATIONAL_INTERACTION_SCENARIOS("Operational Interaction Scenarios", "Op-Is Operational Interaction Scenarios"),
   SV_TR_SERVICE_SPECIFICATIONS_TO_CAPABILITIES_MAPPING("Service Specifications to Capabilities Mapping", "Sv-Tr Service Specifications to Capabilities Mapping"),
   RS_IS_RESOURCES_INTERACTION_SCENARIOS("Resources Interaction Scenarios", "Rs-Is Resources Interaction Scenarios"),
   SV_PR_SERVICES_PROCESSES("Services Processes", "Sv-Pr Services Processes"),
   SV_TX_SERVICES_TAXONOMY_TABLE("Services Taxonomy Table", "Sv-Tx Services Taxonomy Table"),
   AC_SR_ACTUAL_RESOURCES_STRUCTURE("Actual Resources Structure", "Ac-Sr Actual Resources Structure"),
   SV_PR_SERVICES_PROCESS_FLOW("Services Process Flow", "Sv-Pr Services Process Flow"),
   SV_ST_SERVICES_STATES("Services States", "Sv-St Services States"),
   PR_TX_PERSONNEL_TAXONOMY("Personnel Taxonomy", "Pr-Tx Personnel Taxonomy"),
   IF_CONCEPTUAL_DATA_MODEL("Conceptual Data Model", "If Conceptual Data Model"),
   OP_ST_OPERATIONAL_STATES("Operational States", "Op-St Operational States"),
   RS_CN_RESOURCES_INTERNAL_CONNECTIVITY("Resources Internal Connectivity", "Rs-Cn Resources Internal Connectivity"),
   SV_SR_SERVICES_STRUCTURE("Services Structure", "Sv-Sr Services Structure"),
   PM_ME_OPERATIONAL_TYPICAL_MEASUREMENTS("Operational Typical Measurements", "Pm-Me Operational Typical Measurements"),
   ST_TX_STRATEGIC_TAXONOMY_TABLE("Strategic Taxonomy Table", "St-Tx Strategic Taxonomy Table"),
   OP_TR_OPERATIONAL_PERFORMERS_TO_CAPABILITIES_MAPPING("Operational Performers to Capabilities Mapping", "Op-Tr Operational Performers to Capabilities Mapping"),
   PJ_TX_PROJECTS_TAXONOMY("Projects Taxonomy", "Pj-Tx Projects Taxonomy"),
   PR_TX_PERSONNEL_TAXONOMY_TABLE("Personnel Taxonomy Table", "Pr-Tx Personnel Taxonomy Table"),
   SV_TR_OPERATIONAL_ACTIVITIES_TO_SERVICE_SPECIFICATIONS_MAPPING("Operational Activities to Service Specifications Mapping", "Sv-Tr Operational Activities to Service Specifications Mapping"),
   RS_PR_RESOURCES_PROCESS_FLOW("Resources Process Flow", "Rs-Pr Resources Process Flow"),
   RS_RM_RESOURCES_FORECAST("Resources Forecast", "Rs-Rm Resources Forecast"),
   SC_TR_RISKS_TO_ASSETS_MAPPING("Risks to Assets Mapping", "Sc-Tr Risks to Assets Mapping"),
   SC_TR_SECURITY_CONTROLS_TO_RISKS_MAPPING("Security Controls to Risks Mapping", "Sc-Tr Security Controls to Risks Mapping"),
   RS_TX_RESOURCES_TAXONOMY_TABLE("Resources Taxonomy Table", "Rs-Tx Resources Taxonomy Table"),
   PR_RM_PERSONNEL_EVOLUTION("Personnel Evolution", "Pr-Rm Personnel Evolution"),
   SV_RM_SERVICES_ROADMAP("Services Roadmap", "Sv-Rm Services Roadmap"),
   PM_EN_ENVIRONMENT("Environment", "Pm-En Environment"),
   SC_PR_SECURITY_PROCESSES("Security Processes", "Sc-Pr Security Processes"),
   ST_TR_CAPABILITIES_TO_ACTUAL_ENDURING_TASKS_MAPPING("Capabilities to Actual Enduring Tasks Mapping", "St-Tr Capabilities to Actual Enduring Tasks Mapping"),
   ST_CT_STRATEGIC_CONSTRAINTS("Strategic Constraints", "St-Ct Strategic Constraints"),
   SD_TX_STANDARDS_TAXONOMY("Standards Taxonomy", "Sd-Tx Standards Taxonomy"),
   PR_CN_PERSONNEL_CONNECTIVITY_TABLE("Personnel Connectivity Table", "Pr-Cn Personnel Connectivity Table"),
   OP_CN_OPERATIONAL_CONNECTIVITY("Operational Connectivity", "Op-Cn Operational Connectivity Diagram"),
   IF_PHYSICAL_DATA_MODEL("Physical Data Model", "If Physical Data Model"),
   PJ_TR_ACTUAL_ORGANIZATIONAL_RESOURCES_TO_ACTUAL_PROJECTS_MAPPING("Actual Organizational Resources to Actual Projects Mapping", "Pj-Tr Actual Organizational Resources to Actual Projects Mapping"),
   PM_ME_OPERATIONAL_ACTUAL_MEASUREMENTS("Operational Actual Measurements", "Pm-Me Operational Actual Measurements"),
   PJ_TR_PROJECT_ACTIVITIES_TO_CAPABILITIES_MAPPING("Project Activities to Capabilities Mapping", "Pj-Tr Project Activities to Capabilities Mapping"),
   OP_CN_OPERATIONAL_ROLE_BASED_CONNECTIVITY_TABLE("Operational Role-based Connectivity Table", "Op-Cn Operational Role-based Connectivity Table"),
   SC_SR_SECURITY_STRUCTURE("Security Structure", "Sc-Sr Security Structure"),
   SC_TX_SECURITY_TAXONOMY("Security Taxonomy", "Sc-Tx Security Taxonomy"),
   SC_CT_SECURITY_CONSTRAINTS("Security Constraints", "Sc-Ct Security Constraints"),
   SD_SR_STANDARDS_STRUCTURE("Standards Structure", "Sd-Sr Standards Structure"),
   PJ_TR_ACTUAL_PROJECTS_TO_CAPABILITIES_MAPPING("Actual Projects to Capabilities Mapping", "Pj-Tr Actual Projects to Capabilities Mapping"),
   RS_CT_RESOURCES_CONSTRAINTS("Resources Constraints", "Rs-Ct Resources Constraints"),
   SD_TX_STANDARDS_TAXONOMY_TABLE("Standards Taxonomy Table", "Sd-Tx Standards Taxonomy Table"),
   ST_ST_STRATEGIC_STATES("Strategic States", "St-St Strategic States"),
   SC_TX_SECURITY_TAXONOMY_TABLE("Security Taxonomy Table", "Sc-Tx Security Taxonomy Table"),
   PR_CT_PERSONNEL_CONSTRAINTS("Personnel Constraints", "Pr-Ct Personnel Constraints"),
   RS_RM_RESOURCES_EVOLUTION("Resources Evolution", "Rs-Rm Resources Evolution"),
   SV_IS_SERVICES_INTERACTION_SCENARIOS("Services Interaction Scenarios", "Sv-Is Services Interaction Scenarios"),
   OP_CN_OPERATIONAL_CONNECTIVITY_TABLE("Operational Connectivity Table", "Op-Cn Operational Connectivity Table"),
   SC_CN_SECURITY_CONNECTIVITY("Security Connectivity", "Sc-Cn Security Connectivity Diagram"),
   OP_TR_OPERATIONAL_ACTIVITIES_TO_CAPABILITIES_MAPPING("Operational Activities to Capabilities Mapping", "Op-Tr Operational Activities to Capabilities Mapping"),
   ST_SR_STRATEGIC_STRUCTURE("Strategic Structure", "St-Sr Strategic Structure"),
   PJ_PR_PROJECTS_PROCESSES("Projects Processes", "Pj-Pr Projects Processes"),
   SM_OV_SUMMARY_AND_OVERVIEW("Summary and Overview", "Sm-Ov Summary and Overview"),
   RS_TR_RESOURCES_TO_OPERATIONAL_ACTIVITIES_MAPPING("Resources to Operational Activities Mapping", "Rs-Tr Resources to Operational Activities Mapping"),
   PJ_CN_PROJECTS_CONNECTIVITY("Projects Connectivity", "Pj-Cn Projects Connectivity Diagram"),
   SD_RM_STANDARDS_ROADMAP("Standards Roadmap", "Sd-Rm Standards Roadmap"),
   OP_TX_OPERATIONAL_TAXONOMY_TABLE("Operational Taxonomy Table", "Op-Tx Operational Taxonomy Table"),
   PR_ST_PERSONNEL_STATES("Personnel States", "Pr-St Personnel States"),
   /**
    * Unlike the other plain Connectivity kinds, this stereotype name has no " Diagram" suffix:
    * "Sv-Cn Services Connectivity".
    */
   SV_CN_SERVICES_CONNECTIVITY("Services Connectivity", "Sv-Cn Services Connectivity"),
   PJ_PR_PROJECTS_PROCESS_FLOW("Projects Process Flow", "Pj-Pr Projects Process Flow"),
   OP_CN_OPERATIONAL_INTERNAL_CONNECTIVITY("Operational Internal Connectivity", "Op-Cn Operational Internal Connectivity"),
   OP_TX_OPERATIONAL_HIGH_LEVEL_TAXONOMY("Operational High Level Taxonomy", "Op-Tx Operational High Level Taxonomy"),
   PJ_RM_PROJECTS_ROADMAP("Projects Roadmap", "Pj-Rm Projects Roadmap"),
   PM_ME_RESOURCES_ACTUAL_MEASUREMENTS("Resources Actual Measurements", "Pm-Me Resources Actual Measurements"),
   SV_CT_SERVICES_CONSTRAINTS("Services Constraints", "Sv-Ct Services Constraints"),
   /**
    * Resources connectivity has five constants (diagram, table, internal, matrix and role-based
    * table), each found only by its full display name.
    */
   RS_CN_RESOURCES_CONNECTIVITY_MATRIX("Resources Connectivity Matrix", "Rs-Cn Resources Connectivity Matrix"),
   PM_ME_ACTUAL_MEASUREMENTS("Actual Measurements", "Pm-Me Actual Measurements"),
   RS_CN_RESOURCES_ROLE_BASED_CONNECTIVITY_TABLE("Resources Role-based Connectivity Table", "Rs-Cn Resources Role-based Connectivity Table");

   /**
    * Display name, compared with equals against a diagram's type property in getValue(String).
    */
   private String diagramKind;
   /**
    * View code, a space and the display name, with " Diagram" added for five Connectivity kinds;
    * set once in the constructor and read only through getStereotypeName.
    */
   private String stereotypeName;

   public String getName() {
      return diagramKind;
   }

   private MagicDrawUAFDiagramKind(String diagramKind, String stereotypeName) {
      this.diagramKind = diagramKind;
      this.stereotypeName = stereotypeName;
   }

   /**
    * A null diagram returns null without reading any property; otherwise the "type" property
    * decides, and a missing or unknown type also gives null.
    */
   public static MagicDrawUAFDiagramKind getValue(Diagram diagram) {
      if (diagram != null) {
         String type = diagram.getProperty("type");
         return getValue(type);
      }
      return null;
   }

   /**
    * Returned as stored, e.g. "Sc-Cn Security Connectivity Diagram" for
    * SC_CN_SECURITY_CONNECTIVITY.
    */
   public String getStereotypeName() {
      return stereotypeName;
   }

   /**
    * Null or empty input returns null before the scan. Otherwise the constants are checked in
    * declaration order and the first whose display name equals the type is returned; no two
    * constants share a display name, so the order does not change the result. Example: "Resources
    * States" returns RS_ST_RESOURCES_STATES, while "Rs-St Resources States" and "resources states"
    * both return null.
    */
   public static MagicDrawUAFDiagramKind getValue(String type) {
      if ((type == null) || (type.length() <= 0)) {
         return null;
      }
      for (MagicDrawUAFDiagramKind mdDiagramKind : MagicDrawUAFDiagramKind.values()) {
         if (mdDiagramKind.getName().equals(type)) {
            return mdDiagramKind;
         }
      }
      return null;
   }
}
