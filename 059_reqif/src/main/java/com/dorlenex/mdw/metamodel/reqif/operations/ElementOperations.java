/*
 * Shared creation helper for the operations classes. create builds an object of the given EClass
 * in the same model as an existing object when that object has one, and otherwise uses the ReqIF
 * factory. It then sets an EMF-generated UUID as the identifier of any Identifiable result.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base class for operations.
 */
class ElementOperations {
	
	@SuppressWarnings("unchecked")
	static <T extends MDWObject> T create(EClass eClass, MDWObject from) {
		T result = createInstance(eClass, from);
		// Only Identifiable results get an identifier; other objects, such as extension attributes
		// or embedded values, are returned without one.
		if (result instanceof Identifiable) {
			((Identifiable) result).setIdentifier(EcoreUtil.generateUUID());
		}
		return result;
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends MDWObject> T createInstance(EClass eClass, MDWObject from) {
		// from must not be null, since eModel is called on it directly.
		Model model = from.eModel();
		if (model != null) {
			return (T) model.create(eClass);
		}
		return (T) ReqifFactory.eINSTANCE.create(eClass);
	}
}
