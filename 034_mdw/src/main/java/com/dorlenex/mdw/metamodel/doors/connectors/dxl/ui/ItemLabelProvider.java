/*
 * Supplies names and icons for DOORS elements in JFace viewers, covering both the metamodel types
 * and the platform project, folder and module types. Icon descriptors are registered up front in
 * an image registry that creates the images on demand. Gray variants of any image are cached in a
 * side map, and dispose releases both. Text comes from the element's name or baseline version ID,
 * falling back to the default label provider.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui;

import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.NamedElement;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.DoorsProject;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Labels and icons for DOORS items, accepting both the metamodel types and the
 * com.dorlenex.mdw.platform.doors types.
 */
public class ItemLabelProvider extends LabelProvider {

    private static final String OBJ_PROJECT = "item_project.gif";
    private static final String OBJ_FOLDER = "item_folder.gif";
    private static final String OBJ_FORMAL_MODULE = "item_formalModule.gif";
    private static final String OBJ_FORMAL_MODULE_BASELINED = "item_formalModule_baselined.gif";
    private static final String OBJ_LINK_MODULE = "item_linkModule.gif";

    private static final String OBJ_BASELINE = "baseline.gif";
    private static final String OBJ_BASELINE_SET = "baselineSet.gif";
    private static final String OBJ_BASELINE_SET_DEFINITION = "baselineSetDefinition.gif";

    /**
     * The field initializer runs before the constructor body, so registerImage can use the
     * registry. The no-argument ImageRegistry takes the current thread's display, so the provider
     * has to be built on a UI thread.
     */
    private final ImageRegistry imageRegistry = new ImageRegistry();

    /**
     * Maps each source image to its gray copy. The copies are created here and not by the
     * registry, so dispose releases them explicitly.
     */
    private final Map<Image, Image> grayRegistry;

    public ItemLabelProvider() {
        super();
        registerImage(OBJ_PROJECT);
        registerImage(OBJ_FOLDER);
        registerImage(OBJ_FORMAL_MODULE);
        registerImage(OBJ_FORMAL_MODULE_BASELINED);
        registerImage(OBJ_LINK_MODULE);

        registerImage(OBJ_BASELINE);
        registerImage(OBJ_BASELINE_SET);
        registerImage(OBJ_BASELINE_SET_DEFINITION);

        grayRegistry = new HashMap<Image, Image>();
    }

    private void registerImage(String resourceName) {
        // Each name is resolved relative to this class's package and also serves as the registry
        // key that getImage looks up.
        imageRegistry.put(resourceName, ImageDescriptor.createFromURL(ItemLabelProvider.class.getResource(resourceName)));
    }

    protected final ImageRegistry getImageRegistry() {
        return imageRegistry;
    }

    @Override
    public void dispose() {
        super.dispose();
        imageRegistry.dispose();
        for (Image image : grayRegistry.values()) {
            image.dispose();
        }
    }

    /**
     * The first call for an image builds a gray copy with SWT.IMAGE_GRAY on the current thread's
     * display and caches it, and later calls with the same image return that cached copy.
     */
    public Image getGrayedImage(Image image) {
        Image grayedImage = grayRegistry.get(image);
        if (grayedImage == null) {
            grayedImage = new Image(Display.getCurrent(), image, SWT.IMAGE_GRAY);
            grayRegistry.put(image, grayedImage);
        }
        return grayedImage;
    }

    @Override
    public String getText(Object element) {
        // Named elements show their name and baseline infos show their version ID; anything else
        // gets the inherited text.
        if (element instanceof NamedElement) {
            return ((NamedElement) element).getName();
        } else if (element instanceof BaselineInfo) {
            return ((BaselineInfo) element).getVersionID();
        }
        return super.getText(element);
    }

    @Override
    public Image getImage(Object element) {
        // The first matching branch wins. Metamodel and platform types share icons, except that
        // only a metamodel formal module can show the baselined icon.
        if (element instanceof Project || element instanceof DoorsProject) {
            return imageRegistry.get(OBJ_PROJECT);
        } else if (element instanceof Folder || element instanceof DoorsFolder) {
            return imageRegistry.get(OBJ_FOLDER);
        } else if (element instanceof FormalModule) {
            // The baselined icon needs both an initialized baseline feature and a non-null
            // baseline; either one missing falls back to the plain module icon.
            FormalModule module = (FormalModule) element;
            // FORMAL_MODULE__BASELINE: feature id of the module baseline
            if (module.eIsInitialized(DoorsPackage.FORMAL_MODULE__BASELINE) && module.getBaseline() != null) {
                return imageRegistry.get(OBJ_FORMAL_MODULE_BASELINED);
            } else {
                return imageRegistry.get(OBJ_FORMAL_MODULE);
            }
        } else if (element instanceof DoorsModule) {
            return imageRegistry.get(OBJ_FORMAL_MODULE);
        } else if (element instanceof LinkModule) {
            return imageRegistry.get(OBJ_LINK_MODULE);
        } else if (element instanceof Baseline) {
            return getImageRegistry().get(OBJ_BASELINE);
        } else if (element instanceof BaselineSet) {
            return getImageRegistry().get(OBJ_BASELINE_SET);
        } else if (element instanceof BaselineSetDefinition) {
            return getImageRegistry().get(OBJ_BASELINE_SET_DEFINITION);
        } else {
            // Unrecognized elements get the inherited image, which LabelProvider returns as null.
            return super.getImage(element);
        }
    }
}
