package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Multiple Ecu Job Spec</b></em>'.
 */
public interface MultipleEcuJobSpec extends ODXCategory {

   /**
    * Returns an {@link MDWEList} of Multiple Ecu Jobs
    */
   public MDWEList<MultipleEcuJob> getMultipleEcuJobs();

   /**
    * Returns a {@link DiagDataDictionarySpec} value for DiagDataDictionarySpec
    */
   public DiagDataDictionarySpec getDiagDataDictionarySpec();
   
   /**
    * Sets a {@link DiagDataDictionarySpec} value for DiagDataDictionarySpec
    */
   public void setDiagDataDictionarySpec(DiagDataDictionarySpec value);

   /**
    * Returns an {@link MDWEList} of Funct Classs
    */
   public MDWEList<FunctClass> getFunctClasss();

   /**
    * Returns an {@link MDWEList} of Additional Audiences
    */
   public MDWEList<AdditionalAudience> getAdditionalAudiences();

   /**
    * Returns an {@link MDWEList} of Import Refs
    */
   public MDWEList<ODXLink> getImportRefs();
}
