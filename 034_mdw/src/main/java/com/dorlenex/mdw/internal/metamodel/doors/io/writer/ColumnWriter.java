/*
 * Emits DXL that inserts a column into variable c and configures it. The column's source is chosen
 * in priority order: a user-defined attribute that passes the owner check, then the main
 * heading-and-text column, then DXL, then the base attribute's name. Justification and width are
 * set after that.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.ColumnAttributeKind;

/**
 * Writes DXL code to define a column.
 */
class ColumnWriter implements DXLBufferRunnable {

   private final Column column;

   ColumnWriter(Column column) {
      this.column = column;
   }

   @Override
   public void run(DXLBuffer buffer) {
      buffer.appendLine("c = insert(column 0);");
      // An empty title is not emitted.
      if (column.getTitle().length() > 0) {
         callEscape(buffer, "title", column.getTitle());
      }
      // base 'attribute' definition
      if (column.getUserDefinedAttribute() != null) {
         if (isValidUserDefinedAttribute()) {
            callEscape(buffer, "attribute", column.getUserDefinedAttribute().getName());
         }
         else {
            // An attribute failing the owner check produces only a warning, and no source setting
            // is written for the column.
            String message = "Could not set column " + column.getTitle() + " because attribute "
               + column.getUserDefinedAttribute().getName() + " is not defined in same module than column view";
            buffer.warning(message);
         }
      }
      else if (column.getBaseAttribute() == ColumnAttributeKind.OBJECT_HEADING_AND_OBJECT_TEXT_LITERAL) {
         buffer.appendLine("main(c)");
      }
      else if (column.getDxl().length() > 0) {
         callEscape(buffer, "dxl", column.getDxl());
      }
      else {
         // e.g. a base attribute whose toString is "ObjectNumber" is written as "Object Number".
         String name = addSpaceAfterUpperCase(column.getBaseAttribute().toString());
         buffer.append("attribute(c, ").escape(name).appendLine(')');
      }
      // justification
      if (column.getJustification() != null) {
         call(buffer, "justify", column.getJustification().getLiteral());
      }
      // width
      call(buffer, "width", String.valueOf(column.getWidth()));
   }

   private boolean isValidUserDefinedAttribute() {
      Attribute attribute = column.getUserDefinedAttribute();
      // True only when both owners are present and the attribute's owner equals the owner of the
      // column's owner.
      if (attribute.getOwner() != null && column.getOwner() != null 
         && attribute.getOwner().equals(column.getOwner().getOwner())) {
         return true;
      }
      return false;
   }

   /**
    * Writes the value unquoted, as the justification literal and width number need; callEscape
    * quotes and escapes it instead.
    */
   private void call(DXLBuffer out, String functionName, String value) {
      out.append(functionName).append("(c, ").append(value).appendLine(')');
   }

   private void callEscape(DXLBuffer out, String functionName, String value) {
      out.append(functionName).append("(c, ").escape(value).appendLine(')');
   }

   private String addSpaceAfterUpperCase(String s) {
      String out = "";
      // The string must be non-empty, since its first character is read unconditionally and is
      // never preceded by a space.
      out += s.charAt(0);
      int i = 1;
      for (; i < s.length(); i++) {
         if (Character.isUpperCase(s.charAt(i))) {
            out += " ";
         }
         out += s.charAt(i);
      }
      return out;
   }

}
