package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Fragment creating an attribute and setting its properties.
 * 
 */
public abstract class CreateAttributeFragmentImpl extends AbstractAttributeFragmentImpl {

	protected CreateAttributeFragmentImpl(Map<EStructuralFeature, Object> features) {
		super(features);
	}

	/**
	 * The new attribute is passed straight into
	 * dorlenex_modifyAttribute(dorlenex_createAttribute(name, type, forObjects, forModule), ...).
	 * Creation and the remaining property settings therefore happen in one statement.
	 */
	@Override
	protected void append(DXLBuilderFragment buffer) {
		buffer.append("dorlenex_modifyAttribute(");

		buffer.append("dorlenex_createAttribute(");
		appendString(buffer, DoorsPackage.Literals.NAMED_ELEMENT__NAME);
		buffer.append(", ");
		appendString(buffer, DoorsPackage.Literals.ATTRIBUTE__TYPE);
		buffer.append(", ");
		appendBoolean(buffer, DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_OBJECTS);

		buffer.append(", ");
		appendBoolean(buffer, DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_MODULE);
		buffer.append(")");

		buffer.append(", ");
		appendModifyArguments(buffer);

		buffer.appendLine(");");
	}

}
