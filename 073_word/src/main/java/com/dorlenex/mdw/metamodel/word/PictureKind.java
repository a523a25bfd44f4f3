/*
 * Five-value EMF enumeration of picture formats. Each constant's int value equals its position in
 * VALUES_ARRAY, and its name and literal are the same text, so get(String) and getByName find the
 * same constant. All three lookups return null rather than throwing when nothing matches.
 */
package com.dorlenex.mdw.metamodel.word;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Picture formats.
 */
public enum PictureKind implements Enumerator {
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),
	JPEG(1, "JPEG", "JPEG"),
	PNG(2, "PNG", "PNG"),
	BMP(3, "BMP", "BMP"),
	GIF(4, "GIF", "GIF");

	public static final int UNKNOWN_VALUE = 0;

	public static final int JPEG_VALUE = 1;

	public static final int PNG_VALUE = 2;

	public static final int BMP_VALUE = 3;

	public static final int GIF_VALUE = 4;

	/**
	 * VALUES exposes this array as an unmodifiable list in declaration order, while the array
	 * itself stays private, so callers cannot reorder what the lookups scan.
	 */
	private static final PictureKind[] VALUES_ARRAY = new PictureKind[] { UNKNOWN, JPEG, PNG, BMP, GIF };

	public static final List<PictureKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PictureKind get(String literal) {
		for (PictureKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PictureKind getByName(String name) {
		for (PictureKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(3) gives BMP and get(5) gives null.
	 */
	public static PictureKind get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case JPEG_VALUE:
			return JPEG;
		case PNG_VALUE:
			return PNG;
		case BMP_VALUE:
			return BMP;
		case GIF_VALUE:
			return GIF;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PictureKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal, so get(kind.toString()) gives back kind.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
