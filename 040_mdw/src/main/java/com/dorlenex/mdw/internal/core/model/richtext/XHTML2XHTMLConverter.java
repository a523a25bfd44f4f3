/*
 * Converts XHTML to XHTML by returning the input as is, without reading the options.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import java.util.Map;

/**
 * Converter from XHTML to XHTML: the value is already in the target format and is returned
 * unchanged.
 */
class XHTML2XHTMLConverter extends FormatterConverter {

   @Override
   String doConvert(String input, Map<String, ?> options) {
      return input;
   }
}
