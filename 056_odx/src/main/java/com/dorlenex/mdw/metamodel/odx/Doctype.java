package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Doctype</b></em>',
 * and utility methods for working with them.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDoctype()
 * @model
 * @generated
 */
public enum Doctype implements Enumerator {
	FLASH(0, "flash", "FLASH"),
	CONTAINER(1, "container", "CONTAINER"),
	LAYER(2, "layer", "LAYER"),
	MULTIPLE_ECU_JOB_SPEC(3, "multipleEcuJobSpec", "MULTIPLE-ECU-JOB-SPEC"),
	COMPARAM_SPEC(4, "comparamSpec", "COMPARAM-SPEC"),
	VEHICLE_INFO_SPEC(5, "vehicleInfoSpec", "VEHICLE-INFO-SPEC"),
	COMPARAM_SUBSET(6, "comparamSubset", "COMPARAM-SUBSET"),
	ECU_CONFIG(7, "ecuConfig", "ECU-CONFIG"),
	FUNCTION_DICTIONARY_SPEC(8, "functionDictionarySpec", "FUNCTION-DICTIONARY-SPEC");

	public static final int FLASH_VALUE = 0;
	public static final int CONTAINER_VALUE = 1;
	public static final int LAYER_VALUE = 2;
	public static final int MULTIPLE_ECU_JOB_SPEC_VALUE = 3;
	public static final int COMPARAM_SPEC_VALUE = 4;
	public static final int VEHICLE_INFO_SPEC_VALUE = 5;
	public static final int COMPARAM_SUBSET_VALUE = 6;
	public static final int ECU_CONFIG_VALUE = 7;
	public static final int FUNCTION_DICTIONARY_SPEC_VALUE = 8;

	private static final Doctype[] VALUES_ARRAY =
		new Doctype[] {
			FLASH,
			CONTAINER,
			LAYER,
			MULTIPLE_ECU_JOB_SPEC,
			COMPARAM_SPEC,
			VEHICLE_INFO_SPEC,
			COMPARAM_SUBSET,
			ECU_CONFIG,
			FUNCTION_DICTIONARY_SPEC,
		};

	public static final List<Doctype> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Doctype get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Doctype result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Doctype getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Doctype result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Doctype get(int value) {
		switch (value) {
			case FLASH_VALUE: return FLASH;
			case CONTAINER_VALUE: return CONTAINER;
			case LAYER_VALUE: return LAYER;
			case MULTIPLE_ECU_JOB_SPEC_VALUE: return MULTIPLE_ECU_JOB_SPEC;
			case COMPARAM_SPEC_VALUE: return COMPARAM_SPEC;
			case VEHICLE_INFO_SPEC_VALUE: return VEHICLE_INFO_SPEC;
			case COMPARAM_SUBSET_VALUE: return COMPARAM_SUBSET;
			case ECU_CONFIG_VALUE: return ECU_CONFIG;
			case FUNCTION_DICTIONARY_SPEC_VALUE: return FUNCTION_DICTIONARY_SPEC;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Doctype(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} //Doctype
