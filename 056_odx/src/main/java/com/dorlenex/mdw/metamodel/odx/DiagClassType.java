package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Diag Class Type</b></em>',
 * and utility methods for working with them.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagClassType()
 * @model
 * @generated
 */
public enum DiagClassType implements Enumerator {
	STARTCOMM(0, "startcomm", "STARTCOMM"),
	STOPCOMM(1, "stopcomm", "STOPCOMM"),
	VARIANTIDENTIFICATION(2, "variantidentification", "VARIANTIDENTIFICATION"),
	READ_DYN_DEFMESSAGE(3, "readDynDefmessage", "READ-DYN-DEFMESSAGE"),
	DYN_DEF_MESSAGE(4, "dynDefMessage", "DYN-DEF-MESSAGE"),
	CLEAR_DYN_DEF_MESSAGE(5, "clearDynDefMessage", "CLEAR-DYN-DEF-MESSAGE");

	public static final int STARTCOMM_VALUE = 0;
	public static final int STOPCOMM_VALUE = 1;
	public static final int VARIANTIDENTIFICATION_VALUE = 2;
	public static final int READ_DYN_DEFMESSAGE_VALUE = 3;
	public static final int DYN_DEF_MESSAGE_VALUE = 4;
	public static final int CLEAR_DYN_DEF_MESSAGE_VALUE = 5;

	private static final DiagClassType[] VALUES_ARRAY =
		new DiagClassType[] {
			STARTCOMM,
			STOPCOMM,
			VARIANTIDENTIFICATION,
			READ_DYN_DEFMESSAGE,
			DYN_DEF_MESSAGE,
			CLEAR_DYN_DEF_MESSAGE,
		};

	public static final List<DiagClassType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DiagClassType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DiagClassType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DiagClassType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DiagClassType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DiagClassType get(int value) {
		switch (value) {
			case STARTCOMM_VALUE: return STARTCOMM;
			case STOPCOMM_VALUE: return STOPCOMM;
			case VARIANTIDENTIFICATION_VALUE: return VARIANTIDENTIFICATION;
			case READ_DYN_DEFMESSAGE_VALUE: return READ_DYN_DEFMESSAGE;
			case DYN_DEF_MESSAGE_VALUE: return DYN_DEF_MESSAGE;
			case CLEAR_DYN_DEF_MESSAGE_VALUE: return CLEAR_DYN_DEF_MESSAGE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DiagClassType(int value, String name, String literal) {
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

} //DiagClassType
