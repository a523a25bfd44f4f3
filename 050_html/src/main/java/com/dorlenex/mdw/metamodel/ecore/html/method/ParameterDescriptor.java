package com.dorlenex.mdw.metamodel.ecore.html.method;

/**
 * Name and type of one method parameter. The type is null when MethodDescriptor could not describe
 * it.
 */
public class ParameterDescriptor {

	/**
	 * Name of parameter ("" if the name is not known)
	 */
	private final String name;

	/**
	 * Type of parameter
	 */
	private final TypeDescriptor type;


	ParameterDescriptor(String name,TypeDescriptor type){
		this.name = name;
		this.type = type;
	}
	
	ParameterDescriptor(TypeDescriptor type){
		//without JDT we don't have parameter's name
		this.name = "";
		this.type = type;
	}

	public String getName() {
		return this.name;
	}

	public TypeDescriptor getType() {
		return type;
	}
}
