/*
 * Pairs each fixed name, from C++ built-in types such as "unsigned long" to names such as
 * "CORBAInterface", with an id string, and exposes both through EMF's Enumerator interface. The
 * constructor stores both values once per constant. getName and getLiteral return the name, getId
 * returns the id, and nameEquals compares a candidate against the name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

/**
  * Enum of 
  * stereotypes and predefined datatypes for C++
  */


public enum IRhapsodyCPPPredefinedPackage implements Enumerator {
	/**
	 * Each id keeps its "GUID " prefix, so getId returns the whole string and never just the hex
	 * value.
	 */
	ST_FRIEND("Friend","GUID 2e196885-097a-4927-9a6e-334176650062"),
	ST_CORBAINTERFACE("CORBAInterface","GUID 67b7c7c6-8b54-4987-ac37-f656be591a60"),
	ST_CORBAEXCEPTION("CORBAException","GUID 38c1e336-82d7-430c-8293-08d7eb1818b1"),
	ST_CORBAMODULE("CORBAModule","GUID 67966ef5-7868-4e96-be2a-6b5d91606103"),
	ST_SUBSYSTEM("Subsystem","GUID 4ea1c1da-7dc6-4a35-bc5a-313393e8408f"),
	ST_CONNECTIONPOINT("ConnectionPoint","GUID b15ceb72-e122-4656-9391-5b09b5efd163"),
	ST_WEB_MANAGED("Web Managed","GUID 8c262ab8-d5e1-45d1-bc5b-8a4ccd78870c"),
	ST_REACTIVE_INTERFACE("Reactive Interface","GUID d28eaeff-24ab-4306-94a3-cbe04996afdc"),
	T_INT("int","GUID 6024c6ab-fe9e-402e-954f-27aca6d3b5e4"),
	T_CHAR("char","GUID 717461b3-278b-47c8-9526-c62c7be55b14"),
	T_CHAR_("char*","GUID a1f818e6-c022-42d5-bbc0-075bf073b055"),
	T_DOUBLE("double","GUID 02ef7294-6849-47b9-9fb2-cfb87b56d2ad"),
	T_VOID("void","GUID c6b70728-b655-45a0-abb7-8ea5d3da94be"),
	T_LONG("long","GUID 8d6ece2f-4774-4e46-a346-b71b55717d33"),
	/**
	 * Spacing is stored as written. nameEquals("void*") is false here, while T_CHAR_ matches
	 * "char*", which has no space.
	 */
	T_VOID_("void *","GUID 68975846-a809-4f2e-9f11-00ad6073974c"),
	T_OMBOOLEAN("OMBoolean","GUID acbdc4af-48eb-46da-b59c-929d016f0498"),
	T_OMSTRING("OMString","GUID 1af3f2a5-fcc3-48cd-b086-29e9f0c30052"),
	T_SHORT("short","GUID 620bab5d-356a-4f83-9d6c-82cd4335f315"),
	T_UNSIGNED_INT("unsigned int","GUID 7688bde5-e3a0-4b4d-bcd7-cbfa35c3b811"),
	T_UNSIGNED_SHORT("unsigned short","GUID 77bfd7dd-107e-4af2-a566-2d076f08e5c1"),
	T_UNSIGNED_CHAR("unsigned char","GUID 9d8f4778-cb8b-4170-b0f4-dde265622dc0"),
	T_UNSIGNED_LONG("unsigned long","GUID c8a5c793-f60c-46d1-80a0-4ea6d9338a78"),
	T_LONG_DOUBLE("long double","GUID 99104309-1ad3-4198-867b-4b18db727593"),
	T_BOOL("bool","GUID e6c263cc-4bc5-4a11-b32d-02148c93add0"),
	T_FLOAT("float","GUID 49a1890b-9064-409b-bd56-859d88083577");
	
	private String name;
	private String id;
	
	IRhapsodyCPPPredefinedPackage(String name, String id){
		this.name = name;
		this.id = id;
	}
	
	public String getName(){
		return this.name;
	}
	
	/**
	 * Every constant returns 0, so this value cannot tell constants apart; getName or getId can.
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
	 * This is a case-sensitive exact match, and a null argument returns false.
	 */
	public boolean nameEquals(String name){
		return this.name.equals(name);
	}
}
