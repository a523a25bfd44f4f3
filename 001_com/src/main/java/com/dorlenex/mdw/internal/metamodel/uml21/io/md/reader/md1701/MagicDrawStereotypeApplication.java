package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;

/**
 * Mapping between MagicDraw stereotype application and actual result in MagicDraw.</br>
 * The actual UML/SysMLl model is sometimes different from the one stored in a MagicDraw model.</br>
 * Here we aim at using the MD model rather than the actual result from MD.
 *
 */
public enum MagicDrawStereotypeApplication {

   /**
    * Maps the stereotype application name in the MagicDraw model to the name used when loading,
    * for every MagicDraw version.
    */
   MD_CUSTOMIZATION_FOR_SYSML_ADDITIONAL_STEREOTYPES("MD_Customization_for_SysML__additional_stereotypes", "additional_stereotypes", MagicDrawVersion.ALL),
   /**
    * This mapping applies only to versions V185 and V19.
    */
   UML_PROFILE_FOR_SCHEDULABILITY_PERFORMANCE_AND_TIME_SPECIFICATION("UML_Profile_for_Schedulabilty__Performance_and_Time_Specification", "UML_Profile_for_Schedulabilty_Performance_and_Time_Specification", MagicDrawVersion.V185, MagicDrawVersion.V19),
   ;
   
   /**
    * Stereotype application name as stored in the MagicDraw model.
    */
   private String magicDrawApplication;
   /**
    * Name used in its place when loading.
    */
   private String loadedApplication;
   private MagicDrawVersion[] versions;
   
   MagicDrawStereotypeApplication(String magicDrawApplication, String loadedApplication, MagicDrawVersion... versions) {
      this.magicDrawApplication = magicDrawApplication;
      this.loadedApplication = loadedApplication;
      this.versions = versions;
   }

   /**
    * @return the name of the application to be modified in the MD model
    */
   public String getMagicDrawApplication() {
      return magicDrawApplication;
   }

   /**
    * @return the name of the application to be used for loading the model
    */
   public String getLoadedApplication() {
      return loadedApplication;
   }

   /**
    * @return the versions applicable
    */
   public MagicDrawVersion[] getMagicDrawVersions() {
      return versions;
   }
   
}
