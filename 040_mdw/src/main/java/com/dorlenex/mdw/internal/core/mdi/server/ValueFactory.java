/*
 * Picks the value implementation for a debugged object and lists its children as variables on
 * request. create tests for a model element first, then for collections and arrays, and falls back
 * to a plain object. Each implementation fills the caller's list in requestVariables. Every child
 * variable is built on the same variable table as its parent value.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.corext.mdi.Variable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates the value of a debugged variable according to the kind of object it holds: a model
 * element shows its features, a collection or an array its elements; other objects have no
 * children.
 */
class ValueFactory {

	static ValueImpl create(VariableTable table, int id, Object value) {
		// The EObject test comes first, so an EObject that also implements Collection is shown by
		// its features. A null value fails both tests and ends as a plain object value; the null
		// check keeps getClass from being called on it.
		if (value instanceof EObject) {
			return new EObjectValueImpl(table, id, (EObject) value);
		} else if (value instanceof Collection<?> || (value != null && value.getClass().isArray())) {
			return new IndexedValueImpl(table, id, value);
		} else {
			return new ObjectValueImpl(table, id, value);
		}
	}

	/**
	 * A value with no children other than its transient links.
	 */
	private static class ObjectValueImpl extends ValueImpl {

		ObjectValueImpl(VariableTable table, int id, Object value) {
			super(table, id, value);
		}

		@Override
		void requestVariables(List<VariableImpl> result) {
			requestTransientLinkVariables(result);
		}
	}

	/**
	 * A model element: one variable (kind 3) per structural feature, then its transient links.
	 */
	private static class EObjectValueImpl extends ValueImpl {

		EObjectValueImpl(VariableTable table, int id, EObject value) {
			super(table, id, value);
		}

		@Override
		void requestVariables(List<VariableImpl> result) {
			EObject eObject = (EObject) getValue();
			String nsURI = eObject.eClass().getEPackage().getNsURI();
			String eClassName = eObject.eClass().getName();
			// getEAllStructuralFeatures includes inherited features, so an instance of a subclass
			// also shows its supertypes' features, each tagged with the package URI, class name
			// and feature name.
			for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures()) {
				Object featureValue = eObject.eGet(feature);
				// Every feature gets visibility 0. The type name is the feature's declared type,
				// not the runtime class of its value.
				VariableImpl variable = new VariableImpl(getVariableTable(), feature.getName(), feature.getEType().getName(), 0, featureValue);
				variable.setKind(3);
				variable.setProperty(Variable.PROPERTY_EPACKAGE, nsURI);
				variable.setProperty(Variable.PROPERTY_ECLASS, eClassName);
				variable.setProperty(Variable.PROPERTY_ESTRUCTURAL_FEATURE, feature.getName());
				// Whether the feature is set is stored as the text "true" or "false".
				variable.setProperty("isSet", String.valueOf(eObject.eIsSet(feature)));
				result.add(variable);
			}
			requestTransientLinkVariables(result);
		}
	}

	/**
	 * A collection or an array: one variable "[i]" per element.
	 */
	private static class IndexedValueImpl extends ValueImpl {

		IndexedValueImpl(VariableTable table, int id, Object value) {
			super(table, id, value);
		}

		@Override
		public boolean isIndexedValue() {
			return true;
		}

		@Override
		void requestVariables(List<VariableImpl> result) {
			Object value = getValue();
			int index = 0;
			// A collection is numbered in its iterator's order, so for a set the indices follow
			// whatever order that iterator gives.
			if (value instanceof Collection<?>) {
				for (Object element : (Collection<?>) value) {
					result.add(createElement(index++, element));
				}
			} else {
				// java.lang.reflect.Array also covers primitive arrays and boxes each element: an
				// int[] {4, 7} gives "[0]" holding 4 and "[1]" holding 7.
				int length = Array.getLength(value);
				for (; index < length; index++) {
					result.add(createElement(index, Array.get(value, index)));
				}
			}
		}

		private VariableImpl createElement(int index, Object element) {
			// Unlike features, an element's type name comes from the runtime element, through
			// ValueStringUtils.
			return new VariableImpl(getVariableTable(), "[" + index + "]", ValueStringUtils.getTypeName(element), 0, element);
		}
	}

	private ValueFactory() {
		// static methods only
	}
}
