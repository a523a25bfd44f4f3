package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Inside this package, Class names this interface, so java.lang.Class must be written fully
 * qualified.
 */
public interface Class extends Classifier {

	boolean isAbstract();
	
	void setAbstract(boolean value);

	boolean isInterface();
	
	void setInterface(boolean value);
	
	/**
	 * Contains the super types of this type.
	 */
	MDWEList<Class> getSuperTypes();

	/**
	 * Declared operations of this class.
	 */
	MDWEList<Operation> getOperations();

	/**
	 * Declared features of this class.
	 */
	MDWEList<StructuralFeature> getStructuralFeatures();

}
