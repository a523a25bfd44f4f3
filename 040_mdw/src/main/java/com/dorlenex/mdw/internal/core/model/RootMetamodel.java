/*
 * Builds a metamodel containing only the root type. At construction it creates a frozen EPackage
 * holding one abstract EClass named after MDWObject, with MDWObject as its instance class, and
 * wraps that class in a RootMetaObject. Type lookups by name or class resolve only to that root
 * and throw NoSuchTypeException for anything else. Extensions are neither offered nor applied.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

class RootMetamodel extends DefaultMetamodel {
	
	/**
	 * Serves as both the package name and its namespace prefix.
	 */
	static final String UNIQUE_ID = "mdw";
	static final String PRESENTATION_NAME = "MDWorkbench Root Metamodel";

	private final RootMetaObject root;
	private final EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();

	RootMetamodel() {
		this.ePackage.setName(UNIQUE_ID);
		this.ePackage.setNsPrefix(UNIQUE_ID);
		this.ePackage.setNsURI("http://models.example/root");
		
		// The factory is bound to the package, and the root class is added and wrapped, all before
		// the package is frozen at the end of the constructor.
		EFactory factory = EcoreFactory.eINSTANCE.createEFactory();
		factory.setEPackage(ePackage);

		EClass rootClass = EcoreFactory.eINSTANCE.createEClass();
		rootClass.setName(ClassUtils.getSimpleName(MDWObject.class));
		rootClass.setAbstract(true);
		rootClass.setInstanceClass(MDWObject.class);
		ePackage.getEClassifiers().add(rootClass);

		// define the root meta object
		this.root = new RootMetaObject(this, rootClass);

		((EPackageImpl) this.ePackage).freeze();
	}
	
	@Override
	public Collection<MetamodelExtension> getApplicableMetamodelExtensions() {
		return Collections.emptyList();
	}

	@Override
	public InternalMetamodel applyMetamodelExtensions(Collection<MetamodelExtension> extensions) {
		return this;
	}

	@Override
	public EPackage getEPackage() {
		return ePackage;
	}

	@Override
	public Collection<EPackage> getEPackages() {
		return Collections.singleton(ePackage);
	}
	
	RootMetaObject getRoot() {
		return root;
	}

	/**
	 * Reports no classifiers and finds none by name; the root is reached through the getMetaObject
	 * methods instead.
	 */
	@Override
	public EList<EClassifier> getEClassifiers() {
		return ECollections.emptyEList();
	}

	@Override
	public EClassifier getEClassifier(String name) {
		return null;
	}

	/**
	 * Without a qualified name, the simple name must be non-null and equal MDWObject's simple
	 * name. With one, the simple name is ignored and only MDWObject's fully qualified class name
	 * matches.
	 */
	@Override
	protected MetaObject getMetaObject(String qualifiedName, String simpleName) throws NoSuchTypeException {
		if (qualifiedName == null) {
			if (simpleName.equals(ClassUtils.getSimpleName(MDWObject.class))) {
				return getRoot();
			} else {
				throw new NoSuchTypeException(simpleName + " is not a valid type for metamodel " + getPresentationName());
			}
		} else if (qualifiedName.equals(MDWObject.class.getName())) {
			return getRoot();
		} else {
			throw new NoSuchTypeException(qualifiedName + " is not a valid type for metamodel " + getPresentationName());
		}
	}

	@Override
	public Collection<MetaObject> getMetaObjects() {
		return Collections.<MetaObject> singleton(getRoot());
	}

	@Override
	public MetaObject getMetaObject(Class<?> clazz) throws NoSuchTypeException {
		// Compares by identity, so subclasses or implementations of MDWObject are rejected too.
		if (clazz == MDWObject.class) {
			return getRoot();
		} else {
			throw new NoSuchTypeException(clazz.getName() + " is not a valid type for metamodel " + getPresentationName());
		}
	}
}
