/*
 * Model element wrapping only a list of role strings, read through getRole and changed through
 * that list.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Roles extends MDWEObject, EModelElement {
	MDWEList<String> getRole();

}
