/*
 * Evaluates Eclipse expression properties against an MDW model instance. Each argument names a
 * structural feature of the instance's EClass, and the test passes only if every named feature
 * satisfies the property "exists", "isSet" or "value" against the expected value.
 */
package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.ecore.EStructuralFeature;

public class InstanceFeaturePropertyTester extends PropertyTester {

	public InstanceFeaturePropertyTester() {
	}

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// A null or empty argument array, or a receiver that is not an MDWEObject, yields false,
		// so a test that names no features never passes.
		if (args != null && args.length != 0 && receiver instanceof MDWEObject) {
			MDWEObject instance = (MDWEObject) receiver;
			for (Object arg : args) {
				if (!test(instance, property, String.valueOf(arg), expectedValue)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	private boolean test(MDWEObject instance, String property, String featureName, Object expectedValue) {
		EStructuralFeature feature = instance.eClass().getEStructuralFeature(featureName);
		if (feature != null) {
			if (property.equals("exists")) {
				return true;
			}
			if (property.equals("isSet")) {
				return instance.eIsSet(feature);
			}
			if (property.equals("value")) {
				// Both sides are compared as strings, with null mapped to the empty string, so an
				// expected "3" matches an Integer 3 and a null expected value matches a null
				// feature value.
				return toString(expectedValue).equals(toString(instance.eGet(feature)));
			}
		}
		// An unknown feature name or any other property name yields false.
		return false;
	}

	private static String toString(Object value) {
		if (value != null) {
			return value.toString();
		}
		return "";
	}
}
