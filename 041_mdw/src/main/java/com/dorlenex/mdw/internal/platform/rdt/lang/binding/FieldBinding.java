/*
 * Binds a type member to a JDT field: the return type binding goes to the superclass, and
 * getJavaMember returns the stored field.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMember;

/**
 * A Binding that represents a Java Field.
 */
class FieldBinding extends AbstractTypeMemberBinding {

	private final IField field;
	
	FieldBinding(TypeBinding returnType, IField field) {
		super(returnType);
		this.field = field;
	}

	@Override
	public IMember getJavaMember() {
		return this.field;
	}
}
