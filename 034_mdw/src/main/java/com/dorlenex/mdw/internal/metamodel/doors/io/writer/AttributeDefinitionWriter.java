/*
 * Emits the DXL createAttribute call for one attribute definition. System attributes are skipped,
 * and an attribute without a type only produces a warning. Before writing, the unescaped default
 * is registered in the writer context for later use on objects. In add mode the call is guarded,
 * so an attribute whose name is already in oan is not created again.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;

/**
 * Writes the DXL code of an attribute.
 */
class AttributeDefinitionWriter implements DXLBufferRunnable {

   private final Attribute attribute;
   private final WriterContext context;

   public AttributeDefinitionWriter(Attribute att, WriterContext context) {
      this.attribute = att;
      this.context = context;
   }

   @Override
   public void run(DXLBuffer buffer) {
      if (attribute.isSystem()) {
         // do not generate attribute for system values
         return;
      }
      if (attribute.getType() != null) {
         // Runs before any output, so the default is registered even when add mode later skips
         // creation; getDefaultValue needs the non-null type checked just above.
         context.setDefaultValue(attribute, getDefaultValue(false));
         if (context.getMode() == ModeKind.ADD_LITERAL) {
            buffer.startBlock("if (!contains(oan, " + DXLBuffer.escapeString(attribute.getName()) + "))");

         }
         // Arguments are positional: name, type, four flags, DXL, history, inherit, multi-valued
         // and default; their order must match the called function.
         buffer.append("createAttribute(m, ");
         buffer.escape(attribute.getName()).append(", ");
         buffer.escape(attribute.getType().getName()).append(", ");
         buffer.append(attribute.isExistsForModule()).append(", ");
         buffer.append(attribute.isExistsForObjects()).append(", ");
         buffer.append(attribute.isAffectChangeBars()).append(", ");
         buffer.append(attribute.isAffectChangeDates()).append(", ");
         // DXL
         if (attribute.getDxl() != null && attribute.getDxl().length() != 0) {
            // Null or empty DXL is passed as the literal null.
            buffer.escape(attribute.getDxl()).append(", ");
         }
         else {
            buffer.append("null, ");
         }
         buffer.append(attribute.isGenerateHistory()).append(", ");
         buffer.append(attribute.isInheritValue()).append(", ");
         // Multi Valued
         buffer.append(attribute.isMultiValued()).append(", ");
         // default value
         String defaultValue = getDefaultValue(true);
         // An empty default becomes the literal null.
         if (defaultValue.length() != 0) {
            buffer.append(defaultValue);
         }
         else {
            buffer.append("null");
         }
         // end attribute
         buffer.appendLine(");");

         // Same condition as the startBlock above, so an opened block is always closed.
         if (context.getMode() == ModeKind.ADD_LITERAL) {
            buffer.endBlock();
         }
      }
      else {
         buffer.warning("Can not treat attribute because there is no type associated to: " + attribute.getName());
      }

   }

   /**
    * The boolean parameter allow to know if we want to get it to set on the created attribute, or if we want to get it to set on objects.
    */
   private String getDefaultValue(boolean escape) {
      // The default value must not be null, since its length is read directly.
      String defaultValue = attribute.getDefaultValue();
      if (defaultValue.length() > 0) {
         // Integer and real values are returned bare for objects and escaped for the definition;
         // dates, enumerations and other types ignore the flag.
         if (attribute.getType().getBaseType() == BaseTypeKind.INTEGER_LITERAL) {
            if (escape) {
               return DXLBuffer.escapeString(defaultValue);
            }
            else {
               return defaultValue;
            }
         }
         if (attribute.getType().getBaseType() == BaseTypeKind.REAL_LITERAL) {
            defaultValue = ConversionUtils.toDoorsReal(defaultValue);
            if (escape) {
               return DXLBuffer.escapeString(defaultValue);
            }
            else {
               return defaultValue;
            }
         }
         if (attribute.getType().getBaseType() == BaseTypeKind.DATE_LITERAL) {
            return new StringBuilder("formatDate(").append(DXLBuffer.escapeString(defaultValue)).append(")").toString();
         }

         // Values are separated by "\n" instead of ","
         if (attribute.getType().getBaseType() == BaseTypeKind.ENUMERATION_LITERAL) {
            // e.g. "Red,Green" becomes the escaped form of "Red\nGreen".
            return DXLBuffer.escapeString(defaultValue.replaceAll(",", "\n"));
         }

         return DXLBuffer.escapeString(defaultValue);
      }
      return "";
   }

}
