/*
 * Reconciles each instance of a model with the decorations its type has under a new metamodel. run
 * looks up each object's type in the new metamodel and finds or creates the annotation that holds
 * the decorations. It then removes contents whose class is no longer a decoration and creates
 * instances of the decoration classes not yet present. canRun tells callers whether this work is
 * needed at all.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Brings the objects of a model in line with a new set of applied metamodel extensions: each
 * object of a decorated type gets one instance of each missing decoration class in its extension
 * annotation, and decorations of extensions no longer applied are dropped.
 */
class ApplyExtensionsOperation {

	private static final String SOURCE = "http://www.mdworkbench.com/metamodelExtension";

	private final AbstractModel model;
	private final AbstractMetamodel newMetamodel;

	ApplyExtensionsOperation(AbstractModel model, AbstractMetamodel newMetamodel) {
		this.model = model;
		this.newMetamodel = newMetamodel;
	}

	/**
	 * @return true when the new metamodel applies another set of extensions than the model has
	 */
	boolean canRun() {
		// Both sides are copied into sets, so order and repetition do not matter: [A, B] against
		// [B, A, A] compares equal, and canRun returns false.
		Collection<MetamodelExtension> current = new HashSet<MetamodelExtension>(model.getAppliedMetamodelExtensions());
		Collection<MetamodelExtension> next = new HashSet<MetamodelExtension>(newMetamodel.getAppliedMetamodelExtensions());
		return !current.equals(next);
	}

	void run() {
		for (MDWObject instance : model.getInstances()) {
			InternalMDWObject object = (InternalMDWObject) instance;
			MetaObject type = newMetamodel.getMetaObject(object.eClass());
			Collection<EClass> decorations;
			if (type instanceof ExtendedMetaObject) {
				decorations = ((ExtendedMetaObject) type).getDecorations();
			} else {
				// A type with no decorations gets an empty collection, so an existing annotation
				// is stripped of every non-null decoration below.
				decorations = new ArrayList<EClass>();
			}
			EAnnotation annotation = object.getEAnnotation(SOURCE);
			if (annotation == null) {
				// An object with neither an annotation nor decorations is left untouched, and no
				// empty annotation is created for it.
				if (decorations.isEmpty()) {
					continue;
				}
				annotation = EcoreFactory.eINSTANCE.createEAnnotation();
				annotation.setSource(SOURCE);
				annotation.setEModelElement(object);
			}
			EList<EObject> contents = annotation.getContents();

			// drop decorations of extensions no longer applied
			List<EObject> stale = new ArrayList<EObject>();
			// Stale entries are collected first and removed afterwards, because removing from the
			// list while iterating over it would fail. Null entries are skipped and stay in place.
			for (EObject decoration : contents) {
				if (decoration != null && !decorations.contains(decoration.eClass())) {
					stale.add(decoration);
				}
			}
			contents.removeAll(stale);

			// add the missing decorations
			for (EClass decoration : decorations) {
				// hasDecoration uses isInstance, so an instance of a subclass of the decoration
				// class counts as present. Example: decorations {A, B} with contents [a, c] keep
				// [a] after removal, then gain a new B instance.
				if (!hasDecoration(contents, decoration)) {
					// The instance is created through the factory of the decoration's own package.
					contents.add(decoration.getEPackage().getEFactoryInstance().create(decoration));
				}
			}
		}
	}

	private static boolean hasDecoration(EList<EObject> contents, EClass decoration) {
		for (EObject object : contents) {
			if (object != null && decoration.isInstance(object)) {
				return true;
			}
		}
		return false;
	}
}
