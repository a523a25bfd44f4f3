package com.dorlenex.mdw.metamodel.ecore.util;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.DataType;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates elements required by class models managed by mdw.
 * 
 */
public class ModelInitializer implements Runnable {

  /**
   * Package to which created elements are inserted.
   */
  protected com.dorlenex.mdw.metamodel.ecore.Package predefinedPackage;
  /**
   * Name of the predefined types package that is created in the model.
   */
  public static final String predefinedTypesPackageName = "ecorePredefinedTypes";
  // attribute to keep track of the primitive types that are created
  protected Map createdPrimitiveTypes;
  protected Model model;

  /**
   * Create a new model initializer for the given model.
   * 
   * @param model the model to initialize.
   */
  public ModelInitializer(Model model) {
    this.model = model;
  }

  @Override
  public void run() {
    // Replaced on every run, so it holds only the latest run's types. A second run also creates a
    // second package.
    createdPrimitiveTypes = new HashMap();
    // first create the package holding the predefined data types
    com.dorlenex.mdw.metamodel.ecore.Package pack = (com.dorlenex.mdw.metamodel.ecore.Package) model.create("Package");
    pack.setName(predefinedTypesPackageName);
    // Must be set before the calls below, which add each type to this package.
    predefinedPackage = pack;

    // First argument is the Ecore type name, second the Java instance class name.
    createPredefinedDataType("EBoolean", "boolean", true); // $NON-NLS-1$
    createPredefinedDataType("EString", "java.lang.String", true); // $NON-NLS-1$
    createPredefinedDataType("EInt", "int", true); // $NON-NLS-1$
    createPredefinedDataType("EDouble", "double", true); // $NON-NLS-1$
    createPredefinedDataType("EFloat", "float", true); // $NON-NLS-1$
    createPredefinedDataType("ELong", "long", true); // $NON-NLS-1$

  }

  /**
   * Only valid after run has set the package and map. A repeated name replaces the map entry, but
   * both types stay in the package.
   */
  protected DataType createPredefinedDataType(String name, String instName, boolean serializable) {

    DataType predefined = (DataType) model.create("DataType");
    predefined.setInstanceClassName(instName);
    predefined.setName(name);
    predefined.setSerializable(serializable);
    predefinedPackage.getClassifiers().add(predefined);
    createdPrimitiveTypes.put(name, predefined);
    return predefined;
  }

  /**
   * @return the model associated to this model initializer.
   */
  public Model getModel() {
    return model;
  }

}
