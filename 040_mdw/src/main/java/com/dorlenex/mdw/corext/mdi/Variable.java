/*
 * A named, typed entry with a value, which may itself hold further variables. Kind and visibility
 * are int codes. Extra string properties describe model elements by their EPackage, EClass and
 * structural feature.
 */
package com.dorlenex.mdw.corext.mdi;

import java.util.Set;

/**
 * A variable of a stack frame or of a value.
 * <p>
 * Kind: 0 plain, 1 model, 2 model element, 3 feature of a model element, 10 file, 11 generated
 * contents. Visibility: 0 public, 1 protected, 2 default, 3 private.
 */
public interface Variable {

	/** Property holding the namespace URI of the EPackage of a model element. */
	String PROPERTY_EPACKAGE = "ePackage";

	/** Property holding the name of the EClass of a model element. */
	String PROPERTY_ECLASS = "eClass";

	/** Property holding the name of the structural feature a variable stands for. */
	String PROPERTY_ESTRUCTURAL_FEATURE = "eStructuralFeature";

	String getName();

	String getTypeName();

	/**
	 * A visibility value is one of the codes 0 to 3 listed above.
	 */
	int getVisibility();

	int getKind();

	Set<String> getPropertyNames();

	/**
	 * Returns <code>null</code> when the property is not set.
	 */
	String getProperty(String name);

	Value getValue();
}
