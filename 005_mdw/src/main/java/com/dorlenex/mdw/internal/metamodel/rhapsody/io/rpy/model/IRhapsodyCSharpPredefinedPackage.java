/*
 * Links each C# built-in type keyword, from "bool" to "dynamic", to an id string through EMF's
 * Enumerator interface. Unlike the other tables, it holds only T_ constants.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

/**
  * Enum of 
  * predefined datatypes for C#
  */

public enum IRhapsodyCSharpPredefinedPackage implements Enumerator {
	/**
	 * Names are the lowercase C# keywords, so nameEquals("string") matches T_STRING but "String"
	 * does not.
	 */
	T_BOOL("bool","GUID f3862852-451b-4c63-9909-93a8edd1a149"),
	T_BYTE("byte","GUID 523e1158-0b5e-4d61-a49a-c6c7dfa03b57"),
	T_SBYTE("sbyte","GUID 96ecf240-5676-4965-8b86-e14304f05a5e"),
	T_CHAR("char","GUID aa9c2e05-61aa-4016-9915-ac8440659df7"),
	T_DECIMAL("decimal","GUID f752ebac-68b6-4e4d-b045-65484be1d07e"),
	T_DOUBLE("double","GUID 62365922-7490-443d-8a5c-a19b601d1f9f"),
	T_FLOAT("float","GUID 9e578015-2f57-4f29-b2c6-4ae7be0b0237"),
	T_INT("int","GUID c7927ab4-3211-4624-84fb-c14be36f9212"),
	T_UINT("uint","GUID de0a5ce0-d987-4a0b-bdb3-d944065ad407"),
	T_LONG("long","GUID 34401625-2149-4c4f-97b7-5fcb3c4d76ae"),
	T_ULONG("ulong","GUID 62ed0db8-3fcf-4e78-8714-7f4e2f396aec"),
	T_OBJECT("object","GUID 5fb5dbf1-ad6d-4665-b0b3-4fd5087338ec"),
	T_SHORT("short","GUID 9cf6c1ef-72c5-4e15-9804-4263f7fafa12"),
	T_USHORT("ushort","GUID df82694c-93b3-4e52-ad8d-35df13e28210"),
	T_STRING("string","GUID effa2a81-833b-4c78-88e7-0c62e27ed4a1"),
	T_VOID("void","GUID ac1eac72-c15b-4b0e-b557-3890b22b8258"),
	T_DYNAMIC("dynamic","GUID 590b95d2-ff71-46fc-a272-97ecb422a1b5");
	
	private String name;
	private String id;
	
	IRhapsodyCSharpPredefinedPackage(String name, String id){
		this.name = name;
		this.id = id;
	}
	
	public String getName(){
		return this.name;
	}
	
	/**
	 * Every constant returns the same 0, so compare by getName or getId instead.
	 */
	public int getValue(){
		return 0;
	}
	
	public String getLiteral(){
		return this.name;
	}
	
	/**
	 * The returned id includes the leading "GUID " text.
	 */
	public String getId(){
		return this.id;
	}
	
	/**
	 * Exact match through String.equals; a null candidate returns false.
	 */
	public boolean nameEquals(String name){
		return this.name.equals(name);
	}
}
