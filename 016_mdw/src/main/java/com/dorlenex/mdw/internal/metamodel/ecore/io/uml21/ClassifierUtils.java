/*
 * Maps type names to the basic Ecore data types, matching names regardless of case, and uses that
 * mapping to test UML classifiers. The predicates pass the classifier's name to getEcoreBasicType
 * and check what comes back, so any name the mapping does not list counts as not basic.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.metamodel.uml21.Classifier;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;

public class ClassifierUtils {
	
	private ClassifierUtils() {
		// not called
	}

	/**
	 * The classifier's name must not be null, because getEcoreBasicType calls a method on it.
	 */
	public static boolean isEcoreBasicType(Classifier self) {
		if (getEcoreBasicType(self.getName()) != null) {
			return true;
		}
		return false;
	}

	/**
	 * A null classifier gives false. Both the primitive and the object form count, so "boolean"
	 * and "EBooleanObject" each give true.
	 */
	static boolean isBooleanType(Classifier self) {
		if (self != null) {
			EClassifier type = getEcoreBasicType(self.getName());
			if (EcorePackage.eINSTANCE.getEBoolean().equals(type) || EcorePackage.eINSTANCE.getEBooleanObject().equals(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each branch compares the whole string, so no two branches can match the same name and their
	 * order does not change the result. The value must not be null.
	 */
	public static EClassifier getEcoreBasicType(String value){
		EcorePackage ecorePackage = EcorePackage.eINSTANCE;
		// "real" gives EFloat, the same type as "float" and "single".
		if (value.equalsIgnoreCase("real")) {
			return ecorePackage.getEFloat();
		}else if(value.equalsIgnoreCase("boolean") || value.equalsIgnoreCase("eboolean")) {
			return ecorePackage.getEBoolean();
		}else if(value.equalsIgnoreCase("ebooleanobject")) {
			return ecorePackage.getEBooleanObject();
		}else if(value.equalsIgnoreCase("string") || value.equalsIgnoreCase("estring")) {
			return ecorePackage.getEString();
		}else if(value.equalsIgnoreCase("char") || value.equalsIgnoreCase("echar")|| value.equalsIgnoreCase("character")) {
			return ecorePackage.getEChar();
		}else if(value.equalsIgnoreCase("echaracterobject")) {
			return ecorePackage.getECharacterObject();
		}else if(value.equalsIgnoreCase("double") || value.equalsIgnoreCase("edouble") || value.equalsIgnoreCase("currency")) {
			return ecorePackage.getEDouble();
		}else if(value.equalsIgnoreCase("edoubleobject")) {
			return ecorePackage.getEDoubleObject();
		}else if(value.equalsIgnoreCase("int") || value.equalsIgnoreCase("eint") || value.equalsIgnoreCase("integer")) {
			return ecorePackage.getEInt();
		}else if(value.equalsIgnoreCase("eintegerobject")) {
			return ecorePackage.getEIntegerObject();
		}else if(value.equalsIgnoreCase("long") || value.equalsIgnoreCase("elong")){
			return ecorePackage.getELong();
		}else if(value.equalsIgnoreCase("elongobject")){
			return ecorePackage.getELongObject();
		}else if(value.equalsIgnoreCase("float") || value.equalsIgnoreCase("efloat") || value.equalsIgnoreCase("single")){
			return ecorePackage.getEFloat();
		}else if(value.equalsIgnoreCase("efloatobject")){
			return ecorePackage.getEFloatObject();
		}else if(value.equalsIgnoreCase("short") || value.equalsIgnoreCase("eshort")){
			return ecorePackage.getEShort();
		}else if(value.equalsIgnoreCase("eshortobject")){
			return ecorePackage.getEShortObject();
		}else if(value.equalsIgnoreCase("byte") || value.equalsIgnoreCase("ebyte")){
			return ecorePackage.getEByte();
		}else if(value.equals("byte[]") || value.equalsIgnoreCase("ebytearray") || value.equalsIgnoreCase("ebyte[]")){
			return ecorePackage.getEByteArray();
		}else if(value.equalsIgnoreCase("ebyteObject")){
			return ecorePackage.getEByteObject();
		}else if(value.equalsIgnoreCase("ebigdecimal")){
			return ecorePackage.getEBigDecimal();
		}else if(value.equalsIgnoreCase("ebiginteger")){
			return ecorePackage.getEBigInteger();
		}else if(value.equalsIgnoreCase("edate")){
			return ecorePackage.getEDate();
		}else if(value.equalsIgnoreCase("eobject")){
			return ecorePackage.getEObject();
		}else if(value.equalsIgnoreCase("efeaturemapentry")){
			return ecorePackage.getEFeatureMapEntry();
		}else{
			return null;
		}
	}

}
