/*
 * Static helpers shared by the operation classes: find a named element in a list by id or by name,
 * and create a model object alongside an existing one.
 */
package com.dorlenex.mdw.metamodel.integrity.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;

/**
 * Base class for operations: named-element lookups and creation of owned objects.
 */
public class ElementOperations {

	/**
	 * Id used to designate an element looked up by name only.
	 */
	static final int UNKNOWN_ID = 0;

	/**
	 * @return the first element with the given name, or null
	 */
	public static NamedElement getNamedElement(String name, List<? extends NamedElement> elements) {
		// With UNKNOWN_ID only the name is compared.
		return getNamedElement(name, UNKNOWN_ID, elements);
	}

	/**
	 * Looks up by the enumerator's value (the id of a predefined element), or by its literal when
	 * the value is 0.
	 */
	public static NamedElement getNamedElement(Enumerator enumerator, List<? extends NamedElement> elements) {
		// For example, value 3 returns the element with id 3 whatever its name, while value 0
		// falls back to matching the literal.
		return getNamedElement(enumerator.getLiteral(), enumerator.getValue(), elements);
	}

	/**
	 * A non-zero id is compared with the element ids and the name is not used; otherwise the first
	 * element with the given name is returned.
	 */
	static NamedElement getNamedElement(String name, int id, List<? extends NamedElement> elements) {
		for (NamedElement element : elements) {
			// The id decides the search mode for the whole loop, so a non-zero id with no matching
			// element returns null even if some element's name matches.
			if (id != UNKNOWN_ID) {
				if (element.getId() == id) {
					return element;
				}
			} else if ((name != null) && name.equals(element.getName())) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Creates an object in the model of from (or a detached one when from has no model); the
	 * caller attaches it to its container.
	 */
	@SuppressWarnings("unchecked")
	static <T extends MDWObject> T create(EClass eClass, MDWObject from) {
		// from must be non-null; its model creates the object when it has one.
		Model model = from.eModel();
		if (model != null) {
			return (T) model.create(eClass);
		}
		return (T) IntegrityFactory.eINSTANCE.create(eClass);
	}

	ElementOperations() {
		// utility class
	}
}
