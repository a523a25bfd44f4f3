package com.dorlenex.mdw.metamodel.odx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Direction</b></em>',
 * and utility methods for working with them.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDirection()
 * @model
 * @generated
 */
public enum Direction implements Enumerator {
	DOWNLOAD(0, "download", "DOWNLOAD"),
	UPLOAD(1, "upload", "UPLOAD");

	public static final int DOWNLOAD_VALUE = 0;
	public static final int UPLOAD_VALUE = 1;

	private static final Direction[] VALUES_ARRAY =
		new Direction[] {
			DOWNLOAD,
			UPLOAD,
		};

	public static final List<Direction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Direction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Direction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Direction get(int value) {
		switch (value) {
			case DOWNLOAD_VALUE: return DOWNLOAD;
			case UPLOAD_VALUE: return UPLOAD;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Direction(int value, String name, String literal) {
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

} //Direction
