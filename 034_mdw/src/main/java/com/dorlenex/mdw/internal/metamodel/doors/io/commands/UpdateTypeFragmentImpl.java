/*
 * Generates the script that applies a set of changed features to an existing attribute type. The
 * map holds only the features to change, keyed by their model attribute. A rename and a base type
 * change share one call; enumeration literals, minimum and maximum each become a separate
 * statement. The later statements look the type up by currentName, so they still find it after a
 * rename earlier in the same script.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;

abstract public class UpdateTypeFragmentImpl extends AbstractTypeFragmentImpl {

	private final String name;
	private final Map<EStructuralFeature, Object> attributes;

	protected UpdateTypeFragmentImpl(String name, Map<EStructuralFeature, Object> attributes) {
		this.name = name;
		this.attributes = attributes;
	}

	/**
	 * A null value is written as the bare word null, so the script function can tell "unchanged"
	 * apart from an empty string.
	 */
	private void appendString(DXLBuilderFragment buffer, String value) {
		if (value == null) {
			buffer.append("null");
		} else {
			buffer.escape(value);
		}
	}

	/**
	 * The name the type has once a rename in this update has run.
	 */
	private String currentName() {
		String newName = (String) this.attributes.get(DoorsPackage.Literals.NAMED_ELEMENT__NAME);
		return newName != null ? newName : this.name;
	}

	@Override
	protected void append(DXLBuilderFragment buffer) {

		// A missing map entry means the feature is unchanged.
		String newName = (String) this.attributes.get(DoorsPackage.Literals.NAMED_ELEMENT__NAME);
		BaseTypeKind baseType = (BaseTypeKind) this.attributes.get(DoorsPackage.Literals.TYPE__BASE_TYPE);

		// With neither a rename nor a base type change, no modify call is emitted; if only one of
		// them is set, the other argument is null.
		if (newName != null || baseType != null) {
			buffer.append("dorlenex_modifyType(dorlenex_getType(");
			buffer.escape(this.name);
			buffer.append("), ");
			appendString(buffer, newName);
			buffer.append(", ");
			if (baseType == null) {
				buffer.append("null");
			} else {
				appendBaseType(buffer, baseType);
			}
			buffer.appendLine(");");
		}

		List<String> literals = (List<String>) this.attributes.get(DoorsPackage.Literals.TYPE__ENUMERATION_LITERALS);
		if (literals != null) {
			// Each later statement first checks dorlenex_isTerminated so the script can return
			// between steps.
			buffer.append("if (dorlenex_isTerminated()) return; { ");
			// The literals go into a local array named codes inside a braced block; for example a
			// rename from "A" to "B" makes this lookup use "B".
			appendDeclareLiterals(buffer, "codes", literals);
			buffer.append(" dorlenex_modifyTypeLiterals(dorlenex_getType(");
			buffer.escape(currentName());
			buffer.appendLine("), codes); }");
		}

		// Each bound is optional and is emitted on its own, the minimum first.
		appendRange(buffer, DoorsPackage.Literals.TYPE__MIN_VALUE, "Min");
		appendRange(buffer, DoorsPackage.Literals.TYPE__MAX_VALUE, "Max");
	}

	/**
	 * The Java type of the value picks the function. For example, Integer 5 for "Min" gives
	 * "dorlenex_modifyTypeIntMin(dorlenex_getType(<name>), 5);". Any other non-null type throws.
	 */
	private void appendRange(DXLBuilderFragment buffer, EAttribute attribute, String functionFragmentName) {
		Object value = this.attributes.get(attribute);
		if (value != null) {
			if (value instanceof Integer) {
				buffer.append("if (dorlenex_isTerminated()) return; dorlenex_modifyTypeInt").append(functionFragmentName).append("(dorlenex_getType(");
				buffer.escape(currentName());
				buffer.append("), ");
				buffer.append(((Integer) value).intValue());
				buffer.appendLine(");");
			} else if (value instanceof Float) {
				buffer.append("if (dorlenex_isTerminated()) return; dorlenex_modifyTypeReal").append(functionFragmentName).append("(dorlenex_getType(");
				buffer.escape(currentName());
				buffer.append("), ");
				buffer.append(ConversionUtils.toDoorsReal(((Float) value).floatValue()));
				buffer.appendLine(");");
			} else if (value instanceof Date) {
				buffer.append("if (dorlenex_isTerminated()) return; dorlenex_modifyTypeDate").append(functionFragmentName).append("(dorlenex_getType(");
				buffer.escape(currentName());
				buffer.append("), ");
				buffer.append((Date) value);
				buffer.appendLine(");");
			} else {
				throw new IllegalStateException("Unsupported minimum value: " + value);
			}
		}
	}
}
