/*
 * Converts Jena objects to the neutral wrapper types. of dispatches on the runtime type of its
 * argument. Each typed factory returns null for null input and otherwise a new wrapper around the
 * given object, with no caching. Resources get a further dispatch, so containers, properties and
 * reified statements come back with their more specific wrappers.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.AnonId;
import com.dorlenex.oslc.core.rdf.RDFDataType;

import org.apache.jena.datatypes.RDFDatatype;
import org.apache.jena.rdf.model.Container;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.ReifiedStatement;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;

class JenaObjects {

    /**
     * The checks run in the order model, resource, statement, literal, datatype, and the first
     * match wins. Anything unmatched, such as a String from a Jena iterator, is returned as it is.
     */
    static Object of(Object jenaObject) {
        if (jenaObject == null) {
            return null;
        }
        if (jenaObject instanceof Model) {
            return model((Model) jenaObject);
        }
        if (jenaObject instanceof Resource) {
            return resource((Resource) jenaObject);
        }
        if (jenaObject instanceof Statement) {
            return statement((Statement) jenaObject);
        }
        if (jenaObject instanceof Literal) {
            return literal((Literal) jenaObject);
        }
        if (jenaObject instanceof RDFDatatype) {
            return datatype((RDFDatatype) jenaObject);
        }
        return jenaObject;
    }

    static com.dorlenex.oslc.core.rdf.Model model(Model model) {
        return model == null ? null : new ModelImpl(model);
    }

    static com.dorlenex.oslc.core.rdf.Resource resource(Resource resource) {
        // A null resource fails every instanceof test and reaches the null check below, so the
        // result is null. For an object that implements several of these interfaces, the order
        // decides the wrapper: Container is tested before Property, and Property before
        // ReifiedStatement.
        if (resource instanceof Container) {
            return container((Container) resource);
        }
        if (resource instanceof Property) {
            return property((Property) resource);
        }
        if (resource instanceof ReifiedStatement) {
            return reifiedStatement((ReifiedStatement) resource);
        }
        return resource == null ? null : new ResourceImpl<>(resource);
    }

    static AnonId anonId(org.apache.jena.rdf.model.AnonId anonId) {
        return anonId == null ? null : new AnonIdImpl(anonId);
    }

    static com.dorlenex.oslc.core.rdf.Container container(Container container) {
        return container == null ? null : new ContainerImpl(container);
    }

    static com.dorlenex.oslc.core.rdf.Property property(Property property) {
        return property == null ? null : new PropertyImpl(property);
    }

    static com.dorlenex.oslc.core.rdf.Statement statement(Statement statement) {
        return statement == null ? null : new StatementImpl(statement);
    }

    static com.dorlenex.oslc.core.rdf.ReifiedStatement reifiedStatement(ReifiedStatement statement) {
        return statement == null ? null : new ReifiedStatementImpl(statement);
    }

    static com.dorlenex.oslc.core.rdf.Literal literal(Literal literal) {
        return literal == null ? null : new LiteralImpl(literal);
    }

    static RDFDataType datatype(RDFDatatype datatype) {
        return datatype == null ? null : new RDFDataTypeImpl(datatype);
    }

    private JenaObjects() {
        // forbid instantiation
    }

}
