package com.dorlenex.mdw.metamodel.reqif.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReqIFUtils {

  /** Shared SimpleDateFormat instance; access goes through the synchronized formatDate */
  private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
  
  /**
   * Format a date
   * @param date the date to format
   * @return the formatted String representing the date
   */
  public synchronized static String formatDate(Date date) {
    // The static lock keeps calls on the shared formatter one at a time. The output uses the
    // default time zone and has no milliseconds.
    return DATE_FORMAT.format(date);
  }

}
