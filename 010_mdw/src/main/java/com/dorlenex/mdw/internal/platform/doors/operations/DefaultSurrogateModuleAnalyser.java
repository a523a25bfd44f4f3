/*
 * Supplies the default surrogate-module analyser. It names four DXL functions, loads a bundled DXL
 * file, and converts IdentifiedSurrogateData to and from one "surrogateData" string. That string
 * is a run of length-prefixed tokens, each written as length, '|', text, '|', and read in
 * name-then-value pairs. A string with no '|' is taken as a single "_Surrogate ID" value. The same
 * decoding serves both property sets and stored XML attributes.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.IdentifiedSurrogateData;
import com.dorlenex.mdw.platform.doors.model.operations.SurrogateModuleAnalyser;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public class DefaultSurrogateModuleAnalyser implements SurrogateModuleAnalyser {
  
  public DXLFragment createFragment() {
    return DXLFileFragment.create(DefaultSurrogateModuleAnalyser.class.getResource("DefaultSurrogateModuleAnalyser.dxl"));
  }

  /**
   * Returns null when the property set has no "surrogateData" entry.
   */
  public Object createSurrogateData(PropertySet properties) {
    String data = properties.getProperty("surrogateData", null);
    if (data != null) {
      return IdentifiedSurrogateDataSerializer.fromString(data);
    }
    return null;
  }

  public Object restoreSurrogateData(Attributes attributes) {
    String data = attributes.getValue("surrogateData");
    if (data != null) {
      return IdentifiedSurrogateDataSerializer.fromString(data);
    }
    return null;
  }
  
  /**
   * Anything that is not IdentifiedSurrogateData is ignored, so no "surrogateData" attribute is
   * written and restoreSurrogateData will later return null.
   */
  public void storeSurrogateData(Object surrogateData, AttributesImpl attributes) {
    if (surrogateData instanceof IdentifiedSurrogateData) {
      String data = IdentifiedSurrogateDataSerializer.toString((IdentifiedSurrogateData) surrogateData);
      attributes.addAttribute(null, null, "surrogateData", null, data);
    }
  }
  
  public String getModuleDetectionFunctionName() {
    return "isDefaultSurrogateModule";
  }
  
  public String getModuleDataWritingFunctionName() {
    return "writeDefaultSurrogateModuleData";
  }
  
  public String getObjectDetectionFunctionName() {
    return "isDefaultSurrogateObject";
  }

  public String getObjectDataWritingFunctionName() {
    return "writeDefaultSurrogateObjectData";
  }
  
  private static class IdentifiedSurrogateDataSerializer {
    
    private static String readStringValue(StringReader reader) throws IOException {
      int i = reader.read();
      if (i < 0) {
        return null;
      }
      StringBuffer result = new StringBuffer();
      for (; i >= 0 && (i != '|'); i = reader.read()) {
        result.append((char) i);
      }
      return result.toString();
    }
    
    /**
     * Both end of input and an empty token give -1, which readSizedStringValue treats as "no
     * value".
     */
    private static int readIntValue(StringReader reader) throws IOException {
      String value = readStringValue(reader);
      if ((value == null) || (value.length() == 0)) {
        return -1;
      }
      return Integer.parseInt(value);
    }

    /**
     * Returns null for end of input, an empty length token, or length 0. For "0||" the length
     * token consumes "0|" and the extra read consumes the second '|'. Carriage returns are read
     * but not counted toward the length.
     */
    private static String readSizedStringValue(StringReader reader) throws IOException {
      int length = readIntValue(reader);
      if (length <= 0) {
        if (length == 0) {
          // Skip final separator '|' of the empty text
          reader.read();
        }
        return null;
      }
      StringBuffer result = new StringBuffer(length);
      for (int i = 0; i < length; i++) {
        char c = (char) reader.read();
        switch (c) {
          case '\r': // ignore Carriage Return
            i--;
            break;
          default:
            result.append(c);
        }
      }
      // Skip final separator '|'
      reader.read();
      return result.toString();
    }
    
    /**
     * For "2|id|3|abc|" the first call reads "id", the second "abc", and the next call meets end
     * of input and returns null, giving {id=abc}. A name of length 0 also stops the loop. A value
     * of length 0 is stored as null. The IOException branch returns null.
     */
    private static IdentifiedSurrogateData fromString(String data) {
      try {
        Map<String, String> attributes = new HashMap<String, String>();
        if (data.indexOf('|') >= 0) {
          StringReader reader = new StringReader(data);
          String name = null;
          while ((name = readSizedStringValue(reader)) != null) {
            attributes.put(name, readSizedStringValue(reader));
          }
        } else {
          attributes.put("_Surrogate ID", data);
        }
        return new IdentifiedSurrogateData(attributes);
      } catch (IOException e) {
        return null;
      }
    }
    
    /**
     * The length prefix lets names and values contain '|': "a|b" becomes "3|a|b|".
     */
    private static void appendAttribute(StringBuilder buffer, String value) {
      buffer.append(value.length())
        .append('|')
        .append(value)
        .append('|');
    }
    
    /**
     * Pairs are written in the order getAttributeNames returns them, name token before value
     * token.
     */
    private static String toString(IdentifiedSurrogateData data) {
      StringBuilder result = new StringBuilder();
      for (String name : data.getAttributeNames()) {
        appendAttribute(result, name);
        appendAttribute(result, data.getAttributeValue(name));
      }
      return result.toString();
    }
  }
}
