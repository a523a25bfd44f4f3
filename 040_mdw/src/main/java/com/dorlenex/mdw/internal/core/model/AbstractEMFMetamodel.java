/*
 * Metamodel built over an ordered list of EMF packages whose first entry serves as the main
 * package. Classifier lookups search the packages in list order, and meta objects come from a
 * MetaObjectContainer created over the same list during construction. Outside an Eclipse-based
 * platform each package is also put into the global EPackage registry under its namespace URI.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

public abstract class AbstractEMFMetamodel extends DefaultMetamodel {

	/**
	 * Ordered; index 0 is the package that getEPackage returns.
	 */
	private final List<EPackage> ePackages;

	private MetaObjectContainer metaObjectContainer;

	public AbstractEMFMetamodel(EPackage ePackage) {
		ePackages = new ArrayList<EPackage>();
		ePackages.add(ePackage);
		// The given package is already first, so registerSuperPackage skips it and appends its
		// parents, and sub packages follow; for P with parent Q and sub package S the list becomes
		// P, Q, S.
		registerSuperPackage(ePackage, ePackages);
		registerSubPackages(ePackage, ePackages);
		init();
	}

	public AbstractEMFMetamodel(List<EPackage> ePackages) {
		// The given list itself is stored, not copied, and its first element becomes the main
		// package.
		this.ePackages = ePackages;
		init();
	}

	private void init() {
		metaObjectContainer = new MetaObjectContainer(this, ePackages);

		if (!WorkbenchPlatform.isEclipseBased()) {
			for (EPackage p : ePackages) {
				// Registers by namespace URI, so a later package with the same URI replaces an
				// earlier one in the registry.
				EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
			}
		}
	}

	@Override
	public final InternalMetamodel applyMetamodelExtensions(Collection<MetamodelExtension> extensions) {
		// With no extensions this metamodel is used as it is; otherwise the manager builds the
		// extended metamodel.
		if (extensions.isEmpty()) {
			return this;
		}
		else {
			return ((MetamodelManagerImpl) getManager()).applyMetamodelExtensions(this, extensions);
		}
	}

	@Override
	public final EPackage getEPackage() {
		return ePackages.get(0);
	}

	@Override
	public final EClassifier getEClassifier(String name) {
		// The first package in list order that defines the name wins; null when none does.
		for (EPackage ePackage : ePackages) {
			EClassifier eClassifier = ePackage.getEClassifier(name);
			if (eClassifier != null) {
				return eClassifier;
			}
		}
		return null;
	}

	@Override
	public EList<EClassifier> getEClassifiers() {
		// A new list on each call, holding the classifiers of all packages in list order.
		UniqueEList<EClassifier> result = new UniqueEList<EClassifier>();
		for (EPackage ePackage : ePackages) {
			result.addAllUnique(ePackage.getEClassifiers());
		}
		return result;
	}

	@Override
	public final Collection<EPackage> getEPackages() {
		return Collections.unmodifiableCollection(ePackages);
	}

	@Override
	public final Collection<MetaObject> getMetaObjects() {
		return metaObjectContainer.getMetaObjects();
	}

	@Override
	public final MetaObject getMetaObject(Class<?> clazz) {
		return metaObjectContainer.getMetaObject(clazz);
	}

	@Override
	protected MetaObject getMetaObject(String qualifiedName, String simpleName) {
		return metaObjectContainer.getMetaObject(qualifiedName, simpleName);
	}

	private void registerSuperPackage(EPackage ePackage, Collection<EPackage> result) {
		// Adds the package itself, unless already present, before walking up to its parents.
		if (!result.contains(ePackage)) {
			result.add(ePackage);
		}

		EPackage superPackage = ePackage.getESuperPackage();
		if (superPackage != null) {
			registerSuperPackage(superPackage, result);
		}
	}

	private static void registerSubPackages(EPackage ePackage, Collection<EPackage> result) {
		for (EPackage subPackage : ePackage.getESubpackages()) {
			result.add(subPackage);
			registerSubPackages(subPackage, result);
		}
	}
}
