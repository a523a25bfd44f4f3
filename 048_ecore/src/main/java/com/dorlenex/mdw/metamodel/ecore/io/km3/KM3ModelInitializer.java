/*
 * Sets up the primitive data types that KM3 input may name, on top of the base model
 * initialization. After the base run, run fills two maps keyed by the upper-cased Ecore primitive
 * name: one gives the Java instance class and one gives the original spelling.
 * getPrimitiveEcoreName turns a loosely written name into that canonical spelling.
 * getPrimitiveType returns a cached DataType or creates one from the mapped class. Both lookups
 * need run to have been called first, because the maps are created there.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.util.ModelInitializer;

import java.util.HashMap;
import java.util.Map;

public class KM3ModelInitializer extends ModelInitializer {

	/**
	 * Upper-cased name to Java instance class name, e.g. "EINT" to "int".
	 */
	private Map primitiveEcoreTypes;
	/**
	 * Upper-cased name back to its mixed-case form, e.g. "EBIGDECIMAL" to "EBigDecimal".
	 */
	private Map primitiveTypesOriginalnames;

	public KM3ModelInitializer(Model model) {
		super(model);
	}

	@Override
	public void run() {
		super.run();
		// Fresh maps are built on every run, after the base initialization has finished.
		primitiveEcoreTypes = new HashMap();
		primitiveTypesOriginalnames = new HashMap();

		updatePrimitiveMaps("EBigDecimal", "java.math.BigDecimal");
		updatePrimitiveMaps("EBigInteger", "java.math.BigInteger");
		updatePrimitiveMaps("EBoolean", "boolean");
		updatePrimitiveMaps("EBooleanObject", "java.lang.Boolean");
		updatePrimitiveMaps("EChar", "char");
		updatePrimitiveMaps("ECharacterObject", "java.lang.Character");
		updatePrimitiveMaps("EDate", "java.util.Date");
		updatePrimitiveMaps("EDouble", "double");
		updatePrimitiveMaps("EDoubleObject", "java.lang.Double");
		updatePrimitiveMaps("EFloat", "float");
		updatePrimitiveMaps("EFloatObject", "java.lang.Float");
		updatePrimitiveMaps("EInt", "int");
		updatePrimitiveMaps("EIntegerObject", "java.lang.Integer");
		updatePrimitiveMaps("ELong", "long");
		updatePrimitiveMaps("ELongObject", "java.lang.Long");
		updatePrimitiveMaps("EShort", "short");
		updatePrimitiveMaps("EShortObject", "java.lang.Short");
		updatePrimitiveMaps("EString", "java.lang.String");
		updatePrimitiveMaps("EByte", "byte");
		updatePrimitiveMaps("EByteObject", "java.lang.Byte");
	}

	private void updatePrimitiveMaps(String name, String instClass) {
		primitiveEcoreTypes.put(name.toUpperCase(), instClass);
		primitiveTypesOriginalnames.put(name.toUpperCase(), name);
	}

	// Case-insensitive lookup; the "E" prefix is optional and "Integer" maps to EInt
	public String getPrimitiveEcoreName(String name) {
		if (name == null || name.length() == 0)
			return null;

		String upName = name.toUpperCase();
		// Examples: "int" becomes "INT", then "EINT", then "EInt". "Integer" becomes "EINTEGER",
		// which is rewritten below to "EINT". A name already starting with E, such as "EString",
		// gets no extra prefix.
		if (upName.charAt(0) != 'E')
			upName = "E" + upName;

		if (upName.equals("EINTEGER"))
			upName = "EINT";

		if (!primitiveEcoreTypes.containsKey(upName))
			return null;

		return (String) primitiveTypesOriginalnames.get(upName);
	}

	/**
	 * The cache check uses the exact name given, while the class lookup ignores case, so two
	 * spellings of one type are looked up separately in the cache.
	 */
	public DataType getPrimitiveType(String name) {
		if (createdPrimitiveTypes.containsKey(name))
			return (DataType) createdPrimitiveTypes.get(name);

		String instClassName = (String) primitiveEcoreTypes.get(name.toUpperCase());
		return createPredefinedDataType(name, instClassName, true);
	}
}
