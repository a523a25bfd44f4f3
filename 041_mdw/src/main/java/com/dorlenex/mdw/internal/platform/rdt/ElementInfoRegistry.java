/*
 * Keeps two synchronized maps. infos maps model elements to their computed ElementInfo, and cache
 * maps script-container cache IDs to lightweight ScriptContainerInfo entries. setInfo and
 * removeInfo drop a container's cache entry so that an ID is not held in both maps. writeCache
 * saves the cache entries plus every live container info under its ID to an XML file, and
 * readCache loads such a file back into cache only. removeInfoHierarchy removes an element
 * together with its descendants, except that a package element is kept while its file's
 * modification stamp still matches its info.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLDefaultHandler;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A registry of cached info objects.
 */
class ElementInfoRegistry {
    private static final String ELEMENT_REGISTRY = "registry";
    private static final String ELEMENT_SCRIPT_CONTAINER = "scriptContainer";
    private static final String ATTRIBUTE_ID = "id";
    private static final String ATTRIBUTE_CLASS = "class";
    private static final String ATTRIBUTE_PROFILE_NAME = "profileName";

    /**
     * Live infos are keyed by element, so lookups depend on the elements' equals and hashCode.
     */
    private final Map infos = new HashMap();
    /**
     * Keyed by getCacheID strings, with ScriptContainerInfo values that can be restored from disk.
     */
    private final Map cache = new HashMap();

    synchronized ElementInfo getCache(ScriptContainerImpl element) {
        return (ElementInfo) this.cache.get(element.getCacheID());
    }

    /**
     * Empties only the cache map and leaves live infos untouched.
     */
    void clearCache() {
        this.cache.clear();
    }

    synchronized boolean hasInfo(MDWElement element) {
        return this.infos.containsKey(element);
    }

    synchronized ElementInfo getInfo(MDWElement element) {
        return (ElementInfo) this.infos.get(element);
    }

    /**
     * Putting a live info for a container first discards any cached entry for the same ID, so
     * writeCache does not emit that ID twice.
     */
    synchronized void setInfo(MDWElement element, ElementInfo info) {
        if (element instanceof ScriptContainerImpl) {
            this.cache.remove(((ScriptContainerImpl) element).getCacheID());
        }
        this.infos.put(element, info);
    }

    synchronized void removeInfoHierarchy(MDWElement element) {
        doRemoveInfoHierarchy(element, null);
    }

    synchronized void removeInfoHierarchy(MDWPackageElement element, IStorage storage) {
        // Storage that is not an IFile has no modification stamp to compare, so in that case the
        // hierarchy is removed unconditionally.
        doRemoveInfoHierarchy(element, (storage instanceof IFile) ? (IFile) storage : null);
    }

    private synchronized void doRemoveInfoHierarchy(MDWElement element, IFile underlyingFile) {
        ElementInfo info = getInfo(element);
        // For example, an info stamp of 42 with a file stamp of 42 means the file is unchanged, so
        // the element and its children are kept; any other stamp removes them.
        if (underlyingFile != null && info instanceof MDWPackageElementInfo) {
            long infoTimestamp = ((MDWPackageElementInfo) info).getTimestamp();
            long fileTimestamp = underlyingFile.getModificationStamp();
            if (infoTimestamp == fileTimestamp) {
                return; // no need to remove info
            }
        }

        // Children are removed first through the no-file overload, so descendants get no timestamp
        // check.
        if (info != null) {
            Iterator i = info.getChildren().iterator();
            while (i.hasNext()) {
                removeInfoHierarchy((MDWElement) i.next());
            }
        }
        removeInfo(element);
    }

    synchronized void removeInfo(MDWElement element) {
        if (element instanceof ScriptContainerImpl) {
            this.cache.remove(((ScriptContainerImpl) element).getCacheID());
        }
        this.infos.remove(element);
    }

    synchronized void writeCache(File file) throws CoreException {
        try {
            XMLWriter writer = XMLUtils.createWriter(file);
            writer.startDocument();
            writer.startElement(ELEMENT_REGISTRY);

            // Cached entries are written first, then every live container info. Live infos are
            // cast to ScriptContainerInfo, so a container's info must have that type.
            Iterator i = this.cache.keySet().iterator();
            while (i.hasNext()) {
                String ID = (String) i.next();
                writeCache(writer, ID, (ScriptContainerInfo) this.cache.get(ID));
            }

            for (Iterator elementIterator = this.infos.keySet().iterator(); elementIterator.hasNext();) {
                Object element = elementIterator.next();
                if (element instanceof ScriptContainerImpl) {
                    writeCache(writer, ((ScriptContainerImpl) element).getCacheID(), (ScriptContainerInfo) this.infos.get(element));
                }
            }

            writer.endElement(ELEMENT_REGISTRY);
            writer.endDocument();

        } catch (IOException e) {
            // IO and SAX failures are both rethrown as a CoreException carrying an error status.
            throw new CoreException(StatusUtils.createErrorStatus(e.toString()));

        } catch (SAXException e) {
            throw new CoreException(StatusUtils.createErrorStatus(XMLUtils.createCoreException(e)));
        }
    }

    private void writeCache(XMLWriter writer, String cacheID, ScriptContainerInfo info) throws SAXException {
        // Attributes are given as alternating name and value pairs.
        writer.emptyElement(ELEMENT_SCRIPT_CONTAINER, writer.createAttributes(new String[] {
                            ATTRIBUTE_ID, cacheID,
                            ATTRIBUTE_CLASS, info.getInstanceClassName(),
                            ATTRIBUTE_PROFILE_NAME, info.getProfileTypeName()
                        }));
    }

    /**
     * Adds entries to cache without clearing it first. Elements other than scriptContainer are
     * ignored, as are those with a missing or empty id.
     */
    void readCache(File file) throws CoreException {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            XMLUtils.newParser().parse(is, new XMLDefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    if (qName.equals(ELEMENT_SCRIPT_CONTAINER)) {
                        String ID = attributes.getValue(ATTRIBUTE_ID);
                        if (ID != null && ID.length() != 0) {
                            ScriptContainerInfo info = new ScriptContainerInfo();
                            info.setInstanceClassName(attributes.getValue(ATTRIBUTE_CLASS));
                            info.setProfileTypeName(attributes.getValue(ATTRIBUTE_PROFILE_NAME));
                            cache.put(ID, info);
                        }
                    }
                }
            });
        } catch (IOException e) {
            throw new CoreException(StatusUtils.createErrorStatus(e.toString()));
        } catch (SAXException e) {
            throw new CoreException(StatusUtils.createErrorStatus(XMLUtils.createCoreException(e)));
        } finally {
            // Closes the stream whether parsing succeeded or threw.
            IOUtils.closeQuietly(is);
        }
    }
}
