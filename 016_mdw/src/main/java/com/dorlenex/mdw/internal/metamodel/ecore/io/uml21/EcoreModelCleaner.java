/*
 * Prunes an Ecore model in two passes when run. The first pass drops each data type that no typed
 * element refers to. The second walks every root package depth-first and removes packages that
 * hold nothing but annotations, together with those annotations.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.Package;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

/**
 * Removes unused elements from an Ecore model
 */
public class EcoreModelCleaner implements Runnable {
	
	private final Model ecore;
	
	public EcoreModelCleaner(Model ecore) {
		this.ecore = ecore;
	}

	@Override
	public void run() {
		// Data types go first, so packages that held only unused data types are already empty when
		// the package pass checks them.
		removeUnusedDataTypes();
		removeEmptyPackages();
	}
	
	private void removeEmptyPackages() {
		for (Object o : ecore.getInstances("Package").copy()) {
			Package ePackage = (Package) o;
			// Only root packages start the walk, because the recursion reaches every subpackage
			// below them.
			if (ePackage.getSuperPackage() == null) {
				removeEmptyPackages(ePackage);
			}
		}
	}

	private void removeEmptyPackages(Package ePackage) {
		// process bottom-up (remove childs before parents)
		for (Object o : ePackage.getSubpackages().copy()) {
			removeEmptyPackages((Package) o);
		}
		// Children are handled first, so a parent whose subpackages were all removed can itself
		// test as empty here.
		if (isEmpty(ePackage)) {
			// empty
			removeAnnotations(ePackage);
			// The package is detached from its parent before it leaves the model, and its
			// annotations were removed just before that.
			ePackage.setSuperPackage(null);
			ecore.remove(ePackage);
		}
	}
	
	private void removeAnnotations(ModelElement element) {
		for (Object o : element.getAnnotations().copy()) {
			Annotation a = (Annotation) o;
			a.setModelElement(null);
			ecore.remove(a);
		}
	}

	/**
	 * A package whose contents are only two annotations is empty. A package with one data type is
	 * not.
	 */
	private boolean isEmpty(Package ePackage) {
		for (Object o : ePackage.eContents()) {
			if (! (o instanceof Annotation)) {
				return false;
			}
		}
		// only annotations, we consider empty package
		return true;
	}

	private void removeUnusedDataTypes() {
		for (Object o : ecore.getInstances("DataType").copy()) {
			DataType dataType = (DataType) o;
			if (! isUsed(dataType)) {
				// The data type is detached from its package before removal, which can leave that
				// package empty for the next pass.
				dataType.setPackage(null);
				ecore.remove(dataType);
			}
		}
	}
	
	private boolean isUsed(DataType dataType) {
		for (Object o : ecore.getInstances("TypedElement",true)) {
			TypedElement typedElement = (TypedElement) o;
			if (dataType.equals(typedElement.getType())) {
				return true;
			}
		}
		return false;
	}

}
