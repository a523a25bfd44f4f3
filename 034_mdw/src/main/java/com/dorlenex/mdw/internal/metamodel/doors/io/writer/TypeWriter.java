/*
 * Writes the DXL that creates one module type unless the module already has a matching one, and
 * writes nothing for system types. Enumerations are built from two parallel arrays of codes and
 * related numbers. Other types go through createType, with optional lower and upper bounds
 * formatted by base type.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.Type;

import java.util.Iterator;

/**
 * An object that creates a DXL fragment to define the type as a DOORS type.
 */
class TypeWriter implements DXLBufferRunnable {
  private final Type t;
  private final WriterContext context;

  /**
   * Constructor.
   * @param type the DOORS type.
   * @param context the writer context.
   */
  TypeWriter(Type type, WriterContext context) {
    this.t = type;
    this.context = context;
  }

  /**
   * {@inheritDoc}
   */
  public void run(DXLBuffer buffer) {

    if (this.t.isSystem()) {
      return;
    }
    // The type is created only if no matching type exists: in add mode a type
    // matches by name only, otherwise by name and base type.
    if (this.context.getMode() != ModeKind.ADD_LITERAL) {
      // The type name is escaped into a quoted DXL literal, and the base type's name is appended
      // to attr to form the second hasType argument.
      buffer.startBlock(new StringBuilder("if (! hasType(m, \"").append(toStringLiteralContent(this.t.getName())).append("\", attr").append(this.t.getBaseType().getName()).append("))").toString());
    } else {
      buffer.startBlock(new StringBuilder("if (! hasType(m, \"").append(toStringLiteralContent(this.t.getName())).append("\"))").toString());
    }

    if (this.t.getBaseType() == BaseTypeKind.ENUMERATION_LITERAL) {
      writeEnumerationTypeCreation(buffer);
    } else {
      writeTypeCreation(buffer);
    }
    buffer.endBlock();
  }

  /**
   * Escapes a backslash or double quote with a backslash, and turns newline and carriage return
   * into \n and \r, so the name a"b becomes a\"b.
   */
  private static String toStringLiteralContent(String value) {
    StringBuilder result = new StringBuilder();

    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);

      if (c == '\\' || c == '"') {
        result.append('\\').append(c);
      } else if (c == '\n') {
        result.append("\\n");
      } else if (c == '\r') {
        result.append("\\r");
      } else {
        result.append(c);
      }
    }

    return result.toString();
  }

  private void writeTypeCreation(DXLBuffer buffer) {
    buffer.append("createType(").quote(this.t.getName());
    buffer.append(", attr").append(this.t.getBaseType());

    // Bounds are written only when at least one of them is non-empty, and then always as a pair.
    // The empty one is written as null for dates and as 0 for integers.
    if ((this.t.getMinValue().length() > 0) || (this.t.getMaxValue().length() > 0)) {
      if (this.t.getBaseType() == BaseTypeKind.DATE_LITERAL) {
        buffer.append(", ");
        writeDate(buffer, this.t.getMinValue());
        buffer.append(", ");
        writeDate(buffer, this.t.getMaxValue());
      } else if (this.t.getBaseType() == BaseTypeKind.REAL_LITERAL) {
        buffer.append(", ");
        writeReal(buffer, this.t.getMinValue());
        buffer.append(", ");
        writeReal(buffer, this.t.getMaxValue());
      } else {
        buffer.append(", ");
        writeInt(buffer, this.t.getMinValue());
        buffer.append(", ");
        writeInt(buffer, this.t.getMaxValue());
      }
    }

    buffer.appendLine(");");
  }

  private void writeDate(DXLBuffer buffer, String value) {
    if (value.length() > 0) {
      buffer.append("parseDate(").quote(value).append(')');
    } else {
      buffer.append("null");
    }
  }

  private void writeReal(DXLBuffer buffer, String value) {
    buffer.append(ConversionUtils.toDoorsReal(value));
  }

  /**
   * Writes an integer bound, or 0 when the value is empty or not an integer.
   */
  private void writeInt(DXLBuffer buffer, String value) {
    // For example, 42 gives 42, while an empty string or 4.5 gives 0.
    if (!(value.length() > 0)) {
      buffer.append("0");
    } else {
      try {
        buffer.append(String.valueOf(Integer.parseInt(value)));
      } catch (NumberFormatException ex) {
        buffer.append("0");
      }
    }
  }

  /**
   * codes and values are filled in the same literal order, so the i-th code pairs with the i-th
   * related number. Two literals with numbers 1 and 2 give int values[] = {1, 2}.
   */
  private void writeEnumerationTypeCreation(DXLBuffer buffer) {
    buffer.append("string codes[] = {");

    for (Iterator i = this.t.getEnumerationLiterals().iterator(); i.hasNext();) {
      EnumerationLiteral e = (EnumerationLiteral) i.next();

      buffer.escape(e.getValue());

      if (i.hasNext()) {
        buffer.append(", ");
      }
    }

    buffer.appendLine("};");
    buffer.append("int values[] = {");

    for (Iterator i = this.t.getEnumerationLiterals().iterator(); i.hasNext();) {
      EnumerationLiteral e = (EnumerationLiteral) i.next();

      buffer.append(e.getRelatedNumber());

      if (i.hasNext()) {
        buffer.append(", ");
      }
    }

    buffer.appendLine("};");
    buffer.append("createEnumeratedType(").quote(this.t.getName());
    buffer.appendLine(", codes, values);");
  }
}
