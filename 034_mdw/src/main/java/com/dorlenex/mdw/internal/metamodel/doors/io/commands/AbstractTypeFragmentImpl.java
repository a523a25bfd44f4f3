/*
 * Helps type-editing fragments write DXL. It emits the DXL type keyword for a base type kind and
 * declares a string array filled with escaped literals.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;

import java.util.Iterator;
import java.util.List;

public abstract class AbstractTypeFragmentImpl extends EditModuleFragmentImpl {

   final void appendBaseType(DXLBuilderFragment buffer, BaseTypeKind baseType) {
      // Any kind outside the seven handled here, null included, throws IllegalStateException, so a
      // new base type kind needs its own branch.
      if (baseType == BaseTypeKind.DATE_LITERAL) {
         buffer.append("attrDate");
      } else if (baseType == BaseTypeKind.ENUMERATION_LITERAL) {
         buffer.append("attrEnumeration ");
      } else if (baseType == BaseTypeKind.INTEGER_LITERAL) {
         buffer.append("attrInteger");
      } else if (baseType == BaseTypeKind.REAL_LITERAL) {
         buffer.append("attrReal");
      } else if (baseType == BaseTypeKind.TEXT_LITERAL) {
         buffer.append("attrText");
      } else if (baseType == BaseTypeKind.STRING_LITERAL) {
         buffer.append("attrString");
      } else if (baseType == BaseTypeKind.USERNAME_LITERAL) {
         buffer.append("attrUsername ");
      } else {
         throw new IllegalStateException("Unsupported base type: " + baseType);
      }
   }

   final void appendDeclareLiterals(DXLBuilderFragment buffer, String arrayName, List<String> texts) {
      // For arrayName "vals" and texts [a, b] this writes string vals[] = {a,b}; with each text
      // escaped. An empty list gives {} and a null list assigns null.
      buffer.append("string ").append(arrayName).append("[] = ");
      if (texts != null) {
         buffer.append('{');
         for (Iterator<String> i = texts.iterator(); i.hasNext();) {
            buffer.escape(i.next());
            if (i.hasNext()) {
               buffer.append(',');
            }
         }
         buffer.append("};");
      } else {
         buffer.append("null;");
      }
   }

}
