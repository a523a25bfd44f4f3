/*
 * Holds string constants for profile and library file names, plus two static helpers.
 * getAllAttributes collects a stereotype's attributes and those of its stereotype ancestors into
 * one list without duplicates. It walks the hierarchy by recursion over a shared accumulator list.
 * getSysMLOverridenProfiles builds a set of bare .mdzip.uml file names, whose values match the
 * constants declared just above it.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("nls")
public class ProfileUtils {

  /**
   * In the .mdzip names, %20 is the percent-encoded form of a space, so those strings match only
   * encoded references, not ones that spell the space out.
   */
  public static final String SYS_ML                      = "SysML";
  /**
   * This differs from MD_CUSTOMIZATION_FOR_SYSML only by the missing .uml suffix, so the two are
   * not interchangeable in string comparisons.
   */
  public static final String MD_CUSTOMIZATION_FOR_SYS_ML_MDZIP    = "MD_customization_for_SysML.mdzip";
  public static final String SYS_ML_PROFILE_MDZIP        = "SysML%20Profile.mdzip";

  public static final String RHAPSODY_SYML_PROFILE_NAME  = "RHPSysML";
  public static final String MAGIC_DRAW_PROFILE          = "MagicDraw Profile";
  public static final String UML_STANDARD_PROFILE_MDZIP  = "UML_Standard_Profile.mdzip";

  public static final String USE_CASE_DESCRIPTION_PROFILE = "UseCase_Description_Profile";
  public static final String USE_CASE_PROFILE_MDZIP       = "UseCase_Profile.mdzip";

  public static final String ENTITY_RELATIONSHIP         = "Entity_Relationship";
  public static final String ER_PROFILE_MDZIP            = "ER_profile.mdzip";

  public static final String UPDM_CUSTOMIZATION_PROFILE_NAME = "UPDM Customization";
  public static final String UPDM_CONSTRAINTS_MDZIP     = "UPDM%20Constraints.mdzip";
  public static final String UPDM_CUSTOMIZATION_MDZIP   = "UPDM_Customization.mdzip";
  public static final String UPDM_PROFILE_MDZIP         = "UPDM%20Profile.mdzip";
  public static final String UPDM_VIEWS_PROFILE_MDZIP   = "UPDM%20views%20profile.mdzip";

  public static final String BPMN2_CUSTOMIZATION_PROFILE_NAME = "BPMN2 Customization";
  public static final String BPMN2_CONSTRAINTS_MDZIP   = "BPMN2%20Constraints.mdzip";
  public static final String BPMN2_CUSTOMIZATION_MDZIP   = "BPMN2%20Customization.mdzip";
  public static final String BPMN2_PROFILE_MDZIP       = "BPMN2%20Profile.mdzip";

  public static final String ECORE_PROFILE_NAME  = "Ecore_Profile";
  public static final String ECORE_MDZIP         = "Ecore_Profile.mdzip";

  public static final String PERFORMANCE_TIME_NAME    = "UML Profile for Schedulabilty, Performance and Time Specification";
  public static final String PERFORMANCE_TIME_MDZIP   = "Time%20&%20Performance_Profile.mdzip";

  public static final String UAF_CUSTOMIZATION_PROFILE   = "UAF Products";
  public static final String UAF_CUSTOMIZATION_MDZIP     = "UAF_Customization.mdzip";

  public static final String ISO_80000_PROFILE           = "ISO-80000";
  public static final String ISO_80000_MDZIP             = "ISO-80000.mdzip";
  public static final String ISO_80000_EXTENSION_MDZIP   = "ISO-80000-Extension.mdzip";

  public static final String MARTE_LIBRARY_MDZIP         = "MARTE_Library.mdzip";

  
  /**
   * Prefix joined to the file names below; both operands are constants, so the joined values are
   * compile-time constants too and can serve as switch case labels.
   */
  public static final String MD_PATHMAP = "pathmap://MAGIC_DRAW/";

  public static final String MD_REQUIREMENTS_PROFILE_PATH = MD_PATHMAP + "Requirements_Profile.mdzip.uml";
  public static final String MD_SYSML_CONSTRAINTS_PATH    = MD_PATHMAP + "SysML_constraints.mdzip.uml";
  public static final String MD_SYSML_PROFILE_PATH        = MD_PATHMAP + "SysML_Profile.mdzip.uml";
  public static final String MD_SYSML_SI_DEFINITIONS_PATH = MD_PATHMAP + "SysML_SI_Definitions_Library.mdzip.uml";
  public static final String MD_SYSML_MATRIX_TEMPLATES_MODULE_PATH = MD_PATHMAP + "SysML_matrix_templates_module.mdzip.uml";
  public static final String MD_UPDM_PROFILE_PATH         = MD_PATHMAP + "UPDM_Profile.mdzip.uml";
  public static final String MAGIC_DRAW_UML_PROFILE_PATH  = MD_PATHMAP + "UML_Standard_Profile.mdzip.uml";

  /**
   * These are bare file names without the MD_PATHMAP prefix. All 33 constants from here to
   * UPDM_CUSTOMIZATION have the same values as the literals in getSysMLOverridenProfiles, which
   * does not reference them, so a changed value must be edited in both places.
   */
  public static final String BPMN_TEMPLATE_FOR_CAMEO_COLLABORATOR = "BPMN_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String CAMEO_COLLABORATOR_LIBRARY = "Cameo_Collaborator_Library.mdzip.uml";
  public static final String COLLABORATOR_PROFILE = "Collaborator_Profile.mdzip.uml";
  public static final String DIAGRAMS_VIEW_TEMPLATE_FOR_CAMEO_COLLABORATOR = "Diagrams_View_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String FMEALIB = "FMEALib.mdzip.uml";
  public static final String ISO26262 = "ISO26262.mdzip.uml";
  public static final String ISO_26262_PROFILE = "ISO-26262_Profile.mdzip.uml";
  public static final String ISO_80000 = "ISO-80000.mdzip.uml";
  public static final String ISO_80000_EXTENSION = "ISO-80000-Extension.mdzip.uml";
  public static final String MD_CUSTOMIZATION_FOR_SYSML = "MD_customization_for_SysML.mdzip.uml";
  public static final String OSLC_TEMPLATE_FOR_CAMEO_COLLABORATOR = "OSLC_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String QUDV_SYSML_14 = "QUDV_SysML1.4.mdzip.uml";
  public static final String QUDV = "QUDV.mdzip.uml";
  public static final String REQ_IF_PROFILE = "ReqIF_Profile.mdzip.uml";
  public static final String REQUIREMENT_CONSTRAINT = "Requirement_constraints.mdzip.uml";
  public static final String REQUIREMENTS_DOCUMENT_TEMPLATE = "Requirements_Document_Template.mdzip.uml";
  public static final String REQUIREMENTS_TEMPLATE_FOR_CAMEO_COLLABORATOR = "Requirements_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String SI_VALUETYPE_LIBRARY = "SI_ValueType_Library.mdzip.uml";
  public static final String SISPECIALIZATIONS = "SISpecializations.mdzip.uml";
  public static final String SOFTWARE_ENGINEERING_TEMPLATE_FOR_CAMEO_COLLABORATOR = "Software_Engineering_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String STPALIB = "STPALib.mdzip.uml";
  public static final String SYSML_PROFILE = "SysML_Profile.mdzip.uml";
  public static final String SYSML_TEMPLATE_FOR_CAMEO_COLLABORATOR = "SysML_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String SYSPHSLIBRARY = "SysPhSLibrary.mdzip.uml";
  public static final String UAF_PROFILE = "UAF_Profile.mdzip.uml";
  public static final String UAF_TEMPLATE_FOR_CAMEO_COLLABORATOR = "UAF_Template_for_Cameo_Collaborator.mdzip.uml";
  public static final String UPDM_TEMPLATE_FOR_CAMEO_COLLABORATOR = "UPDM_Template_for_Cameo_Collaborator.mdzip.uml";
  
  
  /**
   * This name has a capital C, unlike MD_CUSTOMIZATION_FOR_SYSML, and set lookups are
   * case-sensitive.
   */
  public static final String MD_CUSTOMIZATION_FOR_REQUIREMENTS = "MD_Customization_for_Requirements.mdzip.uml";
  public static final String MAGICGRID_PROFILE = "MagicGrid_Profile.mdzip.uml";
  public static final String FMEA_PROFILE = "FMEA_Profile.mdzip.uml";
  public static final String UAF_CONSTRAINTS = "UAF_Constraints.mdzip.uml";
  public static final String UAF_CUSTOMIZATION = "UAF_Customization.mdzip.uml";
  public static final String UPDM_CUSTOMIZATION = "UPDM_Customization.mdzip.uml";
  
  
  /**
   * Passes null so the worker allocates the result list; the caller gets a new list of its own.
   */
  public static List<Property> getAllAttributes(Stereotype stereotype){
    return getAllAttributes(stereotype, null);
  }

  
  /**
   * Appends to allAttributes, creating it when null, and returns that same list, so every
   * recursive call fills one accumulator. Order is this stereotype's attributes first, then each
   * stereotype superclass depth-first in getSuperClasses order.
   */
  private static List<Property> getAllAttributes(Stereotype stereotype, List<Property> allAttributes){
    List<Property> result = allAttributes;
    if( result == null ){
      result = new ArrayList<Property>();
    }
    for(Property property: stereotype.getAllAttributes()){
      // contains uses equals, so an attribute reached through two ancestors is kept once, at its
      // first position; each check scans the list linearly.
      if( ! result.contains(property) ){
        result.add(property);
      }
    }
    // Only Stereotype parents are followed; a parent of any other Class kind ends the walk on that
    // branch and adds nothing.
    for(com.dorlenex.mdw.metamodel.uml21.Class superClass: stereotype.getSuperClasses()){
      if( superClass instanceof Stereotype ){
        getAllAttributes((Stereotype)superClass, result);
      }
    }      
    return result;
  }
  
  
  // Names of the profiles and libraries overridden by the SysML profile.
  public static HashSet<String> getSysMLOverridenProfiles(){
    return new HashSet<String>(Arrays.asList(
        "BPMN_Template_for_Cameo_Collaborator.mdzip.uml",
        "Cameo_Collaborator_Library.mdzip.uml",
        "Collaborator_Profile.mdzip.uml",
        "Diagrams_View_Template_for_Cameo_Collaborator.mdzip.uml",
        "FMEA_Profile.mdzip.uml",
        "FMEALib.mdzip.uml",
        "ISO26262.mdzip.uml",
        "ISO-26262_Profile.mdzip.uml",
        "ISO-80000.mdzip.uml",
        "ISO-80000-Extension.mdzip.uml",
        "MagicGrid_Profile.mdzip.uml",
        "MD_customization_for_SysML.mdzip.uml",
        "MD_Customization_for_Requirements.mdzip.uml",
        "OSLC_Template_for_Cameo_Collaborator.mdzip.uml",
        "QUDV_SysML1.4.mdzip.uml",
        "QUDV.mdzip.uml",
        "ReqIF_Profile.mdzip.uml",
        "Requirement_constraints.mdzip.uml",
        "Requirements_Document_Template.mdzip.uml",
        "Requirements_Template_for_Cameo_Collaborator.mdzip.uml",
        "SI_ValueType_Library.mdzip.uml",
        "SISpecializations.mdzip.uml",
        "Software_Engineering_Template_for_Cameo_Collaborator.mdzip.uml",
        "STPALib.mdzip.uml",
        "SysML_Profile.mdzip.uml",
        "SysML_Template_for_Cameo_Collaborator.mdzip.uml",
        "SysPhSLibrary.mdzip.uml",
        "UAF_Constraints.mdzip.uml",
        "UAF_Customization.mdzip.uml",
        "UAF_Profile.mdzip.uml",
        "UAF_Template_for_Cameo_Collaborator.mdzip.uml",
        "UPDM_Customization.mdzip.uml",
        "UPDM_Template_for_Cameo_Collaborator.mdzip.uml"
        ));
    
  }
  
  
}
