/*
 * Derives Ecore feature settings from a UML property. Flag values are read as tagged values of
 * whichever stereotype the caller passes in, using tag names from UML21Strings.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;

public class FeatureUtils {
	
	private FeatureUtils() {
		// not called
	}

	public static String getInitialValue(Property self) {
		// The default value's name serves as the initial value. If the property has no default,
		// the result is null.
		if (self.getDefaultValue() != null) {
			return self.getDefaultValue().getName();
		}
		return null;
	}

	/**
	 * Changeable is the inverse of the property's read-only flag.
	 */
	public static boolean isChangeable(Property self) {
		return !self.isReadOnly();
	}
	
	public static boolean isTransient(Property self, Stereotype structuralFeatureStereotype) {
		// The tag value must be a non-null Boolean, since unboxing a null here throws
		// NullPointerException. The same holds for the flags below.
		return (Boolean) self.getValue(structuralFeatureStereotype, UML21Strings.PROPERTY_IS_TRANSIENT);
	}

	public static boolean isVolatile(Property self, Stereotype structuralFeatureStereotype) {
		return (Boolean) self.getValue(structuralFeatureStereotype, UML21Strings.PROPERTY_IS_VOLATILE);
	}
	
	public static boolean isUnsettable(Property self, Stereotype structuralFeatureStereotype) {
		return (Boolean) self.getValue(structuralFeatureStereotype, UML21Strings.PROPERTY_IS_UNSETTABLE);
	}
	
	public static boolean isResolveProxies(Property self, Stereotype referenceStereotype) {
		return (Boolean) self.getValue(referenceStereotype, UML21Strings.PROPERTY_IS_RESOLVE_PROXIES);
	}
	
	public static boolean isID(Property self, Stereotype attributeStereotype) {
		return (Boolean) self.getValue(attributeStereotype, UML21Strings.PROPERTY_IS_ID);
	}
}
