/*
 * Wraps a Jena datatype, forwards URI and Java-class lookups, and parses lexical forms only for
 * XSD types.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.RDFDataType;

import org.apache.jena.datatypes.RDFDatatype;
import org.apache.jena.datatypes.xsd.XSDDatatype;

class RDFDataTypeImpl extends JenaObject<RDFDatatype> implements RDFDataType {

    RDFDataTypeImpl(RDFDatatype datatype) {
        super(datatype);
    }

    @Override
    public String getURI() {
        return getJenaObject().getURI();
    }

    @Override
    public Class<?> getJavaClass() {
        return getJenaObject().getJavaClass();
    }

    @Override
    public Object parseValidated(String lexical) {
        // Any datatype that is not an XSDDatatype throws IllegalStateException. For an XSD type,
        // Jena validates the lexical form while parsing it and throws on an invalid one.
        if (getJenaObject() instanceof XSDDatatype) {
            return ((XSDDatatype) getJenaObject()).parseValidated(lexical);
        }
        throw new IllegalStateException("parseValidated() is only applicable to XSD data types");
    }

}
