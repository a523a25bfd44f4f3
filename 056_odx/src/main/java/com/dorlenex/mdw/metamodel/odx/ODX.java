package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>ODX</b></em>'.
 */
public interface ODX extends MDWEObject, EModelElement {

   /**
    * Returns a {@link DiagLayerContainer} value for DiagLayerContainer
    */
   public DiagLayerContainer getDiagLayerContainer();
   
   /**
    * Sets a {@link DiagLayerContainer} value for DiagLayerContainer
    */
   public void setDiagLayerContainer(DiagLayerContainer value);

   /**
    * Returns a {@link ComparamSpec} value for ComparamSpec
    */
   public ComparamSpec getComparamSpec();
   
   /**
    * Sets a {@link ComparamSpec} value for ComparamSpec
    */
   public void setComparamSpec(ComparamSpec value);

   /**
    * Returns a {@link VehicleInfoSpec} value for VehicleInfoSpec
    */
   public VehicleInfoSpec getVehicleInfoSpec();
   
   /**
    * Sets a {@link VehicleInfoSpec} value for VehicleInfoSpec
    */
   public void setVehicleInfoSpec(VehicleInfoSpec value);

   /**
    * Returns a {@link Flash} value for Flash
    */
   public Flash getFlash();
   
   /**
    * Sets a {@link Flash} value for Flash
    */
   public void setFlash(Flash value);

   /**
    * Returns a {@link EcuConfig} value for EcuConfig
    */
   public EcuConfig getEcuConfig();
   
   /**
    * Sets a {@link EcuConfig} value for EcuConfig
    */
   public void setEcuConfig(EcuConfig value);

   /**
    * Returns a {@link MultipleEcuJobSpec} value for MultipleEcuJobSpec
    */
   public MultipleEcuJobSpec getMultipleEcuJobSpec();
   
   /**
    * Sets a {@link MultipleEcuJobSpec} value for MultipleEcuJobSpec
    */
   public void setMultipleEcuJobSpec(MultipleEcuJobSpec value);

   /**
    * Returns a {@link ComparamSubset} value for ComparamSubset
    */
   public ComparamSubset getComparamSubset();
   
   /**
    * Sets a {@link ComparamSubset} value for ComparamSubset
    */
   public void setComparamSubset(ComparamSubset value);

   /**
    * Returns a {@link FunctionDictionary} value for FunctionDictionary
    */
   public FunctionDictionary getFunctionDictionary();
   
   /**
    * Sets a {@link FunctionDictionary} value for FunctionDictionary
    */
   public void setFunctionDictionary(FunctionDictionary value);

   /**
    * Returns a {@link String} value for ModelVersion
    */
   public String getModelVersion();
   
   /**
    * Sets a {@link String} value for ModelVersion
    */
   public void setModelVersion(String value);

   /**
    * Unsets the feature {@link #getModelVersion() ModelVersion}.
    */
   public void unsetModelVersion();

   /**
    * Returns whether the feature {@link #getModelVersion() ModelVersion} is set.
    */
   public boolean isSetModelVersion();

   /**
    * Returns a {@link ODXCategory} value for OdxCategory
    */
   public ODXCategory getOdxCategory();
}
