package com.dorlenex.mdw.metamodel.ecore.html.adapter;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.ecore.Class;
import com.dorlenex.mdw.metamodel.ecore.NamedElement;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;

/**
 * Manager of the resources (files) generated in the HTML content.
 */
public class ResourceManager {

    private static final String INSTANCES_FOLDER = "instances"; //$NON-NLS-1$
    private static final String TYPES_FOLDER = "types"; //$NON-NLS-1$
    private static final String RESOURCES_FOLDER = "resources"; //$NON-NLS-1$
    private static final String IMAGES_FOLDER = RESOURCES_FOLDER + File.separator + "images"; //$NON-NLS-1$

    private static final String STREAM_RESOURCES = "/com/dorlenex/mdw/metamodel/ecore/html/resources/"; //$NON-NLS-1$

    private static final String NAME_CSS = "base.css"; //$NON-NLS-1$
    private static final String STREAM_CSS = STREAM_RESOURCES + NAME_CSS;

    private static final String NAME_HEADER_LOGO = "header.png"; //$NON-NLS-1$
    private static final String STREAM_HEADER_LOGO = STREAM_RESOURCES + NAME_HEADER_LOGO;

    private static final String NAME_INDEX = "index.html"; //$NON-NLS-1$

    private final GenerationAdapter adapter;

    private File fileCss;
    private File fileHeaderLogo;
    private final Map imageCache;

    /**
     * Constructor.
     * @param adapter the adapter being used.
     */
    public ResourceManager(GenerationAdapter adapter) {
        this.adapter = adapter;
        this.imageCache = new HashMap();
    }

    /**
     * Get the file related to a type page.
     * @param type the type being requested.
     * @return a file.
     */
    public File getFile(EClass type) {
        // Page paths are relative to the output root and also serve as callers for getHref. A type
        // page sits one folder deep.
        return new File(TYPES_FOLDER + File.separatorChar + type.getName() + ".html"); //$NON-NLS-1$
    }

    /**
     * Get the reference of a type page.
     * @param type the type being requested.
     * @param caller the file that references the type page.
     * @return a String.
     */
    public String getHref(EClass type, File caller) {
        return getHref(getFile(type), caller);
    }

    /**
     * Get the file related to an object page.
     * @param object the object being requested.
     * @return a file.
     */
    public File getFile(NamedElement object) {
        // Object pages sit two folders deep, under their class name, e.g. "instances/Bar/x.html".
        return new File(INSTANCES_FOLDER + File.separatorChar
                + object.eClass().getName() + File.separatorChar + object.getName() + ".html"); //$NON-NLS-1$
    }

    /**
     * Get the reference of an object page.
     * @param object the object being requested.
     * @param caller the file that references the object page.
     * @return a String.
     */
    public String getHref(NamedElement object, File caller) {
        return getHref(getFile(object), caller);
    }

    /**
     * Get the File related to the CSS content.
     * @return a File.
     * @throws IOException
     */
    public File getFileCss() throws IOException {
        // The field is set before the copy, so the resource is copied at most once per manager,
        // even if that copy throws.
        if (this.fileCss == null) {
            this.fileCss = new File(RESOURCES_FOLDER, NAME_CSS);
            copyResource(this.fileCss, getClass().getResourceAsStream(STREAM_CSS));
        }
        return this.fileCss;
    }

    /**
     * Get the reference of the CSS content.
     * @param caller the file that references the CSS.
     * @return a String.
     * @throws IOException
     */
    public String getHrefCss(File caller) throws IOException {
        return getHref(getFileCss(), caller);
    }

    /**
     * Get the File related to the header logo.
     * @return a File.
     * @throws IOException
     */
    public File getFileHeaderLogo() throws IOException {
        if (this.fileHeaderLogo == null) {
            this.fileHeaderLogo = new File(RESOURCES_FOLDER, NAME_HEADER_LOGO);
            copyResource(this.fileHeaderLogo, getClass().getResourceAsStream(STREAM_HEADER_LOGO));
        }
        return this.fileHeaderLogo;
    }

    /**
     * Get the reference of the logo header.
     * @param caller the file that references the logo header.
     * @return a String.
     * @throws IOException
     */
    public String getHrefHeaderLogo(File caller) throws IOException {
        return getHref(getFileHeaderLogo(), caller);
    }

    /**
     * The index page sits at the output root, so links from it need no "../".
     */
    public File getFileIndex() {
        return new File(NAME_INDEX);
    }

    private void copyResource(File ouputFile, InputStream inputStream) throws IOException {
        FileOutputStream out = null;
        try {
            // Paths kept by this class are relative to the evaluation directory. Parent folders
            // are created before writing.
            File absoluteFile = new File(ScriptContainer.context.getConfiguration().getEvaluationDirectory(), ouputFile.getPath());
            absoluteFile.getParentFile().mkdirs();
            out = new FileOutputStream(absoluteFile);
            IOUtils.copy(inputStream, out);
            // Closing here lets a close failure propagate. The quiet closes in finally only matter
            // on the error path.
            out.close();
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Builds a link relative to the caller page. Backslashes become slashes so Windows separators
     * still split into path segments. The caller's last segment is its own file name, hence the
     * extra -1. For example, a caller "instances/Bar/x.html" and called "types/Foo.html" share no
     * segments, so 3-0-1 = 2 gives "../../types/Foo.html". A caller "types/Bar.html" gives just
     * "Foo.html".
     */
    private static String getHref(File called, File caller) {
        Path calledPath = new Path(called.getPath().replace('\\', '/'));
        Path callerPath = new Path(caller.getPath().replace('\\', '/'));
        int matchingSegmentsCount = calledPath.matchingFirstSegments(callerPath);
        StringBuffer buffer = new StringBuffer();
        for (int i = callerPath.segmentCount() - matchingSegmentsCount - 1; i > 0; i--) {
            buffer.append("../"); //$NON-NLS-1$
        }
        buffer.append(calledPath.removeFirstSegments(matchingSegmentsCount).toString());
        return buffer.toString();
    }

    public boolean isImageEnabled() {
        // Images are enabled only if some concrete class has a URL icon. Abstract classes are
        // skipped, so the shared abstract icon alone never enables images.
        for (Iterator i = this.adapter.getModelAdapter().getInstances(this.adapter.getModelAdapter().getClassType()).iterator(); i.hasNext();) {
            Class type = (Class) i.next();
            if (!type.isAbstract()) {
                EClass eClass = (EClass) this.adapter.getENamedElement(type);
                if (eClass != null && getImageObject(eClass) instanceof URL) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDocumentationEnabled() {
        for (Iterator i = this.adapter.getModelAdapter().getInstances(this.adapter.getModelAdapter().getClassType()).iterator(); i.hasNext();) {
            Class type = (Class) i.next();
            if (type.toString("documentation").length() != 0) { //$NON-NLS-1$
                return true;
            }
        }
        return false;
    }

    public String getImageHref(Class type, File caller) throws IOException {
        File file = getImageFile(type);
        if (file != null) {
            // An empty string lets callers concatenate the result whether or not the type has an
            // icon.
            return "<img src='" + getHref(file, caller) + "' alt='Type Icon'>"; //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    // build lazily one image per type, and copy it
    private File getImageFile(Class type) throws IOException {
        // All abstract types share one key, and so one image file. The key also becomes the copied
        // image's file name.
        String key = type.isAbstract() ? "asbtract" : type.getName(); //$NON-NLS-1$
        // containsKey is used because null is cached for types with no URL image. The adapter
        // lookup and label provider calls therefore run once per key.
        if (this.imageCache.containsKey(key)) {
            return (File) this.imageCache.get(key);
        }
        Object eClass = this.adapter.getENamedElement(type);
        if (eClass instanceof EClass) {
            Object imageObject = getImageObject((EClass) eClass);
            if (imageObject instanceof URL) {
                URL url = (URL) imageObject;
                // The extension comes from the URL path, so an icon ending in ".gif" for type Foo
                // is written as "resources/images/Foo.gif".
                File imageFile = new File(IMAGES_FOLDER, key + "." + IOUtils.getFileExtension(url.getPath())); //$NON-NLS-1$
                File absoluteFile = new File(ScriptContainer.context.getConfiguration().getEvaluationDirectory(), imageFile.getPath());
                absoluteFile.getParentFile().mkdirs();
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = new BufferedInputStream(url.openStream());
                    os = new BufferedOutputStream(new FileOutputStream(absoluteFile));
                    IOUtils.copy(is, os);
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(os);
                }
                this.imageCache.put(key, imageFile);
                return imageFile;
            }
        }
        // Caching null records that this key has no image, so later calls return null without
        // searching again.
        this.imageCache.put(key, null);
        return null;
    }

    /**
     * Returns whatever the label provider gives, which may be any object or null. Callers act on
     * it only when it is a URL.
     */
    private static Object getImageObject(EClass type) {
        if (type.isAbstract()) {
            return ModelPlugin.getDefault().getBundle().getEntry("/icons/obj16/type_abstract_obj.gif"); //$NON-NLS-1$

        } else {
            // An instance is created only to ask the label provider for its image. Abstract
            // classes take the branch above instead.
            EObject instance = type.getEPackage().getEFactoryInstance().create(type);
            ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
            IItemLabelProvider itemLabelProvider = (IItemLabelProvider) adapterFactory.adapt(instance, IItemLabelProvider.class);
            if (itemLabelProvider != null) {
                return itemLabelProvider.getImage(instance);
            }
        }
        return null;
    }

}
