package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyPackageReader;

/**
 * The package reader of the MDW reader configuration, which the project reader goes through for
 * the components of a project.
 */
public class ModifiedPackageReader extends RhapsodyPackageReader {
}
