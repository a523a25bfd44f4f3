/*
 * Gives each C built-in type name, plus "Web Managed", "RiCBoolean" and "RiCString", an id string,
 * and exposes both through EMF's Enumerator interface. getLiteral returns the same text as
 * getName.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

/**
  * Enum of 
  * stereotypes and predefined datatypes for C
  */


public enum IRhapsodyCPredefinedPackage implements Enumerator {
	ST_WEB_MANAGED("Web Managed","GUID 1c55420a-fee9-443f-96f8-ee8a9a147c47"),
	/**
	 * Names repeat across these tables while the ids differ. "int" here and T_INT in the C++ table
	 * carry different ids, so a lookup by name alone must also choose the table.
	 */
	T_INT("int","GUID 1ae3fac5-89cb-11d2-b813-00104b3e6572"),
	T_CHAR("char","GUID 1ae3fac6-89cb-11d2-b813-00104b3e6572"),
	T_CHAR_("char*","GUID 1ae3facb-89cb-11d2-b813-00104b3e6572"),
	T_DOUBLE("double","GUID 1ae3fac7-89cb-11d2-b813-00104b3e6572"),
	T_VOID("void","GUID 1ae3fac8-89cb-11d2-b813-00104b3e6572"),
	T_LONG("long","GUID 1ae3faca-89cb-11d2-b813-00104b3e6572"),
	T_VOID_("void *","GUID 1ae3facc-89cb-11d2-b813-00104b3e6572"),
	T_RICBOOLEAN("RiCBoolean","GUID b8644cfd-526b-4b0e-b2f1-f3f168e7f7cd"),
	T_RICSTRING("RiCString","GUID bd7c0869-686d-4ee9-ab34-d7cc53fb4c79"),
	T_SHORT("short","GUID 769e0c30-fdc0-11d4-a0a1-000102191a82"),
	T_UNSIGNED_INT("unsigned int","GUID a52d0ab0-fdc0-11d4-a0a1-000102191a82"),
	T_UNSIGNED_SHORT("unsigned short","GUID d3a087d0-fdc0-11d4-a0a1-000102191a82"),
	T_UNSIGNED_CHAR("unsigned char","GUID e7c5c9a0-fdc0-11d4-a0a1-000102191a82"),
	T_UNSIGNED_LONG("unsigned long","GUID f0040f90-fdc0-11d4-a0a1-000102191a82"),
	T_LONG_DOUBLE("long double","GUID fc7183f0-fdc0-11d4-a0a1-000102191a82"),
	T_FLOAT("float","GUID 6513831f-acbe-443e-9cca-318b979884d7");
	
	private String name;
	private String id;
	
	IRhapsodyCPredefinedPackage(String name, String id){
		this.name = name;
		this.id = id;
	}
	
	public String getName(){
		return this.name;
	}
	
	/**
	 * Returns 0 for all constants, so only the name or the id distinguishes them.
	 */
	public int getValue(){
		return 0;
	}
	
	public String getLiteral(){
		return this.name;
	}
	
	public String getId(){
		return this.id;
	}
	
	/**
	 * Matching is case-sensitive, so nameEquals("Int") is false for T_INT.
	 */
	public boolean nameEquals(String name){
		return this.name.equals(name);
	}
}
