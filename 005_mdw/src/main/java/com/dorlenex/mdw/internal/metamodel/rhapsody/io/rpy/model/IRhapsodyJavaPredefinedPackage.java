/*
 * Holds the Java primitive type names, "Object", "String", and names such as "Enum" or
 * "StaticImport", each with an id string, and exposes them through EMF's Enumerator interface. The
 * ST_ group is declared before the T_ group. The constructor sets each instance's name and id
 * once.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

/**
  * Enum of 
  * stereotypes and predefined datatypes for Java
  */

public enum IRhapsodyJavaPredefinedPackage implements Enumerator {
	ST_EXCEPTION("Exception","GUID 9822781b-667f-4468-ae68-5fba0398a744"),
	ST_ENUM("Enum","GUID 37e2c600-6625-46ab-8eef-bbfac125cafb"),
	ST_ENUMVALUE("EnumValue","GUID 659b8349-8049-4e3d-83a7-d8b45d299a8f"),
	ST_JAVAANNOTATION("JavaAnnotation","GUID 87da2c8b-c0a7-4e75-8fa5-334d6f429901"),
	ST_ANNOTATIONTYPE("AnnotationType","GUID 4fb12ba7-5a1d-4325-a466-66a341896fe1"),
	ST_ANNOTATIONTYPEELEMENT("AnnotationTypeElement","GUID d172f494-594c-4bf9-9097-42c728bbd885"),
	ST_ANNOTATIONUSAGE("AnnotationUsage","GUID d1e935eb-856e-4e35-ad16-f4624d5357be"),
	ST_STATICBLOCK("StaticBlock","GUID 45ac7bb2-cb76-4b77-bfd8-527816e53214"),
	ST_STATICIMPORT("StaticImport","GUID 264f761c-c0d6-41ee-a6e9-d20372433e5c"),
	T_BOOLEAN("boolean","GUID fee479b3-e691-4955-95c2-8ddd2dab234d"),
	T_BYTE("byte","GUID 3cd2f0e6-a01e-4765-b0f3-d4300775f034"),
	T_SHORT("short","GUID cd991462-e2f3-45f6-9517-bff66d1490ea"),
	T_VOID("void","GUID 38d26ae8-de64-4b2e-8b3e-d6cbe8e0a76d"),
	T_INT("int","GUID 3b5a0555-e8e5-4b86-9ea1-95ae819b6564"),
	T_LONG("long","GUID 4d5eb3a0-ccb1-49a2-8f98-a5070f406b51"),
	T_CHAR("char","GUID 6f337e5c-a468-4cd7-9004-89f67242fafe"),
	T_FLOAT("float","GUID 2efda673-8586-41f5-a6db-871cae411078"),
	T_DOUBLE("double","GUID 19ff3e1d-dec7-4b90-a4ae-951a4e7c5e37"),
	/**
	 * These names are capitalised, unlike the C# table, so nameEquals("object") is false here but
	 * true for the C# T_OBJECT.
	 */
	T_OBJECT("Object","GUID bad7c9ef-f6f8-4088-b698-889597f06280"),
	T_STRING("String","GUID cb97d0d7-bf5d-4020-b25e-f6a87117705a");
	
	private String name;
	private String id;
	
	IRhapsodyJavaPredefinedPackage(String name, String id){
		this.name = name;
		this.id = id;
	}
	
	public String getName(){
		return this.name;
	}
	
	/**
	 * Always 0 for every constant, so comparing values cannot single one out.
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
	 * Case-sensitive exact match; null returns false.
	 */
	public boolean nameEquals(String name){
		return this.name.equals(name);
	}
}
