/*
 * Writes attribute property values from a feature-to-value map as DXL argument literals,
 * converting each value by its kind. Strings are escaped, rich text becomes escaped plain text or
 * RTF, and flags become a boolean or a three-state integer. The modify-arguments sequence emits
 * ten comma-separated values in a fixed positional order.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

abstract class AbstractAttributeFragmentImpl extends EditModuleFragmentImpl {

   private final Map<EStructuralFeature, Object> attributes;

   AbstractAttributeFragmentImpl(Map<EStructuralFeature, Object> attributes) {
      this.attributes = attributes;
   }

   final void appendString(DXLBuilderFragment buffer, EStructuralFeature feature) {
      String value = (String) attributes.get(feature);
      // A missing or null value is written as the DXL literal null rather than as an empty string.
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.escape(value);
      }
   }

   final void appendText(DXLBuilderFragment buffer, EStructuralFeature feature) {
      RichText value = (RichText) attributes.get(feature);
      // Null gives null and an empty rich text gives a quoted empty string. Plain text is escaped
      // as is, and any other type is converted to RTF before escaping.
      if (value == null) {
         buffer.append("null");
      } else if (value.isEmpty()) {
         buffer.quote("");
      } else if (value.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
         buffer.escape(value.getValue());
      } else {
         buffer.escape(value.toRTF());
      }
   }

   final void appendBoolean(DXLBuilderFragment buffer, EStructuralFeature feature) {
      Object value = attributes.get(feature);
      // Only Boolean.TRUE yields true; a missing, null or non-boolean value yields false.
      buffer.append(Boolean.TRUE.equals(value));
   }

   private void appendBooleanInt(DXLBuilderFragment buffer, EStructuralFeature feature) {
      Object value = attributes.get(feature);
      // Three states: 1 for true, 0 for false, and -1 when the value is missing or is not a
      // Boolean, so an unset flag is written differently from false.
      if (Boolean.TRUE.equals(value)) {
         buffer.append(1);
      } else if (Boolean.FALSE.equals(value)) {
         buffer.append(0);
      } else {
         buffer.append(-1);
      }
   }

   final void appendModifyArguments(DXLBuilderFragment buffer) {
      // Arguments are positional: default value, DXL, name, then seven flags from change bars
      // through exists-for-objects. Reordering these lines changes which parameter each value
      // fills.
      appendText(buffer, DoorsPackage.Literals.ATTRIBUTE__DEFAULT_VALUE);
      buffer.append(", ");
      appendString(buffer, DoorsPackage.Literals.ATTRIBUTE__DXL);
      buffer.append(", ");
      appendString(buffer, DoorsPackage.Literals.NAMED_ELEMENT__NAME);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_BARS);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_DATES);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__GENERATE_HISTORY);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__INHERIT_VALUE);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_MODULE);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__MULTI_VALUED);
      buffer.append(", ");
      appendBooleanInt(buffer, DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_OBJECTS);
   }

}
