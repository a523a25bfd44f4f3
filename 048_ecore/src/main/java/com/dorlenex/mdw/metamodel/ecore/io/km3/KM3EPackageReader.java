/*
 * Reuses the Ecore package reader unchanged, reporting its model reader name as "KM3".
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import com.dorlenex.mdw.metamodel.ecore.convert.EcoreEPackageReader;

public class KM3EPackageReader extends EcoreEPackageReader {

	@Override
	protected String getModelReaderName() {
		return "KM3";
	}

}
