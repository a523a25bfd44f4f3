/*
 * Each method receives the model element and the proposed name for one kind of file (main, make,
 * plain or target) and returns the name to use in its place.
 */
package com.dorlenex.mdw.rhapsody.api.utils;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;

/**
 * Maps the names of the files generated for a model element: each method is given the name
 * Rhapsody would use and returns the name to use.
 */
public interface RhapsodyFileMapper {

    String addMainFileName(ModelElement elem, String mainFileName);

    String addMakeFileName(ModelElement elem, String makeFileName);

    String addFileName(ModelElement elem, String fileName);

    String addTargetFileName(ModelElement elem, String targetFileName);
}
