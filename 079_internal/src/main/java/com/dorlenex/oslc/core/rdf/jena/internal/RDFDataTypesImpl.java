/*
 * Supplies wrapped Jena datatype constants and date-time helpers behind the neutral RDFDataTypes
 * interface. Each constant accessor returns a new wrapper around a shared Jena datatype. The date
 * helpers convert between Calendar and Jena's XSDDateTime.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.RDFDataType;
import com.dorlenex.oslc.core.rdf.RDFDataTypes;

import java.util.Calendar;

import org.apache.jena.datatypes.TypeMapper;
import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.datatypes.xsd.impl.XMLLiteralType;

public class RDFDataTypesImpl implements RDFDataTypes {

    // XSDDatatype

    @Override
    public RDFDataType XML_LITERAL() {
        return JenaObjects.datatype(XMLLiteralType.theXMLLiteralType);
    }

    @Override
    public RDFDataType XSD_DATE() {
        return JenaObjects.datatype(XSDDatatype.XSDdate);
    }

    @Override
    public RDFDataType XSD_DATE_TIME() {
        return JenaObjects.datatype(XSDDatatype.XSDdateTime);
    }

    @Override
    public RDFDataType XSD_DECIMAL() {
        return JenaObjects.datatype(XSDDatatype.XSDdecimal);
    }

    @Override
    public RDFDataType XSD_DOUBLE() {
        return JenaObjects.datatype(XSDDatatype.XSDdouble);
    }

    @Override
    public RDFDataType XSD_FLOAT() {
        return JenaObjects.datatype(XSDDatatype.XSDfloat);
    }

    // XSDDateTime static

    @Override
    public String formatDate(Calendar calendar) {
        XSDDateTime dateTime = new XSDDateTime(calendar);
        // Narrowing the type to xsd:date makes toString print only the date part, without the
        // time.
        dateTime.narrowType(XSDDatatype.XSDdate);
        String valueDate = dateTime.toString();
        // Only a trailing Z triggers the removal, so a value printed as YYYY-MM-DDZ becomes
        // YYYY-MM-DD, and any other ending is kept.
        if (valueDate.endsWith("Z")) {
            // remove Z time-zone indicator
            valueDate = valueDate.replace("Z", "");
        }
        return valueDate;
    }

    @Override
    public boolean isXsdDateTime(Object value) {
        return (value instanceof XSDDateTime);
    }

    @Override
    public Calendar getXsdDateTimeAsCalendar(Object value) {
        // value must be an XSDDateTime, which isXsdDateTime can check first; anything else fails
        // the cast.
        XSDDateTime dateTime = (XSDDateTime) value;
        return dateTime.asCalendar();
    }

    @Override
    public Calendar getXsdDateTimeFromCalendar(Calendar calendar) {
        // Round-trips the argument through XSDDateTime, so the result is a new Calendar built from
        // Jena's representation, not the argument itself.
        XSDDateTime dateTime = new XSDDateTime(calendar);
        return dateTime.asCalendar();
    }

    // TypeMapper

    @Override
    public RDFDataType getTypeByName(String uri) {
        // TypeMapper returns null for a URI that is not registered, and that null passes through
        // as a null RDFDataType.
        return JenaObjects.datatype(TypeMapper.getInstance().getTypeByName(uri));
    }

}
