/*
 * Static operations on Field that collect the target types reachable from its allowed-type rules.
 */
package com.dorlenex.mdw.metamodel.integrity.operations;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWUniqueEList;
import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.Type;

/**
 * Static operations on fields.
 */
public class FieldOperations extends ElementOperations {

	/**
	 * @return the target types that the field allows from the given source type, in the order of
	 *         the field's allowed types, each once
	 */
	public static MDWEList<Type> getAllowedTypesFrom(Field self, Type fromType) {
		MDWEList<Type> result = new MDWUniqueEList<Type>();
		for (AllowedType allowedType : self.getAllowedTypes()) {
			// Identity comparison: for example, rules A->{B,C}, D->{E} and A->{F} with fromType A
			// give B, C, F, and a null fromType matches only rules with no from type.
			if (allowedType.getFrom() == fromType) {
				result.addAll(allowedType.getTo());
			}
		}
		return result;
	}

	FieldOperations() {
		// utility class
	}
}
