/*
 * Loads one Rhapsody model file into EMF objects and exposes per-file lookups to the parser's
 * content handler. doLoad first records the read-only flag, project directory and AUTOSAR version
 * for the URI. It then streams the file through a Parser into a NodeContentHandlerImpl, which
 * builds objects and calls back into this resource. IDs, top-level names, subsystems and
 * predefined packages are delegated to the shared ReaderConfiguration, so all resources of one
 * read share a single registry. Cancellation travels as a RuntimeException whose cause is
 * OperationCanceledException.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.FileExtensions;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.NodeContentHandlerImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedPackages;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser.Parser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class RHPResourceImpl extends ResourceImpl {
    /**
     * Lazy/unloaded resource markers.
     */
    public static final String SCHEME_UNLOADED = "unloaded";

    private ReaderConfiguration configuration;

    /**
     * Set from the parsed content through setRhpLanguage; while null, toString prints only the
     * URI.
     */
    private String rhpLanguage;
    private File projectDir;
    private boolean isReadOnly = false;
    /**
     * Taken from the configuration at construction; isInRpyFile treats files under this directory
     * as not part of the project.
     */
    private File omroot = null;

    // ---------------------------------------------------------------
    //  CONSTRUCTORS
    // ---------------------------------------------------------------

    RHPResourceImpl(ReaderConfiguration configuration, URI uri) {
        super(uri);
        this.configuration = configuration;
        this.omroot = configuration.getOmroot();
        // Installing the map lets ID lookups on this resource find the objects registered through
        // setID.
        this.setIntrinsicIDToEObjectMap(new HashMap<String, EObject>());
    }

    public final ReaderConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {

        // Failures while collecting metadata are only logged, so parsing still runs and projectDir
        // may stay null.
        try {
            isReadOnly = getConfiguration().isReadOnly(this.uri);
            this.projectDir = RHP_URIUtils.getProjectDir(this.uri, getConfiguration().getLogger());
            this.getConfiguration().setAutosarVersion(this.uri);
        } catch (Throwable t) {
            if (Parser._debug) {
                getConfiguration().getLogger().error("doLoad: fatal error while loading uri: " + this.uri + ", reason: ", t);
            } else {
                getConfiguration().getLogger().error("doLoad: fatal error while loading uri: " + this.uri + ", reason: " + t.toString());
            }
        }

        Parser parser = null;
        try {
            checkCanceled();
            getConfiguration().readingResource(this);

            parser = Parser.Factory.create(getConfiguration().getProgressMonitor());
            NodeContentHandlerImpl handler = new NodeContentHandlerImpl(this, parser);
            // The stream is decoded with the fixed default charset rather than the platform
            // default.
            parser.parse(new InputStreamReader(inputStream, RHP_URIUtils.DEFAULT_CHARSET), handler);

            // try resolving as much as we can
            getConfiguration().resolveProxyList(uri);
            checkCanceled();

        } catch (RuntimeException ex) {
            // A wrapped cancellation is rethrown so the reader can stop. Any other runtime error
            // is logged, and the resource keeps whatever content was parsed before it.
            if (ex.getCause() instanceof OperationCanceledException) {
                throw ex;
            }
            if (Parser._debug) {
                getConfiguration().getLogger().error("doLoad: fatal error while loading uri: " + this.uri + ", reason: ", ex);
            } else {
                getConfiguration().getLogger().error("doLoad: fatal error while loading uri: " + this.uri + ", reason: " + ex.toString());
            }
        } catch (CoreException ex) {
            // For parse errors the parser's current line number is logged as well, to locate the
            // failure in the file.
            if (ex.getMessage().startsWith("Parse error")) {
                this.getConfiguration().getLogger().error("doLoad: fatal error while loading resource", this.uri.toFileString(), parser.getLineNumber(), 0);
            }
            if (Parser._debug) {
                getConfiguration().getLogger().error("doLoad: fatal error while loading uri: " + this.uri, ex);
            } else {
                getConfiguration().getLogger().error("doLoad: fatal error while loading uri: " + this.uri + ", reason: " + ex.toString());
            }
            // The EMF load signature allows only IOException, so the CoreException is wrapped to
            // reach the caller.
            throw new Resource.IOWrappedException(ex);
        } finally {
            // The stream is closed on every path, including the rethrown cancellation.
            IOUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Cancellation is wrapped in a RuntimeException so it can pass through parser callbacks that
     * declare no checked exceptions; doLoad and RPYReader recognise it by its cause.
     */
    private void checkCanceled() {
        if (getConfiguration().getProgressMonitor().isCanceled()) {
            throw new RuntimeException("Operation canceled", new OperationCanceledException());
        }
    }

    /**
     * Registers the object both in the configuration, for lookups across files, and in this
     * resource's own ID map. A repeated id replaces the earlier object in the local map.
     */
    public void setID(EObject eObject, String id) {
        configuration.setElementById(eObject, id);
        this.getIntrinsicIDToEObjectMap().put(id, eObject);
    }

    public void setRhpLanguage(String rhpLanguage) {
        this.rhpLanguage = rhpLanguage;
    }

    public File getProjectDir() {
        return this.projectDir;
    }

    /**
     * Example output with language set and read-only: file:/p/a.sbs, language=C++(R).
     */
    @Override
    public String toString() {
        if (rhpLanguage != null) {
            return super.getURI().toString() + ", language=" + rhpLanguage + (isReadOnly ? "(R)" : "");
        } else {
            return super.getURI().toString();
        }
    }

    public boolean isReadOnly() {
        return this.isReadOnly;
    }

    /**
     * Compares the stored language with the key's name.
     */
    public boolean isLanguage(RHPApplicationLanguage key) {
        return this.rhpLanguage.equals(key.getName());
    }

    public URI findSubsystem(String fileName) {
        return getConfiguration().findSubsystem(fileName);
    }

    public void addTopLevel(String path, String name) {
        if (path == null) {
            getConfiguration().addTopLevel("/" + name, this);
        } else {
            getConfiguration().addTopLevel(path + "/" + name, this);
        }
    }

    /**
     * Builds the same key format as addTopLevel. For example, a null path with name N gives /N,
     * and path C1::C2::C3 with name N gives C3/N.
     */
    public String getTopLevel(String path, String name) {
        if (name == null)
            return null;
        if (path == null) {
            return getConfiguration().findTopLevel("/" + name);
        } else {
            // path may be a qualified name such as C1::C2::C3; only its last segment is used for the lookup
            if(path.contains("::")){
                path = path.substring(path.lastIndexOf("::")+2);
            }

            return getConfiguration().findTopLevel(path + "/" + name);
        }
    }

    public String getName() {
        File file = new File(this.uri.toFileString());
        return file.getName();
    }

    public String getParentPath() {
        return new File(this.uri.toFileString()).getParent();
    }

    /**
     * Check if rpy file belongs to Rhapsody Module or really is a
     * part of current project.
     * @param fileName nonempty string means that we know the file
     * 	Suppose that file was defined explicitly by rhapsody so there is no other check
     * @param containerName is used to distiguish Rhapsody
     * @param nodeName is taken because Rhapsody keeps stereotypes in separate directories
     * @return true if file is part of current project.
     */
    public boolean isInRpyFile(String fileName, String containerName, String nodeName) {
        // The checks run only when fileName is an empty string; a null or non-empty fileName
        // returns false at once.
        if (fileName != null && fileName.length() <= 0) {
            // Containers whose names start with these prefixes never count as project content.
            if (containerName.startsWith("AUTOSAR_")) return false;
            if (containerName.startsWith("MMProfile")) return false;

            boolean isProjectFile = false;

            // A file under the Rhapsody install root is never part of the project.
            if (omroot != null && getURI().toFileString().startsWith(omroot.getAbsolutePath())) {
                return false;
            }
            // Only files ending in one of the SBS, CMP, RPY or CLS extensions can count as project
            // files.
            if (getURI().toFileString().endsWith(FileExtensions.SBS.getFullExtension())) {
                isProjectFile = true;
            } else if (getURI().toFileString().endsWith(FileExtensions.CMP.getFullExtension())) {
                isProjectFile = true;
            } else if (getURI().toFileString().endsWith(FileExtensions.RPY.getFullExtension())) {
                isProjectFile = true;
            } else if (getURI().toFileString().endsWith(FileExtensions.CLS.getFullExtension())) {
                isProjectFile = true;
            }
            if (!isProjectFile) return false;

            // The file counts only if its project directory equals the one the configuration is
            // reading. For example, /p/a.sbs counts when the configured project directory is /p.
            return getProjectDir().getAbsolutePath().equals(getConfiguration().getProjectDir().getAbsolutePath());
        }

        return false;
    }

    /**
     * A null language selects the generic PREDEFINED package; otherwise the package file is chosen
     * by language.
     */
    public void addPredefinedTypes(String language) {
        if (language == null) {
            addPredefinedTypes(IRhapsodyPredefinedPackages.PREDEFINED);
        } else
            addPredefinedTypes(IRhapsodyPredefinedPackages.getPackageFileName(language));
    }

    private void addPredefinedTypes(IRhapsodyPredefinedPackages predefined) {
        preloadResource(RHP_URIUtils.getPropertiesPath(predefined.getPackageFileName(), this));
    }

    /**
     * The file is loaded only when findAndAddPackage returns true.
     */
    public void preloadResource(String filename) {
        if (getConfiguration().findAndAddPackage(filename)) {
            URI localURI = URI.createFileURI(filename);
            if(getConfiguration()._verbose)
            	getConfiguration().getLogger().debug("preloadResource: localURI=" + localURI);
            // Loading through the resource set creates another RHPResourceImpl via the registered
            // factory and runs its doLoad now, with the same configuration.
            RHPResourceImpl preloadedResource = (RHPResourceImpl) getResourceSet().getResource(localURI, true);
        }
    }

    /**
     * After release, getConfiguration returns null, so no method that delegates to the
     * configuration may be called.
     */
    public void release() {
        this.configuration = null;
    }

    public void setLanguage() {
        getConfiguration().setLanguage(this.rhpLanguage);
    }
}
