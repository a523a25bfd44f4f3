/*
 * Copies a Rhapsody file's implementation name, specification name, path and relative path onto
 * the exported File, and links the classifiers the file contains. Each setter runs only when the
 * COM getter returns a non-null string, so a null leaves the File's existing value in place.
 * Contained classifiers are first looked up in the shared objects map and are built through the
 * base classifier reader's shared instance only when that lookup returns null.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyClassifierReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyFileReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFile;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModifiedFileReader extends RhapsodyFileReader {
	@Override
	public void buildAttributeFileImpName(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		String irpimpName = comObject.getImpName(0);
		if (irpimpName != null) {
			rhpObject.setImpName(irpimpName);
		}
	}

	@Override
	public void buildAttributeFileSpecName(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		String irpspecName = comObject.getSpecName(0);
		if (irpspecName != null) {
			rhpObject.setSpecName(irpspecName);
		}
	}

	@Override
	public void buildAttributeFilePath(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		// Passes 1 to getPath, whereas the relative-path method below passes 0; the two methods
		// differ only in this argument and in the setter they call.
		String path = comObject.getPath(1);
		if (path != null) {
			rhpObject.setPath(path);
		}
	}

	@Override
	public void buildAttributeFileRelativePath(File mdwFile, IRPFile irpFile, Map objects, boolean doFullExport) {
		String path = irpFile.getPath(0);
		if (path != null) {
			mdwFile.setRelativePath(path);
		}
	}

	@Override
	public void buildRelationFileElements(File rhpObject, IRPFile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Element
		IRPCollection elements = comObject.getElements();
		List elementsList = elements.toList();
		Iterator i = elementsList.iterator();
		while (i.hasNext()) {
			// Elements that are not IRPClassifier are skipped, so the File lists only classifiers;
			// stub and unresolved flags are not checked here.
			Object element = i.next();
			if (element instanceof IRPClassifier) {
				IRPClassifier irpclassifier = (IRPClassifier) element;
				ModelElement target = (ModelElement) find(irpclassifier, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyClassifierReader.instance.build(irpclassifier, factory, objects, reader, policy, mdwProgressMonitor);
				}
				// A lookup hit that is not a Classifier is ignored, and classifiers are appended
				// in collection order.
				if ((target != null) && (target instanceof Classifier)) {
					rhpObject.getElements().add((Classifier) target);
				}
			}
		}
	}
}
