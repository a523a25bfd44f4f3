package com.dorlenex.mdw.metamodel.sa;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date in the SABDA style: "YYYYMMDD" (e.g: 20101215, considered without hours/minutes).
 */
public class SaDateFormat {

	@Deprecated
	public static final DateFormat FORMATTER = new SimpleDateFormat("yyyyMMdd");

	private SaDateFormat() {
	}

	/**
	 * Null or unparsable input gives 0, the same as the epoch. A parsed date is local midnight in
	 * the default time zone.
	 */
	public static long getLong(String date) {
		if (date != null) {
			// synchronised because SimpleDateFormat is not thread-safe
			synchronized (FORMATTER) {
				try {
					return FORMATTER.parse(date).getTime();

				}
				catch (ParseException e) {
					return 0;
				}
			}
		}
		return 0;
	}

	/**
	 * Formats in the default time zone, so getString(getLong(s)) gives back a valid s.
	 */
	public static String getString(long date) {
		// synchronised because SimpleDateFormat is not thread-safe
		synchronized (FORMATTER) {
			return FORMATTER.format(new Date(date));
		}
	}
}
