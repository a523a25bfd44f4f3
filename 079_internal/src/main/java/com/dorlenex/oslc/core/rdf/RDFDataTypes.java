/*
 * Gives the XML literal and XSD datatypes, looks datatypes up by URI, and converts between
 * Calendar values and XSD date or dateTime values.
 */
package com.dorlenex.oslc.core.rdf;

import java.util.Calendar;

/**
 * The datatypes of typed literals, and conversions of XSD date values.
 */
public interface RDFDataTypes {

    RDFDataType XML_LITERAL();

    RDFDataType XSD_DATE();

    RDFDataType XSD_DATE_TIME();

    RDFDataType XSD_DECIMAL();

    RDFDataType XSD_DOUBLE();

    RDFDataType XSD_FLOAT();

    String formatDate(Calendar calendar);

    boolean isXsdDateTime(Object value);

    Calendar getXsdDateTimeAsCalendar(Object value);

    Calendar getXsdDateTimeFromCalendar(Calendar calendar);

    RDFDataType getTypeByName(String uri);
}
