/*
 * Model type whose body elements are typed as EObject, which lets one ordered list hold mixed
 * content.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EObject;

/**
 * A cell of a table: its body elements (paragraphs, tables).
 */
public interface TableCell extends MDWEObject {
	MDWEList<EObject> getBodyElements();

}
