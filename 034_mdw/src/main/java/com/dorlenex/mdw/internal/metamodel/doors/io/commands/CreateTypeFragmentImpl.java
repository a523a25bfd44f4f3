/*
 * Generates the DXL call that creates a module attribute type, choosing an enumeration form, a
 * bounded form for date, integer or real types, or a plain form naming only the base type. The
 * first constructor takes a base type with optional bounds and refuses an enumeration. The second
 * takes a non-empty literal list and fixes the base type to enumeration, so append always has
 * literals when it takes the enumeration branch.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;

import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

public abstract class CreateTypeFragmentImpl extends AbstractTypeFragmentImpl {
  // attributes
  private final String name;
  private final BaseTypeKind baseType;
  private Object minValue;
  private Object maxValue;
  private List<String> literals;

  protected CreateTypeFragmentImpl(String name, BaseTypeKind baseType, Object minValue, Object maxValue) {
    if (name == null) {
      throw new IllegalArgumentException("Name cannot be null");
    }
    // Enumerations must come through the literal-list constructor, because this one leaves
    // literals null and appendEnumeration would have no codes to declare.
    if (baseType == BaseTypeKind.ENUMERATION_LITERAL) {
      throw new IllegalArgumentException("Enumeration must have at least one literal");
    }
    this.name = name;
    this.baseType = baseType;
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  protected CreateTypeFragmentImpl(String name, List<String> literals) {
    if (name == null) {
      throw new IllegalArgumentException("Name cannot be null");
    }
    if (literals == null || literals.isEmpty()) {
      throw new IllegalArgumentException("Enumeration must have at least one literal");
    }
    this.name = name;
    this.baseType = BaseTypeKind.ENUMERATION_LITERAL;
    this.literals = literals;
  }

  @Override
  protected void append(DXLBuilderFragment buffer) throws CoreException {
    if (baseType == BaseTypeKind.ENUMERATION_LITERAL) {
      appendEnumeration(buffer);
    }
    else if (minValue != null && maxValue != null) {
      appendRangeType(buffer);
    }
    else {
      appendType(buffer);
    }
  }

  /**
   * Each bound is cast to the Java type that matches the base type: Date for dates, Integer for
   * integers and Float for reals. For example, name Age with bounds 0 and 120 yields
   * dorlenex_createTypeInt("Age", 0, 120); followed by a newline.
   */
  private void appendRangeType(DXLBuilderFragment buffer) {
    if (baseType == BaseTypeKind.DATE_LITERAL) {
      buffer.append("dorlenex_createTypeDate(");
      buffer.quote(name);
      buffer.append(", ");
      // append(Date) writes a date(...) expression built from the value's MM/dd/yy text, not the
      // raw Date string.
      buffer.append((Date) minValue);
      buffer.append(", ");
      buffer.append((Date) maxValue);
      buffer.appendLine(");");

    }
    else if (baseType == BaseTypeKind.INTEGER_LITERAL) {
      buffer.append("dorlenex_createTypeInt(");
      buffer.quote(name);
      buffer.append(", ");
      buffer.append(((Integer) minValue).intValue());
      buffer.append(", ");
      buffer.append(((Integer) maxValue).intValue());
      buffer.appendLine(");");
    }
    else if (baseType == BaseTypeKind.REAL_LITERAL) {
      buffer.append("dorlenex_createTypeReal(");
      buffer.quote(name);
      buffer.append(", ");
      buffer.append(ConversionUtils.toDoorsReal(((Float) minValue).floatValue()));
      buffer.append(", ");
      buffer.append(ConversionUtils.toDoorsReal(((Float) maxValue).floatValue()));
      buffer.appendLine(");");
    }
    else {
      // Bounds on any other base type have no bounded DXL form, so they are rejected here.
      throw new IllegalStateException("Unsupported base type: " + baseType);
    }
  }

  private void appendType(DXLBuilderFragment buffer) {
    buffer.append("dorlenex_createType(");
    buffer.quote(name);
    buffer.append(", ");
    appendBaseType(buffer, baseType);
    buffer.appendLine(");");
  }

  private void appendEnumeration(DXLBuilderFragment buffer) {
    // The braces open a block, which keeps the codes variable local, so a second enumeration in
    // the same script can declare codes again.
    buffer.append("{ ");
    appendDeclareLiterals(buffer, "codes", literals);
    buffer.append(" dorlenex_createTypeEnumeration(");
    buffer.quote(name);
    buffer.appendLine(", codes); }");
  }
}
