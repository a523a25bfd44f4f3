package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Interface of DXL scripts to analyse Surrogate modules and objects.
 */
public interface SurrogateModuleAnalyser {

  /**
   * Gets the name of the DXL function to call to analyse a module during detection
   */
  String getModuleDetectionFunctionName();

  /**
   * Gets the name of the DXL function to call to write DXL data for a module
   */
  String getModuleDataWritingFunctionName();

  /**
   * Gets the name of the DXL function to call to analyse an object during detection
   */
  String getObjectDetectionFunctionName();

  /**
   * Gets the name of the DXL function to call to write DXL data for an object
   */
  String getObjectDataWritingFunctionName();
  
  /**
   * Creates the DXL fragment that contains the DXL functions
   */
  DXLFragment createFragment();
  
  /**
   * Creates Surrogate data from properties
   */
  Object createSurrogateData(PropertySet properties);
  
  /**
   * Restores Surrogate data from attributes
   */
  Object restoreSurrogateData(Attributes attributes);

  /**
   * Stores Surrogate data to attributes
   */
  void storeSurrogateData(Object surrogateData, AttributesImpl attributes);
}
