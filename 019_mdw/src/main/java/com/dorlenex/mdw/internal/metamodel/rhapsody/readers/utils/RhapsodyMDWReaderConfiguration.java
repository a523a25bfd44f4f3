/*
 * Replaces seven shared reader instances with the modified readers. readerFor looks up the
 * instance field of RhapsodyXReader by name, so afterwards it returns a modified reader for
 * ModelElement, Project, Package, Classifier, File, Instance and GraphElement. It does the same
 * for classes without a reader of their own that fall back to one of these. getReadClass strips
 * Modified as it strips Rhapsody, so each modified reader reads the same class as the reader it
 * replaces.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedClassifierReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedFileReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedGraphElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedInstanceReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedModelElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedPackageReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedProjectReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyClassifierReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyFileReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyGraphElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyInstanceReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyModelElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyPackageReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyProjectReader;

/**
 * The configuration of the MDW reader: the modified readers take the place of the readers they
 * extend.
 */
public class RhapsodyMDWReaderConfiguration implements ReaderConfiguration {

	/**
	 * Run this before the read starts. readFeature also calls RhapsodyModelElementReader.instance
	 * directly for every reference, so a read started earlier would mix base and modified readers.
	 */
	public void configureReaders() {
		RhapsodyModelElementReader.instance = new ModifiedModelElementReader();
		RhapsodyProjectReader.instance = new ModifiedProjectReader();
		RhapsodyPackageReader.instance = new ModifiedPackageReader();
		RhapsodyClassifierReader.instance = new ModifiedClassifierReader();
		RhapsodyFileReader.instance = new ModifiedFileReader();
		RhapsodyInstanceReader.instance = new ModifiedInstanceReader();
		RhapsodyGraphElementReader.instance = new ModifiedGraphElementReader();
	}
}
