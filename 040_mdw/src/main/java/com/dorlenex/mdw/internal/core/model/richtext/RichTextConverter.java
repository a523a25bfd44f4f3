/*
 * Picks a converter from a fixed 3x3 table indexed by the source and target RichTextType values
 * and exposes the common convert contract. It also gives the subclasses two helpers: getOption
 * reads boolean options given as String or Boolean, and wrap turns any failure into a
 * WrappedException.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import com.dorlenex.mdw.core.model.RichTextType;

import java.util.Map;

import org.eclipse.emf.common.util.WrappedException;
import org.xml.sax.SAXParseException;

public abstract class RichTextConverter {
	
   public static final RichTextConverter getInstance(RichTextType type1, RichTextType type2) {
      // A getValue() outside 0..2 throws ArrayIndexOutOfBoundsException. For example, values 1 and
      // 2 return the XHTML2RTFConverter instance, which is the same object on every call.
      return INSTANCES[type1.getValue()][type2.getValue()];
   }
   
   public abstract String convert(String input, Map<String, ?> options);
   
   /**
    * A String is parsed case-insensitively, so "TRUE" gives true and any other text gives false. A
    * missing key or a value of another type gives defaultValue.
    */
   static final boolean getOption(Map<String, ?> options, String name, boolean defaultValue) {
      Object value = options.get(name);
      if (value instanceof String) {
         return Boolean.valueOf((String) value);
      }
      if (value instanceof Boolean) {
         return (Boolean) value;
      }
      return defaultValue;
   }

   private static final RichTextConverter[][] INSTANCES = {
      { new NullConverter(), new PlainText2XHTMLConverter(), new PlainText2RTFConverter() },
      { new XHTML2PlainTextConverter(), new XHTML2XHTMLConverter(), new XHTML2RTFConverter() },
      { new RTF2PlainTextConverter(), new RTF2XHTMLConverter(), new NullConverter() }
   };
   
   /**
    * Callers write "throw wrap(e)". A WrappedException is returned as is, a SAXParseException
    * cause is unwrapped and wrapped directly, an Error is rethrown, and any other Exception is
    * wrapped. A Throwable that is neither an Error nor an Exception is thrown here.
    */
   final WrappedException wrap(Throwable exception) {
      if (exception instanceof WrappedException) {
         return (WrappedException) exception;
      }
      if (exception.getCause() instanceof SAXParseException) {
         return new WrappedException((SAXParseException) exception.getCause());
      }
      if (exception instanceof Error) {
         throw (Error) exception;
      }
      if (exception instanceof Exception) {
         return new WrappedException((Exception) exception);
      }
      throw new WrappedException(new RuntimeException(exception));
   }
}
