/*
 * Maps a language name to the predefined-types package for that language. Each constant carries
 * three values: the language name, the .sbs file name of the package, and its subsystem name. The
 * static lookup picks a constant by language and falls back to C++.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

public enum IRhapsodyPredefinedPackages implements Enumerator {
	// Definition of 7 Predefined packages
	PREDEFINED_C_PLUS_PLUS("C++","PredefinedTypesC++.sbs","PredefinedTypesC++"), PREDEFINED_ADA("Ada","PredefinedTypesAda.sbs","PredefinedTypesAda"), 
	PREDEFINED_C("C","PredefinedTypesC.sbs","PredefinedTypesC"), PREDEFINED_C_SHARP("C#","PredefinedTypesC#.sbs","PredefinedTypesCSharp"),
	PREDEFINED_RAL("C#","PredefinedTypesRAL.sbs","PredefinedTypesRAL"), PREDEFINED_JAVA("Java","PredefinedTypesJava.sbs","PredefinedTypesJava"),
	PREDEFINED("PredefinedTypes","PredefinedTypes.sbs","PredefinedTypes");

	
	private String name;
	private String packageFileName;
	private String subsystemName;

	private IRhapsodyPredefinedPackages(String name,String packageFileName,String subsystemName) {
		this.name = name;
		this.packageFileName = packageFileName;
		this.subsystemName = subsystemName;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return 0;
	}

	public String getLiteral() {
		return name;
	}
	
	public String getPackageFileName() {
		return packageFileName;
	}
	
	public String getSubsystemName() {
		return subsystemName;
	}
	
	/**
	 * Returns the first constant, in declaration order, whose name equals language. It returns
	 * PREDEFINED_C_PLUS_PLUS when no name matches or language is null. PREDEFINED_C_SHARP and
	 * PREDEFINED_RAL share the name "C#", so "C#" always yields PREDEFINED_C_SHARP.
	 */
	public static IRhapsodyPredefinedPackages getPackageFileName(String language) {
		for( IRhapsodyPredefinedPackages value: IRhapsodyPredefinedPackages.values() ) {
			if( value.name.equals(language) ) {
				return value;
			}
		}
		return PREDEFINED_C_PLUS_PLUS;
	}
}
