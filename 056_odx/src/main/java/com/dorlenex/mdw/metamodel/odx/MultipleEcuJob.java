package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Multiple Ecu Job</b></em>'.
 */
public interface MultipleEcuJob extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject, ODXAudienceObject {

   /**
    * Returns an {@link MDWEList} of Funct Class Refs
    */
   public MDWEList<ODXLink> getFunctClassRefs();

   /**
    * Returns an {@link MDWEList} of Prog Codes
    */
   public MDWEList<ProgCode> getProgCodes();

   /**
    * Returns an {@link MDWEList} of Input Params
    */
   public MDWEList<InputParam> getInputParams();

   /**
    * Returns an {@link MDWEList} of Output Params
    */
   public MDWEList<OutputParam> getOutputParams();

   /**
    * Returns an {@link MDWEList} of Neg Output Params
    */
   public MDWEList<NegOutputParam> getNegOutputParams();

   /**
    * Returns an {@link MDWEList} of Diag Layer Refs
    */
   public MDWEList<ODXLink> getDiagLayerRefs();

   /**
    * Returns a {@link boolean} value for IsExecutable
    */
   public boolean isExecutable();
   
   /**
    * Sets a {@link boolean} value for IsExecutable
    */
   public void setIsExecutable(boolean value);

   /**
    * Unsets the feature {@link #isExecutable() IsExecutable}.
    */
   public void unsetIsExecutable();

   /**
    * Returns whether the feature {@link #isExecutable() IsExecutable} is set.
    */
   public boolean isSetIsExecutable();

   /**
    * Returns a {@link String} value for Semantic
    */
   public String getSemantic();
   
   /**
    * Sets a {@link String} value for Semantic
    */
   public void setSemantic(String value);
}
