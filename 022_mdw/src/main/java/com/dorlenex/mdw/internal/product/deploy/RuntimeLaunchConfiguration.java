/*
 * Loads launch configuration files whose classpath element names a bundle rather than a classpath
 * file. The Factory parses the file, and if it has exactly one classpath element carrying a bundle
 * attribute, it writes a temporary project classpath listing the bundle's required libraries. It
 * then wraps the configuration loaded through the command line so that getProjectClasspathFile
 * returns that temporary file. Files without the attribute are loaded through the command line
 * unchanged. Saving reverses this: the delegate writes to a temporary launch file, its classpath
 * element loses its file attribute and gets the bundle's symbolic name, and the result goes to the
 * target file.
 */
package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLFactories;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.eval.launch.LaunchCommandLine;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.corext.project.ProjectClasspathFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public interface RuntimeLaunchConfiguration extends LaunchConfiguration {

    /**
     * RuntimeAdapter puts this bundle ahead of the runtime bundles on the context class loader
     * during evaluation.
     */
    Bundle getBundle();

    public class RuntimeLaunchConfigurationImpl extends LaunchConfigurationDelegate implements RuntimeLaunchConfiguration {

        private final Bundle bundle;
        private final File classpathFile;
        /**
         * Temporary files owned by this wrapper and deleted in dispose; it currently holds the
         * generated classpath file.
         */
        private final List<File> tempFiles;

        private RuntimeLaunchConfigurationImpl(LaunchConfiguration delegate, Bundle bundle, File classpathFile) {
            super(delegate);
            this.bundle = bundle;
            this.classpathFile = classpathFile;
            this.tempFiles = new ArrayList<File>();
            tempFiles.add(classpathFile);
        }

        @Override
        public Bundle getBundle() {
            return bundle;
        }

        @Override
        public File getProjectClasspathFile() {
            return classpathFile;
        }

        /**
         * The generated classpath file is deleted only when this object is finalized, so it stays
         * on disk for as long as the configuration is reachable.
         */
        @Override
        protected void finalize() throws Throwable {
            dispose();
            super.finalize();
        }

        private void dispose() {
            for (File file : tempFiles) {
                IOUtils.deleteFile(file);
            }
        }

        @Override
        public void save(File file) throws CoreException {
            File tempFile = null;
            try {
                // The delegate saves into a temporary file first, so its XML can be rewritten
                // before it reaches the target; the finally block deletes that temporary file even
                // when saving fails.
                tempFile = File.createTempFile("mdw_", "." + RuntimeAdapter.LAUNCH_EXTENSION);
                super.save(tempFile);

                Document document = ClasspathUtils.parse(tempFile);
                Element classpathElement = ClasspathUtils.getClasspathElement(document);
                // With no single classpath element, a new one is created and attached only if
                // exactly one configuration element exists; if there is none, the bundle attribute
                // is set on an element that is not in the document.
                if (classpathElement == null) {
                    classpathElement = document.createElement(ClasspathUtils.ELEMENT_CLASSPATH);
                    Element configurationElement = ClasspathUtils.getElement(document, ClasspathUtils.ELEMENT_CONFIGURATION);
                    if (configurationElement != null) {
                        configurationElement.appendChild(classpathElement);
                    }
                } else {
                    // remove 'file' attribute
                    classpathElement.removeAttribute(ClasspathUtils.ATTRIBUTE_FILE);
                }
                // inject 'bundle' attribute
                classpathElement.setAttribute(ClasspathUtils.ATTRIBUTE_BUNDLE, bundle.getSymbolicName());

                // Because the saved file carries the bundle attribute, Factory.load will take the
                // bundle-based path when this file is read again.
                ClasspathUtils.writeLaunchConfiguration(document, file);
            } catch (IOException e) {
                throw new CoreException(e);
            } finally {
                IOUtils.deleteFile(tempFile);
            }
        }
    }

    public static class Factory {

        private Factory() {
            // prevents instantiation: static methods only
        }

        public static LaunchConfiguration load(MDWorkbench workbench, LaunchCommandLine commandLine, File file) throws CoreException {
            // getClasspathElement returns null unless exactly one classpath element exists, so
            // files with zero or several of them load as ordinary configurations.
            Element classpathElement = ClasspathUtils.getClasspathElement(ClasspathUtils.parse(file));
            if (classpathElement != null && classpathElement.hasAttribute(ClasspathUtils.ATTRIBUTE_BUNDLE)) {
                return loadBundleBased(workbench, commandLine, file, classpathElement);
            }
            return commandLine.loadLaunchConfiguration(workbench, file);
        }

        private static RuntimeLaunchConfiguration loadBundleBased(MDWorkbench workbench, LaunchCommandLine commandLine, File file, Element classpathElement)
                throws CoreException {
            // Stays true until the wrapper takes ownership of the classpath file. Any failure
            // after the temporary file is created, whether writing it or loading the delegate,
            // therefore deletes it in the finally block.
            boolean deleteClasspathFile = true;
            File classpathFile = null;
            try {
                // create a launch configuration delegating to the bundle classpath file,
                // but with a custom project classpath file matching the bundle classpath
                String bundleId = classpathElement.getAttribute(ClasspathUtils.ATTRIBUTE_BUNDLE);
                Bundle bundle = Platform.getBundle(bundleId);
                if (bundle == null) {
                    throw new CoreException("No such plug-in: " + bundleId);
                }
                classpathFile = File.createTempFile("mdw_", ".classpath");
                ClasspathUtils.writeClasspath(bundle, classpathFile);
                // The delegate is read from the same launch file; the wrapper overrides only its
                // project classpath file.
                LaunchConfiguration classpathConfiguration = commandLine.loadLaunchConfiguration(workbench, file);
                deleteClasspathFile = false;
                return new RuntimeLaunchConfigurationImpl(classpathConfiguration, bundle, classpathFile);
            } catch (IOException e) {
                throw new CoreException(e);
            } finally {
                if (deleteClasspathFile) {
                    IOUtils.deleteFile(classpathFile);
                }
            }
        }
    }

    /**
     * Utility class to retrieve, manipulate, and save classpath information from a launch configuration file.
     */
    class ClasspathUtils {

        private static final String ELEMENT_CONFIGURATION = "configuration";
        private static final String ELEMENT_CLASSPATH = "classpath";

        /**
         * Holds a bundle symbolic name and replaces the file attribute when a bundle-based
         * configuration is saved.
         */
        private static final String ATTRIBUTE_BUNDLE = "bundle";
        private static final String ATTRIBUTE_FILE = "file";

        private ClasspathUtils() {
            // prevents instantiation: static methods only
        }

        private static Document parse(File file) throws CoreException {
            try {
                return XMLFactories.newDocumentBuilder().parse(file);
            } catch (ParserConfigurationException | IOException e) {
                throw new CoreException(e);
            } catch (SAXException e) {
                throw XMLUtils.createCoreException(e);
            }
        }

        private static Element getElement(Document document, String tagName) {
            NodeList list = document.getElementsByTagName(tagName);
            // Exactly one match is required; both zero and duplicate matches give null.
            if (list.getLength() == 1) {
                return (Element) list.item(0);
            }
            return null;
        }

        private static Element getClasspathElement(Document document) {
            return getElement(document, ELEMENT_CLASSPATH);
        }

        private static void writeClasspath(Bundle bundle, File classpathFile) throws CoreException {
            ProjectClasspath classpath = ProjectClasspathFactory.createProjectClasspath(bundle.getSymbolicName());

            // add the libraries required by the bundle
            IPath[] paths = MDWCore.DEFAULT.getServiceRequiredLibraries(new Bundle[] { bundle });
            // Each library path that MDWCore reports as required by the bundle becomes one
            // classpath entry, and every entry is added with the same true flag.
            for (IPath path : paths) {
                classpath.addEntry(path.toFile().getPath(), true);
            }

            classpath.save(classpathFile);
        }

        private static void writeLaunchConfiguration(Document document, File classpathLaunchFile) throws CoreException {
            Transformer transformer;
            try {
                // A transformer created without a stylesheet copies the DOM unchanged to the
                // target file.
                transformer = XMLFactories.newTransformerFactory().newTransformer();
                transformer.transform(new DOMSource(document), new StreamResult(classpathLaunchFile));
            } catch (TransformerException e) {
                throw new CoreException(e);
            }
        }
    }
}
