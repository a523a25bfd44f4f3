/*
 * Java binding of an OSLC root services document that carries its publisher, read inline as a
 * local resource. ValidateConnection compares the publisher's identifier to decide which kind of
 * application answered.
 */
package com.dorlenex.oslc.core.model;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcRepresentation;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;
import org.eclipse.lyo.oslc4j.core.model.Publisher;
import org.eclipse.lyo.oslc4j.core.model.Representation;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

/**
 * The root services document of an OSLC application. Subclasses name the application's own
 * document type.
 */
public class RootServices extends AbstractResource {

    /**
     * Null until a reader or caller sets it; validatePublisher treats null as not published by the
     * expected application.
     */
    private Publisher publisher;

    /**
     * Returns the application that publishes these services; its identifier names the kind of
     * application.
     */
    @OslcName("publisher")
    @OslcPropertyDefinition("http://open-services.net/ns/core#publisher")
    @OslcRepresentation(Representation.Inline)
    @OslcValueType(ValueType.LocalResource)
    public Publisher getPublisher() {
        return publisher;
    }

    public void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }
}
