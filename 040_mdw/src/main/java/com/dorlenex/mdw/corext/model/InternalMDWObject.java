/*
 * Lets a model record and read which model an object belongs to, and which meta object describes
 * it.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * The internal face of a model object: its binding to a model and its meta object.
 */
public interface InternalMDWObject extends MDWEObject {

	/**
	 * Attaches the object to a model, or with null detaches it while keeping its metamodel.
	 */
	void eDefaultModel(DefaultModel model);

	DefaultModel eDefaultModel();

	MetaObject eMetaObject();
}
