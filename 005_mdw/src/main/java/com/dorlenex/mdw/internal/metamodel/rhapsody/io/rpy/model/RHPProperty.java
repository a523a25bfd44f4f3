/*
 * Holds one property read from a property node. It caches the node's _Name, _Value, _Type and
 * _ExtraTypeInfo strings, each null when absent, and links the property to its metaclass, whose
 * subject and name form the lookup key.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPProperty {

	private final Node nodeProperty;
	
	private final String name; // _Name
	
	private final String value; // _Value
	
	private final String type; // _Type
	private final String extraTypeInfo;

	private final RHPPropertyMetaClass metaclass;

	/**
	 * create a RPHProperty from the Property Node 
	 * @param iNodeProperty
	 * @param metaclass
	 */
	RHPProperty(Node iNodeProperty, RHPPropertyMetaClass metaclass) {
		this.nodeProperty=iNodeProperty;
		this.name=(iNodeProperty.getAttribute(IRhapsodyProperties.U_NAME.getName()));
		this.type=(iNodeProperty.getAttribute(IRhapsodyProperties._TYPE.getName()));
		this.value=(iNodeProperty.getAttribute(IRhapsodyProperties.U_VALUE.getName()));
		this.extraTypeInfo=(iNodeProperty.getAttribute("_ExtraTypeInfo"));
		this.metaclass=metaclass;
	}

	String getName() { return name; }
	
	String getValue() {
		return value;
	}
	String getType() { return type; }
	
	RHPPropertyMetaClass getMetaclass() { return metaclass; }

	/**
	 * Builds subject.metaclass.name; for example, subject CG, metaclass Class and name Foo give
	 * "CG.Class.Foo". Needs a non-null metaclass that has a subject.
	 */
	String getKey() {
		return metaclass.getSubject().getName()+"."+metaclass.getName()+"."+name;
	}
	
	Node getNode() {
		return nodeProperty;
	}

	String getExtraTypeInfo() {
		return extraTypeInfo;
	}

	
	/**
	 * Same key without the subject, so "Class.Foo" in that example.
	 */
	String getSubKey() {
		return metaclass.getName()+"."+name;
	}
	
	@Override
	public String toString() {
		return getKey()+"="+getValue();
	}
}
