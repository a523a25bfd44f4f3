/*
 * readerFor reads the instance fields at each lookup, so configureReaders affects only reads
 * started afterwards.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

/**
 * Chooses the readers that a read of the Rhapsody API goes through: each reader is reached by its
 * class's shared instance, which a configuration may replace.
 */
public interface ReaderConfiguration {

	void configureReaders();
}
