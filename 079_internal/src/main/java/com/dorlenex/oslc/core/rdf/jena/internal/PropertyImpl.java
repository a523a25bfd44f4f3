package com.dorlenex.oslc.core.rdf.jena.internal;

import org.apache.jena.rdf.model.Property;

class PropertyImpl extends ResourceImpl<Property> implements com.dorlenex.oslc.core.rdf.Property {

    PropertyImpl(Property property) {
        super(property);
    }
}
