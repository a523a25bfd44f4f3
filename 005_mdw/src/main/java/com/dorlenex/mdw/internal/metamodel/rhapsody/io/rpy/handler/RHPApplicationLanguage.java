package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler;

import org.eclipse.emf.common.util.Enumerator;

/**
 * an enum class with all the languages supported for the .rpy resources
 * 
 *
 */
public enum RHPApplicationLanguage implements Enumerator {

	/**
	 * Unknown language.
	 */
	L_UNKNOWN(0, "*", ""),

	/**
	 * C++.
	 */
	C_PLUS_PLUS(1, "C++", "CPP_CG"),

	/**
	 * ADA.
	 */
	ADA(2, "Ada", "ADA_CG"),

	/**
	 * C.
	 */
	C(3, "C", "C_CG"),

	/**
	 * C#.
	 */
	C_SHARP(4, "C#", "CSHARP_CG"),

	/**
	 * Java.
	 */
	JAVA(5, "Java", "JAVA_CG");

	/**
	 * The name of the language.
	 */
	private String name;
	
	/**
	 * The code generator for the language.
	 */
	private String codeCG;

	/**
	 * The numeric value of the language.
	 */
	private int value;

	private RHPApplicationLanguage(final int value, final String name, final String codeCG) {
		this.name = name;
		this.value = value;
		this.codeCG = codeCG;
	}

	/**
	 * There is the default language the C++ language for the .rpy resources. 
	 */
	public static String getDefaultLanguage() {
		// Returns the display name "C++", not the constant name.
		return C_PLUS_PLUS.getName();
	}

	/**
	 * Return the name of the language.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Return the numeric value of the language.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * The code generator for the language.
	 * @return the code generator name
	 */
	public String getCodeCG() {
		return codeCG;
	}

	/**
	 * Return the name of the enum constant.
	 */
	public String getLiteral() {
		// This gives the constant name, e.g. "C_PLUS_PLUS", while getName gives "C++".
		return name();
	}

	/**
	 * Verify if the language is equal with the object.
	 * @param object the object
	 * @return true if is equal (the same name or value)
	 */
	public boolean isEqual(final Object object) {
		if (object instanceof String) {
			// Strings are compared with the display name and are case-sensitive, so "c++" does not
			// match.
			return name.equals(object);
		}
		if (object instanceof Integer) {
			if ((Integer) object == value) {
				return true;
			} else {
				return false;
			}
		}
		// Any other type falls back to identity comparison.
		return super.equals(object);
	}

	/**
	 * Detect the language and return the code generator for it. 
	 * @param lang the language name
	 * @return the code generator name, or an empty string if the language is not known
	 */
	public static String computeCodeCG(final String lang) {
		// L_UNKNOWN is never checked, so "*" or any unlisted name gives "". For example, "C#"
		// gives "CSHARP_CG".
		if (C_PLUS_PLUS.isEqual(lang)) {
			return C_PLUS_PLUS.getCodeCG();
		} else if (ADA.isEqual(lang)) {
			return ADA.getCodeCG();
		} else if (C.isEqual(lang)) {
			return C.getCodeCG();
		} else if (C_SHARP.isEqual(lang)) {
			return C_SHARP.getCodeCG();
		} else if (JAVA.isEqual(lang)) {
			return JAVA.getCodeCG();
		}
		return "";
	}
}
