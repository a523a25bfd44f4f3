/*
 * Blank-node identifier that exposes its label as text.
 */
package com.dorlenex.oslc.core.rdf;

/**
 * The identifier of a blank node.
 */
public interface AnonId {

    String getLabelString();
}
