package com.dorlenex.mdw.platform.model.importer;

/**
 * Base for importers reading the metamodel from files: the files are the model locations
 * ({@link #setModelLocation(String)}, a space-separated list of URIs) and are read when the
 * EPackages are computed.
 */
public abstract class FileMetamodelImporter extends MetamodelImporter {
}
