/*
 * Reads a Rhapsody project into a Model. The file path is normalised and a ReaderConfiguration is
 * built as the state shared by every loaded resource. A resource set is then created whose factory
 * and URI converter both use that configuration. Loading the root file loads the files it refers
 * to, after which all cross references and proxies are resolved and a postprocessor runs.
 * Cancellation ends the read without an error, and notifyReaderCompleted runs in every case.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.FileExtensions;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess.RPYReaderPostprocessor;

import java.io.File;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RPYReader implements ModelReader {

    @Override
    public void read(String fileName, Model model, ConnectorContext context) throws CoreException {

        // The checkout must succeed before any file work starts, since a CoreException here aborts
        // the read.
        if (fileName == null) throw new CoreException("Parameter uri is null");
        ((InternalConnectorContext)context).checkout("MDW_RHAPSODY_RPY_READER");

        // Format file path expression
        File file = new File(fileName);
        file = RHP_URIUtils.formatPathFile(context.getLogger(), file);

        // This one configuration is handed to the converter, the factory and every resource, so
        // all of them record into the same registry.
        ReaderConfiguration configuration = new ReaderConfiguration(file, model, context);

        // prepare resource set
        ResourceSet resourceSet = createResourceSet(configuration);

        EList<Resource> resources = null;
        try {
            checkCanceled(context);
            // The task total is 6. Three units are reported here through worked(1), and the 3
            // passed to RPYReaderPostprocessor account for the remainder.
            configuration.getProgressMonitor().beginTask("Reading " + context.getConnectorDescriptor().getMetamodel().getName() + " - " + context.getConnectorDescriptor().getName() + " - " + file.getAbsolutePath(), 6);

            configuration.getProgressMonitor().subTask("Reading project files table");
            // The files table is read before any resource loads, so lookups such as findSubsystem
            // have data while parsing.
            configuration.readFilesTable();
            configuration.getProgressMonitor().worked(1);

            configuration.readingProject(file);

            // read rpy file and all rpy files it refers to
            readRPYFile(file, resourceSet, model);
            configuration.getProgressMonitor().worked(1);
            checkCanceled(context);

            // resolve all cross references
            checkCanceled(context);
            configuration.resolvingResources();
            // resolveAll loads every resource still referenced by a proxy, so the set grows until
            // no unresolved cross reference remains.
            EcoreUtil.resolveAll(resourceSet);
            configuration.getProgressMonitor().worked(1);

            // resolve the proxies
            configuration.notifyAllresolved(resourceSet);
            // Listeners are notified first, and then the proxies that EMF could not resolve are
            // handled by the configuration.
            configuration.resolveProxies(resourceSet);
            checkCanceled(context);

            // Startup PostProcessing
            new RPYReaderPostprocessor(configuration, 3).run();

        } catch (RuntimeException e) {
            // A wrapped cancellation returns quietly; every other runtime error propagates to the
            // caller.
            if (e.getCause() instanceof OperationCanceledException) {
                // canceled: stop reading without error
            } else
                throw e;
        } finally {
            // Runs even after a cancellation or an error, so completion is always signalled.
            configuration.notifyReaderCompleted();

            if (resources != null) {
                for (Resource res: resources) {
                    if (res instanceof RHPResourceImpl) {
                        ((RHPResourceImpl) res).release();
                    }
                }
            }
        }
    }

    private void checkCanceled(ConnectorContext context) {
        if (context.getProgressMonitor().isCanceled())
            throw new OperationCanceledException();
    }

    /**
     * getResource with loading enabled makes the registered factory create the root resource and
     * run its doLoad. Predefined packages and subsystems loaded during parsing join the same set.
     */
    private void readRPYFile(File file, ResourceSet resourceSet, Model model) throws CoreException {
        try {
            // read rpy file
            URI uri = URI.createFileURI(file.getAbsolutePath());
            RHPResourceImpl resource = (RHPResourceImpl) resourceSet.getResource(uri,true);

            // resolve left unresolved proxies (loads referenced resources)
            resource.getConfiguration().resolveProxyList();
        } catch (RuntimeException e) {
            // A wrapped cancellation is unwrapped so read's finally block still runs. Any other
            // failure becomes a CoreException.
            if (e.getCause() instanceof OperationCanceledException) {
                throw new OperationCanceledException();
            }
            throw new  CoreException(e);
        } catch (Exception ex) {
            throw new CoreException(ex);
        }
    }

    /**
     * Every FileExtensions value is mapped to the same factory, so each handled file type loads as
     * an RHPResourceImpl. The converter supplies the Properties folder fallback for URIs that fail
     * to open.
     */
    private ResourceSet createResourceSet(ReaderConfiguration configuration) {

        ResourceSet resourceSet = new RHPResourceSet();
        resourceSet.setURIConverter(new RHPExtensibleURIConverterImpl(configuration));

        Resource.Factory rpyResourceFactory = new RHPResourceFactory(configuration);

        // register factory for file extensions we handle
        for (FileExtensions ext : FileExtensions.values())
            resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(ext.getName(), rpyResourceFactory);

        return resourceSet;
    }
}
