/*
 * Describes one reflected method for the HTML output: its name, its return type and its
 * parameters, each reduced to a TypeDescriptor built from the generic signature. The constructor
 * fills everything at once through init, using parameter names that MethodDescriptorProvider read
 * from bytecode; an empty name list yields parameters with empty names. Only the inherited flag
 * can change after construction.
 */
package com.dorlenex.mdw.metamodel.ecore.html.method;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodDescriptor {
	
	private final Method method;
	private final String name;
	/**
	 * Filled once by initParameters in declaration order and returned as is by getParameters.
	 */
	private final List<ParameterDescriptor> parameters = new ArrayList<ParameterDescriptor>();
	/**
	 * Stays null when the generic return type is none of class, parameterized type or type
	 * variable (e.g. T[]), or when a type variable has no class bound.
	 */
	private TypeDescriptor returnType = null;
	private boolean isInherited = false;

	
	public MethodDescriptor(Method method,List<String> parametersNames){
		this.method = method;
		// name
		this.name = method.getName();
		init(parametersNames);
	}
	
	public void setInherited(boolean inherited) {
		this.isInherited= inherited;
	}
	
	public boolean isInherited() {
		return isInherited;
	}
	
	public Method getMethod() {
		return method;
	}
	
	public String getName() {
		return name;
	}

	public TypeDescriptor getReturnType() {
		return returnType;
	}

	public List<ParameterDescriptor> getParameters() {
		return parameters;
	}
	
	public ParameterDescriptor getParameter(int index){
		return parameters.get(index);
	}
	
	private void init(List<String> parametersNames) {

		// Returntype
		initReturnType();
		// Parameters
		initParameters(parametersNames);

	}
	
	private void initReturnType() {
		
		// Returntype
		Type genericType = getMethod().getGenericReturnType();
		if (genericType instanceof ParameterizedType) {
			returnType = parseParameterizedType((ParameterizedType) genericType);
		} else if (genericType instanceof Class) {
			// For a Class generic type getReturnType is that same class; a void method yields
			// "void".
			returnType = new TypeDescriptor(getMethod().getReturnType().getSimpleName(), false);
		} else if (genericType instanceof TypeVariable) {
			TypeVariable<?> typeVariable = (TypeVariable<?>) genericType;
			returnType = genericParseTypeVariable(typeVariable, false);
		}
	}
	
	private void initParameters(List<String> parametersNames) {
		// Parameters
		Type[] genericParameterTypes = getMethod().getGenericParameterTypes();
		// Names are read by position, so a non-empty list needs an entry for each parameter; a
		// shorter list makes get(i) throw IndexOutOfBoundsException.
		boolean jdtIsPresent= !parametersNames.isEmpty();
		TypeDescriptor type = null;
		for (int i =0 ; i<genericParameterTypes.length;i++) { // Loop all parameter
			Type genericParameterType = genericParameterTypes[i];
			if (genericParameterType instanceof ParameterizedType) {
				type = parseParameterizedType((ParameterizedType) genericParameterType);
			} else if (genericParameterType instanceof Class) {
				Class<?> tempClass = (Class<?>) genericParameterType;
				type =  new TypeDescriptor(tempClass.getSimpleName(), false);
			} else if (genericParameterType instanceof TypeVariable) {
				TypeVariable<?> typeVariable = (TypeVariable<?>) genericParameterType;
				type =genericParseTypeVariable(typeVariable, false);
			}
			if(jdtIsPresent){
				parameters.add(new ParameterDescriptor(parametersNames.get(i),type));
			}else{
				parameters.add(new ParameterDescriptor(type));
			}
		}		
	
	}

	
	/**
	 * Returns the simple name of the first bound that is a Class, flagged as a type variable, with
	 * hasParent stored as hasContainer. An unbounded <T> has Object as its bound and gives
	 * "Object"; <T extends List<String>> has only a parameterized bound and gives null.
	 */
	private TypeDescriptor genericParseTypeVariable(TypeVariable<?> typeVariable, boolean hasParent) {

		// like <T1 extends Attribute>: take the first bound that is a class
		List<Type> bounds = Arrays.asList(typeVariable.getBounds());
		for (Type type : bounds) {
			if (type instanceof Class) {
				Class<?> clazzTemp = ((Class<?>) type);
				return new TypeDescriptor(clazzTemp.getSimpleName(),true,hasParent);
			}
		}

		return null;
	}
	
	private TypeDescriptor parseParameterizedType(ParameterizedType aType) {
		// For List<String> this yields raw name "List" with one wrapped TypeDescriptor("String",
		// hasContainer true); the outer descriptor has hasContainer false.
		final Class<?> rawTypeClass = (Class<?>) aType.getRawType();

		final Type[] parameterArgTypes = aType.getActualTypeArguments();
		final List<TypeDescriptor> genericTypes = new ArrayList<TypeDescriptor>();
		TypeDescriptor type = null;
		for (Type parameterArgType : parameterArgTypes) {
			if (parameterArgType instanceof Class) {
				Class<?> parameterArgClass = (Class<?>) parameterArgType;
				type = new TypeDescriptor(parameterArgClass.getSimpleName(),true);
			} else if (parameterArgType instanceof TypeVariable) {
				TypeVariable<?> typeVariable = (TypeVariable<?>) parameterArgType;
				type =  genericParseTypeVariable(typeVariable, true);
			} else {
				// Wildcards and nested parameterized types are not parsed further:
				// List<List<String>> gets one wrapped type named by toString,
				// "java.util.List<java.lang.String>".
				type = new TypeDescriptor(parameterArgType.toString(),true);
			} 
			genericTypes.add(type);
		}
		return new TypeDescriptor(rawTypeClass.getSimpleName(),genericTypes,false);
	}
}
