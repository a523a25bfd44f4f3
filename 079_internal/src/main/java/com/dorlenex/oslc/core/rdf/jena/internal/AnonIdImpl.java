/*
 * Wraps a Jena blank-node identifier behind the library-neutral AnonId interface, and passes label
 * lookups straight to Jena.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import org.apache.jena.rdf.model.AnonId;

class AnonIdImpl extends JenaObject<AnonId> implements com.dorlenex.oslc.core.rdf.AnonId {

    AnonIdImpl(AnonId delegate) {
        super(delegate);
    }

    @Override
    public String getLabelString() {
        return getJenaObject().getLabelString();
    }

}
