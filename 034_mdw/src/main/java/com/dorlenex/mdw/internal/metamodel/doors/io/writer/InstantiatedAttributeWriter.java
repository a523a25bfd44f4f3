/*
 * Writes the DXL literal for one attribute value of one element, converted according to the
 * attribute's base type. Integers and reals are written unquoted, with fallbacks. Dates,
 * enumerations and all other types go through DXLBuffer.escapeText.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;

import java.util.Iterator;

class InstantiatedAttributeWriter implements DXLBufferRunnable {
    
    private final Attribute attribute;
    private final AttributedElement element;
    private final WriterContext context;
    
    public InstantiatedAttributeWriter(Attribute attribute, AttributedElement element, WriterContext context) {
        this.attribute = attribute;
        this.element = element;
        this.context = context;
    }

    @Override
    public void run(DXLBuffer buffer) {

        // When the element has no instantiated attribute for this attribute, empty RichText is
        // used, so the type fallbacks below apply.
        InstantiatedAttribute ia = (InstantiatedAttribute) element.getInstantiatedAttributes().detect("instantiates", attribute);
        String value = "";
        
        RichText textValue = ia != null ? ia.getValue() : RichText.valueOf("");
        if (attribute.getType().getBaseType() == BaseTypeKind.INTEGER_LITERAL) {
            // Reparsing normalises the text, so "042" becomes "42". Text that does not parse takes
            // the context default, and a null or empty default becomes "0".
            try {
                value = String.valueOf(Integer.parseInt(textValue.toPlainText()));
            } catch (NumberFormatException e) {
                value = context.getDefaultValue(attribute);
            }
            
            if (value == null || value.equals("")) {
                value = "0";
            }
        } 
        else if (attribute.getType().getBaseType() == BaseTypeKind.REAL_LITERAL) {
            try {
                float realValue = Float.parseFloat(textValue.toPlainText());
                value = ConversionUtils.toDoorsReal(realValue);
            } catch (NumberFormatException e) {
                value = context.getDefaultValue(attribute);
            }
            
            if (value == null || value.equals("")) {
                value = "0.0";
            }
        } 
        else if (attribute.getType().getBaseType() == BaseTypeKind.DATE_LITERAL) {
            value = DXLBuffer.escapeText(textValue);
        } 
        else if (attribute.getType().getBaseType() == BaseTypeKind.ENUMERATION_LITERAL) {
            value = DXLBuffer.escapeText(textValue);
            
            // Commas in the escaped value become newlines only when no literal of the enumeration
            // type contains a comma, so High,Low becomes two lines. If any literal has a comma,
            // the value is left unchanged.
            if (value.contains(",")) {
                boolean replaceComma = true;
                for (Iterator i = attribute.getType().getEnumerationLiterals().iterator(); i.hasNext();) {
                    EnumerationLiteral literal = (EnumerationLiteral) i.next();
                    if (literal.getValue() != null && literal.getValue().contains(",")) {
                        replaceComma = false;
                        break;
                    }
                }
                
                if (replaceComma) {
                    value = value.replaceAll(",", "\n");
                }
            }
        } 
        else {
            value = DXLBuffer.escapeText(textValue);
        }

        buffer.append(value);
    }

}
