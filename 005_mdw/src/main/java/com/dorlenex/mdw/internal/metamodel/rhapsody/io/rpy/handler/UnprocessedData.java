package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler;

import org.eclipse.emf.ecore.EStructuralFeature;

/** Temporary storage for a feature value whose assignment is delayed */
public class UnprocessedData {
	/**
	 * Neither field is checked for null, yet toString needs a non-null feature.
	 */
	private final EStructuralFeature feature;
	private final String value;

	/** Constructor */
	public UnprocessedData(EStructuralFeature feature, String value) {
		this.feature = feature;
		this.value = value;
	}

	/** Return the feature for which the assignment is delayed */
	public EStructuralFeature getFeature() {
		return feature;
	}

	/** Return the value that should be assigned when the feature can be fully processed */
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return feature.getName() + " -> " + value;
	}
}
