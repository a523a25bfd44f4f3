/*
 * Sets up Jena on each construction, then acts as the factory for new models and for a few Jena
 * helper routines. The constructor changes process-wide Jena state. It registers plain RDF/XML as
 * the output format for RDF/XML. It then uses reflection to turn off the reader error for spaces
 * in URIs, in the current reader and, if present, in the legacy reader, which is also switched on.
 * The reflective steps that fail with the caught exceptions are logged, and construction
 * continues.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.Model;
import com.dorlenex.oslc.core.rdf.Models;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.impl.Util;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.riot.RDFWriterRegistry;
import org.apache.jena.riot.RIOT;
import org.apache.jena.riot.lang.ReaderRIOTRDFXML;
import org.apache.jena.shared.WrappedException;
import org.apache.jena.shared.WrappedIOException;
import org.apache.jena.sparql.util.Context;
import org.apache.jena.sparql.util.Symbol;
import org.apache.jena.util.CharEncoding;
import org.apache.jena.util.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Model factory, wrapping Jena objects.
 */
public class ModelsImpl implements Models {

    private static final Logger LOGGER = LoggerFactory.getLogger(ModelsImpl.class);

    public ModelsImpl() {
        // The registration is global to the Jena runtime, so it affects RDF/XML output for the
        // whole process, not only models from this factory.
        RDFWriterRegistry.register(Lang.RDFXML, RDFFormat.RDFXML_PLAIN);
        disableJenaErrorForSpacesInURLs();
        disableLegacyJenaErrorForSpacesInURLs();
    }

    /**
     * Disable Jena error processing for spaces in URLs, in patterns like <rdf:about=" http://localhost:9310/foo/bar ">.
     */
    private static void disableJenaErrorForSpacesInURLs() {
        try {
            // The field is static, so set receives null as the instance, and the change applies to
            // every reader in the JVM.
            Field field = ReaderRIOTRDFXML.class.getDeclaredField("errorForSpaceInURI"); //$NON-NLS-1$
            field.setAccessible(true);
            field.set(null, Boolean.FALSE);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            String message = "Failed to disable Jena error processing for spaces in URLs"; //$NON-NLS-1$
            LOGGER.error(message, e);
        }
    }

    /**
     * Disable (legacy) Jena error processing for spaces in URLs, in patterns like <rdf:about=" http://localhost:9310/foo/bar ">.<br/>
     * Also requests use of the legacy RDF/XML reader.
     */
    private static void disableLegacyJenaErrorForSpacesInURLs() {
        try {
            // The class is loaded by name because it may be absent; a ClassNotFoundException then
            // skips both this change and the switch to the legacy reader.
            Class<?> readerClass = ModelsImpl.class.getClassLoader().loadClass("org.apache.jena.riot.lang.ReaderRIOTRDFXML0"); //$NON-NLS-1$
            Field errorForSpaceInURIField = readerClass.getDeclaredField("errorForSpaceInURI"); //$NON-NLS-1$
            errorForSpaceInURIField.setAccessible(true);
            errorForSpaceInURIField.set(null, Boolean.FALSE);
            // This is reached only after the field change succeeds, so the legacy reader is
            // requested only when it exists and has been relaxed.
            useLegacyRdfXmlReader();
        } catch (ClassNotFoundException e) {
            // the class does not exist -> no need for the legacy reader
        } catch (NoSuchFieldException | IllegalAccessException e) {
            String message = "Failed to disable legacy Jena error processing for spaces in URLs"; //$NON-NLS-1$
            LOGGER.error(message, e);
        }
    }

    /**
     * Requests usage of the legacy RDF/XML reader.
     */
    private static void useLegacyRdfXmlReader() {
        try {
            Field symRDFXML0Field = RIOT.class.getDeclaredField("symRDFXML0"); //$NON-NLS-1$
            symRDFXML0Field.setAccessible(true);
            // The symbol is read from a static field, and Context.setTrue is then invoked
            // reflectively on RIOT's global context to set it.
            Symbol symRDFXML0 = (Symbol) symRDFXML0Field.get(null);
            Method setTrueMethod = Context.class.getDeclaredMethod("setTrue", Symbol.class); //$NON-NLS-1$
            setTrueMethod.invoke(RIOT.getContext(), symRDFXML0);
        } catch (ReflectiveOperationException e) {
            String message = "Failed to request using Jena legacy RDF/XML reader"; //$NON-NLS-1$
            LOGGER.error(message, e);
        }
    }

    // ModelFactory

    @Override
    public Model create() {
        // Each call wraps a new, empty, default in-memory Jena model.
        return JenaObjects.model(ModelFactory.createDefaultModel());
    }

    // FileUtils

    @Override
    public RuntimeException wrapException(Exception exception) {
        // Never returns normally: an IOException becomes a WrappedIOException, anything else
        // becomes a WrappedException, and both are thrown here.
        if (exception instanceof IOException) {
            throw new WrappedIOException((IOException) exception);
        }
        throw new WrappedException(exception);
    }

    @Override
    public Writer asUTF8Writer(OutputStream outs) {
        return FileUtils.asUTF8(outs);
    }

    // CharEncoding

    @Override
    public String resolveCharset(String name) {
        // Returns the canonical name that Jena's CharEncoding gives for name.
        return CharEncoding.create(name).name();
    }

    // Util

    @Override
    public String substituteEntitiesInElementContent(String s) {
        // Escapes the characters that are special in XML element content, so that '<' becomes
        // '&lt;'.
        return Util.substituteEntitiesInElementContent(s);
    }

}
