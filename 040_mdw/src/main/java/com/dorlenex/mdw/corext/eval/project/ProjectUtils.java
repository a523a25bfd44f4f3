/*
 * Offers stateless string tests and splits for names written in project scripts: package imports
 * ending in ".*", array types ending in "[]", and lookup of the primitive classes by name.
 */
package com.dorlenex.mdw.corext.eval.project;

/**
 * Helpers for the names written in the scripts of a project: imports, array types and primitive
 * types.
 */
public final class ProjectUtils {

	private static final String PACKAGE_IMPORT_SUFFIX = ".*";
	private static final String ARRAY_SUFFIX = "[]";

	private static final Class<?>[] PRIMITIVE_TYPES = { boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class, void.class };

	/**
	 * @return true for an import of a whole package, such as "a.b.*"
	 */
	public static boolean isPackageImport(String importName) {
		return importName.endsWith(PACKAGE_IMPORT_SUFFIX);
	}

	/**
	 * @return the package of a package import, for example "a.b" for "a.b.*"
	 */
	public static String getPackageImportName(String importName) {
		// Simply drops the last two characters, so call it only after isPackageImport returned
		// true; on a name shorter than two characters, substring throws.
		return importName.substring(0, importName.length() - PACKAGE_IMPORT_SUFFIX.length());
	}

	/**
	 * @return true for an array type name, such as "String[]"
	 */
	public static boolean isArrayType(String typeName) {
		return typeName.endsWith(ARRAY_SUFFIX);
	}

	/**
	 * @return the element type name of an array type name, for example "String" for "String[]"
	 */
	public static String getArrayElementName(String typeName) {
		// Strips one level only: "int[][]" gives "int[]", so a multi-dimensional name needs
		// repeated calls to reach "int".
		return typeName.substring(0, typeName.length() - ARRAY_SUFFIX.length());
	}

	/**
	 * @return the primitive type with the given name, such as int.class for "int", or null
	 */
	public static Class<?> getPrimitiveType(String typeName) {
		for (Class<?> type : PRIMITIVE_TYPES) {
			// Class.getName() of a primitive class is its keyword, so matching is exact and case
			// sensitive: "int" and "void" match, while "Integer" or "INT" give null.
			if (type.getName().equals(typeName)) {
				return type;
			}
		}
		return null;
	}

	private ProjectUtils() {
		// prevent instantiation
	}

}
