package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.metamodel.odx.ODX;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;

/**
 * Enumerated type of ODX physical file extensions
 */
public enum ODXFileExtensions implements Enumerator
{
   /**
    * value is the Enumerator integer. GENERIC and PACKAGE both use the ODX class as container.
    */
   GENERIC(0, "odx", "Generic", OdxPackage.eINSTANCE.getODX()),
   COMPARAM_SPEC(1, "odx-c", "ComparamSpec", OdxPackage.eINSTANCE.getComparamSpec()),
   COMPARAM_SUBSET(2, "odx-cs", "ComparamSubset", OdxPackage.eINSTANCE.getComparamSubset()),
   DIAG_LAYER_CONT(3, "odx-d", "DiagLayerContainer", OdxPackage.eINSTANCE.getDiagLayerContainer()),
   VEHICLE_INFO(4, "odx-v", "VehicleInfoSpec", OdxPackage.eINSTANCE.getVehicleInfoSpec()),
   FLASH(5, "odx-f", "Flash", OdxPackage.eINSTANCE.getFlash()),
   MULTIPLE_ECU_JOB(6, "odx-m", "MultipleEcuJobSpec", OdxPackage.eINSTANCE.getMultipleEcuJobSpec()),
   ECU_CONFIG(7, "odx-e", "EcuConfig", OdxPackage.eINSTANCE.getEcuConfig()),
   FUNCTION_DICTIONARY(8, "odx-fd", "FunctionDictionary", OdxPackage.eINSTANCE.getFunctionDictionary()),
   PACKAGE(9, "pdx", "PackagedData", OdxPackage.eINSTANCE.getODX()),
   PACKAGE_CATALOG(10, "xml", "Catalog", OdxPackage.eINSTANCE.getCatalog());
   
   /**
    * A PDX entry must have exactly this name, with no directory prefix, to be read as the package
    * catalog.
    */
   public static final String PACKAGE_CATALOG_FILE = "index.xml";
   
   /**
    * File extension index.
    */
   private int value;
   
   /**
    * File extension literal.
    */
   private String extension;
   
   /**
    *  Name label.
    */
   private String label;
   
   /**
    * ODX Metamodel as the most great container class
    */
   private EClass container;

   /**
    * Constructor 
    * @param value
    * @param extension
    * @param label
    * @param container
    */
   private ODXFileExtensions(int value, String extension, String label, EClass container)
   {
      this.value = value;
      this.extension = extension;
      this.label = label;
      this.container = container;
   }
   
   /**
    * Returns the integer value of the enumerator. 
    * Implements a method in an Enumerator interface
    */
   public int getValue() 
   {
      return value;
   }

   /**
    * Returns the literal value of the enumerator, which is its string representation. 
    * Implements a method in an Enumerator interface
    */
   public String getLiteral() 
   {
      return extension; 
   }
      
   /**
    * Returns the name of the enumerator. This is the text that appears in the user interface. 
    * Implements a method in an Enumerator interface
    */
   public String getName() 
   {
      return label;
   }
   
   /**
    * Returns the name of the enumerator. 
    */
   @Override
   public String toString() 
   {
      // This gives the label, e.g. "Generic", so valueOf cannot parse it back.
      return getName();  
   }
   
   /**
    * Get {@link EClass} container
    * 
    * @return
    */
   public EClass getContainer()
   {
      return container;
   }
   
   /**
    * Return the extension
    * 
    * @return a {@link String}
    */
   public String getExtension()
   {
      return extension;
   }
   
   /**
    * Return the dotted extension (.e.g. ".odx") 
    * 
    * @return a {@link String}
    */
   public String getDottedExtension()
   {
      // For example, DIAG_LAYER_CONT gives ".odx-d".
      return new StringBuilder(".").append(extension).toString();
   }
   
   /**
    * Return the label
    * 
    * @return a {@link String}
    */
   public String getLabel()
   {
      return label;
   }
   
   /**
    * Get the {@link ODXFileExtensions} from file name.
    * 
    * @param fileName {@link String} with the file name or URI  
    * 
    * @return {@link ODXFileExtensions} corresponding to the extension of the file name
    *         return <code>null</code> if the file name is <code>null</code>, empty or its extension is not known
    */
   public static ODXFileExtensions getFileExtensions(String fileName) 
   {
      if (fileName == null || fileName.length() == 0)
      {
         // Invalid empty file name
         return null;
      }
      // The greedy pattern strips everything up to the last dot: "dir/a.b.odx-d" gives "odx-d". A
      // name with no dot is kept whole. The match below is case-sensitive, so "X.ODX" gives null.
      String fileExtension = fileName.replaceAll(".*\\.", "");
      
      if (GENERIC.getExtension().equals(fileExtension))
         return GENERIC;
      else
      if (COMPARAM_SPEC.getExtension().equals(fileExtension))
         return COMPARAM_SPEC;
      else
      if (COMPARAM_SUBSET.getExtension().equals(fileExtension))
         return COMPARAM_SUBSET;
      else
      if (DIAG_LAYER_CONT.getExtension().equals(fileExtension))
         return DIAG_LAYER_CONT;
      else
      if (ECU_CONFIG.getExtension().equals(fileExtension))
         return ECU_CONFIG;
      else
      if (FLASH.getExtension().equals(fileExtension))
         return FLASH;
      else
      if (FUNCTION_DICTIONARY.getExtension().equals(fileExtension))
         return FUNCTION_DICTIONARY;
      else
      if (MULTIPLE_ECU_JOB.getExtension().equals(fileExtension))
         return MULTIPLE_ECU_JOB;
      else
      if (VEHICLE_INFO.getExtension().equals(fileExtension))
         return VEHICLE_INFO;
      else
      if (PACKAGE.getExtension().equals(fileExtension))
         return PACKAGE;
      else
      if (PACKAGE_CATALOG.getExtension().equals(fileExtension))
         return PACKAGE_CATALOG;
      else
         return null;
   }
   
   /**
    * Get the {@link ODXFileExtensions} from {@link ODX} object.
    * 
    * @param odx {@link ODX}  
    * 
    * @return {@link ODXFileExtensions} corresponding to the {@link ODX} object 
    *         return <code>null</code> if the {@link ODX} object is not known or invalid
    */
   public static ODXFileExtensions getFileExtensions(ODX odx) 
   {
      // Never returns GENERIC, PACKAGE or PACKAGE_CATALOG.
      if (odx == null)
         return null;
      
      // The first non-null content wins in this fixed order, so an ODX holding both a comparam
      // spec and a layer container maps to COMPARAM_SPEC.
      if (odx.getComparamSpec() != null)
         return COMPARAM_SPEC;
      else
      if (odx.getComparamSubset() != null)
         return COMPARAM_SUBSET;
      else
      if (odx.getDiagLayerContainer() != null)
         return DIAG_LAYER_CONT;
      else
      if (odx.getEcuConfig() != null)
         return ECU_CONFIG;
      else
      if (odx.getFlash() != null)
         return FLASH;
      else
      if (odx.getFunctionDictionary() != null)
         return FUNCTION_DICTIONARY;
      else
      if (odx.getMultipleEcuJobSpec() != null)
         return MULTIPLE_ECU_JOB;
      else
      if (odx.getVehicleInfoSpec() != null)
         return VEHICLE_INFO;
      else
         return null;
   }
}
