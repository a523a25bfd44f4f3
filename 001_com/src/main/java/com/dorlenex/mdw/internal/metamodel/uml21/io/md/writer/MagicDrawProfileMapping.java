/*
 * Maps each known profile or library file to two strings: a path name ending in ".mdzip.uml",
 * mostly the display name with underscores for spaces, and a display file name ending in ".mdzip".
 * getMapping takes a full pathmap URI, compares it with getPathMap of each constant in declaration
 * order, and returns the first exact match or null. getPathMap builds that URI by putting
 * MagicDrawResource.MAGIC_DRAW_PATHMAP in front of the stored path name. getMdName returns the
 * display name with each space encoded as %20, so both strings come out in URI form. The enum
 * holds no state beyond the two strings per constant.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

/**
 * Each constant passes its path name first and its display name second, and the pair must stay in
 * that order: the constructor stores them by position, and getMapping compares only against the
 * first.
 */
public enum MagicDrawProfileMapping {
  /**
   * Unlike most entries, this one and the next already use underscores in the display name, so
   * getMdName has no spaces to encode and returns the string unchanged.
   */
  ARCHIMATE_PROFILE_FOR_UAF_MDZIP("ArchiMate_Profile_for_UAF.mdzip.uml", "ArchiMate_Profile_for_UAF.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UAF_CUSTOMIZATION_MDZIP("UAF_Customization.mdzip.uml", "UAF_Customization.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The leading underscore is needed because a Java identifier may not begin with a digit; the
   * constant name itself is never compared with anything, only its two strings are.
   */
  _3DEXPERIENCE_PROFILE_MDZIP("3DEXPERIENCE_Profile.mdzip.uml", "3DEXPERIENCE Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  BMM_CUSTOMIZATION_FOR_BPMN_MDZIP("BMM_Customization_for_BPMN.mdzip.uml", "BMM Customization for BPMN.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  BMM_PROFILE_MDZIP("BMM_Profile.mdzip.uml", "BMM Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  BPMN2_CONSTRAINTS_MDZIP("BPMN2_Constraints.mdzip.uml", "BPMN2 Constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  BPMN2_CUSTOMIZATION_MDZIP("BPMN2_Customization.mdzip.uml", "BPMN2 Customization.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  BPMN2_PROFILE_MDZIP("BPMN2_Profile.mdzip.uml", "BPMN2 Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  BPMN_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("BPMN_Template_for_Cameo_Collaborator.mdzip.uml", "BPMN Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  CAMEO_COLLABORATOR_LIBRARY_MDZIP("Cameo_Collaborator_Library.mdzip.uml", "Cameo Collaborator Library.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * getMdName encodes only spaces, so the plus sign in this display name is left as it is in the
   * returned string.
   */
  CAMEO_SOA_PLUS_PROFILE_MDZIP("Cameo_SOA+_Profile.mdzip.uml", "Cameo SOA+ Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  CCM_INTERNAL_IMPLEMENTATION_PROFILE_MDZIP("CCM_Internal_Implementation_Profile.mdzip.uml", "CCM Internal Implementation Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  CIVIL_ENVIRONMENT_MDZIP("Civil_Environment.mdzip.uml", "Civil Environment.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  COLLABORATOR_PROFILE_MDZIP("Collaborator_Profile.mdzip.uml", "Collaborator Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  CONCEPT_MODELING_PROFILE_MDZIP("Concept_Modeling_Profile.mdzip.uml", "Concept Modeling Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  CONCEPT_MODELING_SUPPORT_LIBRARY_MDZIP("Concept_Modeling_Support_Library.mdzip.uml", "Concept Modeling Support Library.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DATAHUB_PROFILE_MDZIP("DataHub_Profile.mdzip.uml", "DataHub Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DDS_PROFILE_MDZIP("DDS_Profile.mdzip.uml", "DDS Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DIAGRAMS_VIEW_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("Diagrams_View_Template_for_Cameo_Collaborator.mdzip.uml", "Diagrams View Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * This base entry and the numerically suffixed variants after it are separate constants; because
   * matching is on the whole string, a URI for one never resolves to another, and any suffix not
   * listed here gives null.
   */
  DISR_STANDARDS_MDZIP("DISR_Standards.mdzip.uml", "DISR Standards.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DISR_STANDARDS_20170311_MDZIP("DISR_Standards_20170311.mdzip.uml", "DISR Standards 20170311.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DISR_STANDARDS_20200527_MDZIP("DISR_Standards_20200527.mdzip.uml", "DISR Standards 20200527.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DISR_STANDARDS_LIBRARY_MDZIP("DISR_Standards_Library.mdzip.uml", "DISR Standards Library.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DISR_STANDARDS_LIBRARY_20170311_MDZIP("DISR_Standards_Library_20170311.mdzip.uml", "DISR Standards Library 20170311.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  DISR_STANDARDS_LIBRARY_20200527_MDZIP("DISR_Standards_Library_20200527.mdzip.uml", "DISR Standards Library 20200527.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  EXTENDED_MATRIX_MDZIP("Extended_Matrix.mdzip.uml", "Extended Matrix.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  FMEA_PROFILE_MDZIP("FMEA_Profile.mdzip.uml", "FMEA Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  IMM_RELATIONAL_CONSTRAINTS_MDZIP("IMM_Relational_Constraints.mdzip.uml", "IMM Relational Constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  IMM_RELATIONAL_CUSTOMIZATION_MDZIP("IMM_Relational_Customization.mdzip.uml", "IMM Relational Customization.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  IMM_RELATIONAL_PROFILE_MDZIP("IMM_Relational_Profile.mdzip.uml", "IMM Relational Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The hyphen becomes an underscore only in the constant name; both strings keep it, so getMdName
   * yields "ISO-26262%20Profile.mdzip".
   */
  ISO_26262_PROFILE_MDZIP("ISO-26262_Profile.mdzip.uml", "ISO-26262 Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  JEE_PROVISIONING_PROFILE_MDZIP("JEE_Provisioning_Profile.mdzip.uml", "JEE Provisioning Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  JOINT_CONDITIONS_LIBRARY_MDZIP("Joint_Conditions_Library.mdzip.uml", "Joint Conditions Library.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  MBPLE_PROFILE_MDZIP("MBPLE_Profile.mdzip.uml", "MBPLE Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  MD_CUSTOMIZATION_FOR_ISO_26262_MDZIP("MD_Customization_for_ISO-26262.mdzip.uml", "MD Customization for ISO-26262.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  MD_CUSTOMIZATION_FOR_REQUIREMENTS_MDZIP("MD_Customization_for_Requirements.mdzip.uml", "MD Customization for Requirements.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  MEDICAL_RISK_PROFILE_MDZIP("Medical_Risk_Profile.mdzip.uml", "Medical Risk Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  MILITARY_ENVIRONMENT_MDZIP("Military_Environment.mdzip.uml", "Military Environment.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  MODEL_DRIVEN_PROFILE_MDZIP("Model_Driven_Profile.mdzip.uml", "Model Driven Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * Even this longest entry keeps the one-to-one pattern: getMdName turns each of its nine spaces
   * into %20 and changes nothing else.
   */
  NATURAL_LANGUAGE_GLOSSARY_AND_ENTIRE_MODEL_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("Natural_Language_Glossary_and_Entire_Model_Template_for_Cameo_Collaborator.mdzip.uml", "Natural Language Glossary and Entire Model Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  OSLC_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("OSLC_Template_for_Cameo_Collaborator.mdzip.uml", "OSLC Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  PHYSICAL_ENVIRONMENT_MDZIP("Physical_Environment.mdzip.uml", "Physical Environment.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  PROVISIONING_PROFILE_MDZIP("Provisioning_Profile.mdzip.uml", "Provisioning Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  REPORT_PROFILE_MDZIP("Report_Profile.mdzip.uml", "Report Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  REQIF_PROFILE_MDZIP("ReqIF_Profile.mdzip.uml", "ReqIF Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  REQUIREMENTS_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("Requirements_Template_for_Cameo_Collaborator.mdzip.uml", "Requirements Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The lowercase "constraints" must appear the same way in the URI: String.equals is
   * case-sensitive, so a URI ending in "Requirement_Constraints.mdzip.uml" returns null.
   */
  REQUIREMENT_CONSTRAINTS_MDZIP("Requirement_constraints.mdzip.uml", "Requirement constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SI_VALUETYPE_LIBRARY_MDZIP("SI_ValueType_Library.mdzip.uml", "SI ValueType Library.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SOAML_PROFILE_MDZIP("SoaML_Profile.mdzip.uml", "SoaML Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SOFTWARE_ENGINEERING_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("Software_Engineering_Template_for_Cameo_Collaborator.mdzip.uml", "Software Engineering Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SPECIAL_STYLE_VERSIONING_PROFILE_MDZIP("Special_Style_Versioning_Profile.mdzip.uml", "Special Style Versioning Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SYSML_CONSTRAINTS_MDZIP("SysML_constraints.mdzip.uml", "SysML constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SYSML_PROFILE_MDZIP("SysML_Profile.mdzip.uml", "SysML Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SYSML_PROFILE_FOR_CAMEO_COLLABORATOR_MDZIP("SysML_Profile_for_Cameo_Collaborator.mdzip.uml", "SysML Profile for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  SYSML_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("SysML_Template_for_Cameo_Collaborator.mdzip.uml", "SysML Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  TOGAF_CONSTRAINTS_MDZIP("TOGAF_Constraints.mdzip.uml", "TOGAF Constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  TOGAF_CUSTOMIZATION_MDZIP("TOGAF_Customization.mdzip.uml", "TOGAF Customization.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  TOGAF_PROFILE_MDZIP("TOGAF_Profile.mdzip.uml", "TOGAF Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  TRACEABILITY_OF_SAFETY_AND_RELIABILITY_ANALYSIS_PROFILE_MDZIP("Traceability_of_Safety_And_Reliability_Analysis_Profile.mdzip.uml", "Traceability of Safety And Reliability Analysis Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UAF_CONSTRAINTS_MDZIP("UAF_Constraints.mdzip.uml", "UAF Constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UAF_PROFILE_MDZIP("UAF_Profile.mdzip.uml", "UAF Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UAF_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("UAF_Template_for_Cameo_Collaborator.mdzip.uml", "UAF Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The UJTL constants form five groups of six, each a base entry followed by five numerically
   * suffixed variants; every variant needs its own constant, since lookup does no prefix or
   * pattern matching.
   */
  UJTL_LIBRARY_MDZIP("UJTL_Library.mdzip.uml", "UJTL Library.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_LIBRARY_20180401_MDZIP("UJTL_Library_20180401.mdzip.uml", "UJTL Library 20180401.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_LIBRARY_20181019_MDZIP("UJTL_Library_20181019.mdzip.uml", "UJTL Library 20181019.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_LIBRARY_20190915_MDZIP("UJTL_Library_20190915.mdzip.uml", "UJTL Library 20190915.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_LIBRARY_20200115_MDZIP("UJTL_Library_20200115.mdzip.uml", "UJTL Library 20200115.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_LIBRARY_20200617_MDZIP("UJTL_Library_20200617.mdzip.uml", "UJTL Library 20200617.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_OPERATIONAL_LEVEL_MDZIP("UJTL_Operational_level.mdzip.uml", "UJTL Operational level.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_OPERATIONAL_LEVEL_20180401_MDZIP("UJTL_Operational_level_20180401.mdzip.uml", "UJTL Operational level 20180401.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_OPERATIONAL_LEVEL_20181019_MDZIP("UJTL_Operational_level_20181019.mdzip.uml", "UJTL Operational level 20181019.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_OPERATIONAL_LEVEL_20190915_MDZIP("UJTL_Operational_level_20190915.mdzip.uml", "UJTL Operational level 20190915.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_OPERATIONAL_LEVEL_20200115_MDZIP("UJTL_Operational_level_20200115.mdzip.uml", "UJTL Operational level 20200115.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_OPERATIONAL_LEVEL_20200617_MDZIP("UJTL_Operational_level_20200617.mdzip.uml", "UJTL Operational level 20200617.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_NATIONAL_LEVEL_MDZIP("UJTL_Strategic_National_level.mdzip.uml", "UJTL Strategic National level.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_NATIONAL_LEVEL_20180401_MDZIP("UJTL_Strategic_National_level_20180401.mdzip.uml", "UJTL Strategic National level 20180401.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_NATIONAL_LEVEL_20181019_MDZIP("UJTL_Strategic_National_level_20181019.mdzip.uml", "UJTL Strategic National level 20181019.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_NATIONAL_LEVEL_20190915_MDZIP("UJTL_Strategic_National_level_20190915.mdzip.uml", "UJTL Strategic National level 20190915.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_NATIONAL_LEVEL_20200115_MDZIP("UJTL_Strategic_National_level_20200115.mdzip.uml", "UJTL Strategic National level 20200115.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_NATIONAL_LEVEL_20200617_MDZIP("UJTL_Strategic_National_level_20200617.mdzip.uml", "UJTL Strategic National level 20200617.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_THEATER_LEVEL_MDZIP("UJTL_Strategic_Theater_level.mdzip.uml", "UJTL Strategic Theater level.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_THEATER_LEVEL_20180401_MDZIP("UJTL_Strategic_Theater_level_20180401.mdzip.uml", "UJTL Strategic Theater level 20180401.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_THEATER_LEVEL_20181019_MDZIP("UJTL_Strategic_Theater_level_20181019.mdzip.uml", "UJTL Strategic Theater level 20181019.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_THEATER_LEVEL_20190915_MDZIP("UJTL_Strategic_Theater_level_20190915.mdzip.uml", "UJTL Strategic Theater level 20190915.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_THEATER_LEVEL_20200115_MDZIP("UJTL_Strategic_Theater_level_20200115.mdzip.uml", "UJTL Strategic Theater level 20200115.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_STRATEGIC_THEATER_LEVEL_20200617_MDZIP("UJTL_Strategic_Theater_level_20200617.mdzip.uml", "UJTL Strategic Theater level 20200617.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_TACTICAL_LEVEL_MDZIP("UJTL_Tactical_level.mdzip.uml", "UJTL Tactical level.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_TACTICAL_LEVEL_20180401_MDZIP("UJTL_Tactical_level_20180401.mdzip.uml", "UJTL Tactical level 20180401.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_TACTICAL_LEVEL_20181019_MDZIP("UJTL_Tactical_level_20181019.mdzip.uml", "UJTL Tactical level 20181019.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_TACTICAL_LEVEL_20190915_MDZIP("UJTL_Tactical_level_20190915.mdzip.uml", "UJTL Tactical level 20190915.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_TACTICAL_LEVEL_20200115_MDZIP("UJTL_Tactical_level_20200115.mdzip.uml", "UJTL Tactical level 20200115.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UJTL_TACTICAL_LEVEL_20200617_MDZIP("UJTL_Tactical_level_20200617.mdzip.uml", "UJTL Tactical level 20200617.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UPDM_CONSTRAINTS_MDZIP("UPDM_Constraints.mdzip.uml", "UPDM Constraints.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UPDM_PROFILE_MDZIP("UPDM_Profile.mdzip.uml", "UPDM Profile.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UPDM_PROFILE_FOR_BPMN_MDZIP("UPDM_Profile_for_BPMN.mdzip.uml", "UPDM Profile for BPMN.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  UPDM_TEMPLATE_FOR_CAMEO_COLLABORATOR_MDZIP("UPDM_Template_for_Cameo_Collaborator.mdzip.uml", "UPDM Template for Cameo Collaborator.mdzip"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The semicolon closes the constant list, so new entries must go before it, and each one needs
   * both strings because the constructor has no defaults.
   */
  XPDL_PROFILE_MDZIP("XPDL_Profile.mdzip.uml", "XPDL Profile.mdzip"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Stored without the pathmap prefix and assigned only in the constructor; callers read it
   * through getPathMap, which adds the prefix on every call.
   */
  private String pathMap;
  /**
   * Kept with literal spaces; getMdName encodes them on each call instead of storing the encoded
   * form.
   */
  private String mdName;

  /**
   * The two values are stored exactly as given, with no null or format checks.
   */
  private MagicDrawProfileMapping(String pathMap, String mdName) {
    this.pathMap = pathMap;
    this.mdName = mdName;
  }

  /**
   * Resolution is a linear scan over values(), which copies the constant array, and each
   * comparison builds a fresh prefixed string, so the cost grows with the number of constants.
   */
  public static MagicDrawProfileMapping getMapping(String uri) {
    // A null URI returns null before the loop is reached, so the equals call below is never made
    // on null.
    if (uri != null) {
      for (MagicDrawProfileMapping mapping : MagicDrawProfileMapping.values()) {
        if (uri.equals(mapping.getPathMap())) {
          return mapping;
        }
      }
      // No constant matched; the caller gets the same null as for a null URI and cannot tell the
      // two cases apart.
      return null;
    }
    return null;
  }

  public String getPathMap() {
    return new StringBuilder(MagicDrawResource.MAGIC_DRAW_PATHMAP).append(pathMap).toString();
  }

  public String getMdName() {
    // replaceAll reads its first argument as a regular expression, but a single space has no
    // special meaning there, so every space is replaced: "Report Profile.mdzip" becomes
    // "Report%20Profile.mdzip", and no other character changes.
    return mdName.replaceAll(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
