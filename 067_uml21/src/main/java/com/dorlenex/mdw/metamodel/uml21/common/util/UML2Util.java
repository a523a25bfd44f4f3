/*
 * Adds no members. Its inherited static helpers are reached through this type, and its protected
 * constructor blocks creating instances from elsewhere.
 */
package com.dorlenex.mdw.metamodel.uml21.common.util;

/**
 * Utilities of the UML 2.1 metamodel for EMF models: names, annotations and content iteration. It
 * hands on to the UML2 common utilities.
 */
public class UML2Util extends org.eclipse.uml2.common.util.UML2Util {

    protected UML2Util() {
        super();
    }
}
