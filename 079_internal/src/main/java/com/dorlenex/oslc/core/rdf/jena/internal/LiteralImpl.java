/*
 * Exposes a Jena literal through the neutral Literal interface. Each accessor is forwarded to
 * Jena, and only the datatype is wrapped, through JenaObjects.datatype.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.RDFDataType;

import org.apache.jena.rdf.model.Literal;

class LiteralImpl extends RDFNodeImpl<Literal> implements com.dorlenex.oslc.core.rdf.Literal {

    LiteralImpl(Literal literal) {
        super(literal);
    }

    @Override
    public String getString() {
        return getJenaObject().getString();
    }

    @Override
    public Object getValue() {
        return getJenaObject().getValue();
    }

    @Override
    public int getInt() {
        // Jena performs the conversion, so a literal whose value is not numeric makes this throw
        // instead of returning a default.
        return getJenaObject().getInt();
    }

    @Override
    public RDFDataType getDatatype() {
        return JenaObjects.datatype(getJenaObject().getDatatype());
    }

    @Override
    public String getDatatypeURI() {
        return getJenaObject().getDatatypeURI();
    }

    @Override
    public boolean isWellFormedXML() {
        return getJenaObject().isWellFormedXML();
    }

    @Override
    public String getLanguage() {
        return getJenaObject().getLanguage();
    }

    @Override
    public String getLexicalForm() {
        return getJenaObject().getLexicalForm();
    }

}
