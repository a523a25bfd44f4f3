/*
 * Normalises THE-VALUE of a date attribute value to the date-time pattern, then strips the common
 * attributes through the parent refactoring.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer.reqif101;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateValueRefactoring extends AttributeValueRefactoring {

  private static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
  private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

  @Override
  public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
    String value = element.getAttribute("THE-VALUE");
    if (value != null) {
      // A value that already parses as date-time is left untouched. Only a plain yyyy-MM-dd value
      // is rewritten, getting a T00:00:00 time appended. A value matching neither pattern stays as
      // it is.
      try {
        DATE_TIME_FORMAT.parse(value);
      }
      catch (ParseException e) {
        // Let's check if it's the date format
        try {
          Date date = DATE_FORMAT.parse(value);
          element.setAttribute("THE-VALUE", DATE_TIME_FORMAT.format(date));
        }
        catch (ParseException e2) {
          // Do nothing
        }
      }
    }
    // Runs in every case, so the attributes are stripped even when THE-VALUE is absent or
    // unchanged.
    return super.accept(builder, element);
  }
}
