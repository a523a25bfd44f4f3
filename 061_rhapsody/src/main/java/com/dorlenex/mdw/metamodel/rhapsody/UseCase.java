/*
 * Classifier with entry point, extension point and describing diagram lists, plus one behavior
 * override flag.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface UseCase extends Classifier {
	MDWEList getEntryPoints();

	MDWEList getExtensionPoints();

	boolean isBehaviorOverriden();

	void setIsBehaviorOverriden(boolean value);

	MDWEList getDescribingDiagrams();

} // UseCase
