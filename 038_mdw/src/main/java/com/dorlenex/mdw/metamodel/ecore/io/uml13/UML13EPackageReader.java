package com.dorlenex.mdw.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.metamodel.ecore.convert.EcoreEPackageReader;

/**
 * Reader to load an UML 1.3 package into an EPackage.
 */
public class UML13EPackageReader extends EcoreEPackageReader {
   /**
    * Name this reader reports for UML 1.3 packages.
    */
   protected String getModelReaderName() {
      return "UML 1.3";
   }
}
