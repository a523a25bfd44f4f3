package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ModelResourceReader;

import java.util.Map;

/**
 * Utility class to load MagicDraw profiles from MagicDraw installation.
 */
public class MagicDrawProfileResourceReader {

   private final Model model;
   private final Map<String, ?> options;

   /**
    * Constructor
    * 
    * @param model
    *           the destination model.
    * @param options
    *           the options when loading.
    */
   public MagicDrawProfileResourceReader(Model model, Map<String, ?> options) {
      // Both are kept for the reader's lifetime, so every read call loads into this same model
      // with these same options.
      this.model = model;
      this.options = options;
   }

   /**
    * Reads a MagicDraw profile.
    * 
    * @param path
    *           the profile path.
    * @throws CoreException
    *            on error during load.
    */
   public void read(String path) throws CoreException {
      // The path is passed on unchanged, and any load failure surfaces as a CoreException.
      ModelResourceReader.read(model, path, options);
   }

   /**
    * Reads the SysML profile.
    * 
    * @throws CoreException
    *            on error during load.
    */
   public void readSysML() throws CoreException {
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/MD_customization_for_SysML.mdzip.uml", options);
   }

   /**
    * Reads the UPDM profile.
    * 
    * @throws CoreException
    *            on error during load.
    */
   public void readUPDM() throws CoreException {
      // Three resources load into one model in this order. A CoreException from one ends the
      // method, so later resources are not read and earlier ones are not undone here.
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/UPDM_Customization.mdzip.uml", options);
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/UPDM_Constraints.mdzip.uml", options);
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/UPDM_Profile.mdzip.uml", options);
   }

   /**
    * Reads the Ecore profile.
    * 
    * @throws CoreException
    *            on error during load.
    */
   public void readEcore() throws CoreException {
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/Ecore_Profile.mdzip.uml", options);
   }

   /**
    * Reads the BPMN profile.
    * 
    * @throws CoreException
    *            on error during load.
    */
   public void readBPMN() throws CoreException {
      // The constraints resource is read only when this system property is set, maps to a known
      // version, and that version is V19 or V2021X. In every other case, including an unset or
      // unrecognised value, it is skipped without error and only the customization and profile are
      // read.
      String mdVersion = System.getProperty("magicdraw.profile.version");
      if (mdVersion != null) {
         MagicDrawVersion version = MagicDrawVersion.getVersion(mdVersion);
         if (version != null) {
            if (version.equals(MagicDrawVersion.V19) || version.equals(MagicDrawVersion.V2021X)) {
               ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/BPMN2_Constraints.mdzip.uml", options);
            }
         }
      }
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/BPMN2_Customization.mdzip.uml", options);
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/BPMN2_Profile.mdzip.uml", options);
   }

   /**
    * Reads the UAF profile.
    * 
    * @throws CoreException
    *            on error during load.
    */
   public void readUAF() throws CoreException {
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/UAF_Customization.mdzip.uml", options);
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/UAF_Constraints.mdzip.uml", options);
      ModelResourceReader.read(model, "pathmap://MAGIC_DRAW/UAF_Profile.mdzip.uml", options);
   }

}
