package com.dorlenex.mdw.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.metamodel.ecore.convert.EcoreEPackageReader;

/**
 * EPackage reader associated with the UML 2.1 model reader.
 */
public class UML21EPackageReader extends EcoreEPackageReader {

	@Override
	protected String getModelReaderName() {
		// Name of the model reader this EPackage reader is paired with.
		return "UML 2.1";
	}
}
