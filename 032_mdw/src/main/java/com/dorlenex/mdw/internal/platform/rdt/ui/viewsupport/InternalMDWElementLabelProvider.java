/*
 * Supplies the image and text shown for MDW elements and other model objects in JFace viewers.
 * Images come from a switch on the MDW element type. That switch uses the icon registries, the
 * wrapped JDT label provider for Java-backed elements, or a private JDT image provider subclass
 * for package fragments; any other object goes to a lazily created ModelLabelProvider. Text is
 * built by InternalMDWElementLabels from textFlags, which the constructor derives from the SHOW_
 * flags. Both results then pass through the registered decorators in the order they were added,
 * and dispose releases the decorators and the wrapped providers.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.MDWElementHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.internal.ui.JavaPluginImages;
import org.eclipse.jdt.internal.ui.viewsupport.JavaElementImageProvider;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for MDW elements
 */
public abstract class InternalMDWElementLabelProvider extends LabelProvider {

    /** 
     * Constant (value 5632) denoting labels where types are prefixed with the unique ID of their metamodel.
     */
    public final static int SHOW_TYPE_METAMODEL= 0x1600;

    /**
     * The SHOW_ flags given at construction. The wrapped JDT provider, the package fragment image
     * lookup and updateTextProviderFlags all read them, and they do not change afterwards.
     */
    private final int flags;

    /**
     * Flags passed to InternalMDWElementLabels.getTextLabel. The constructor derives them from
     * flags, and setTextFlags can replace them later without affecting flags or images.
     */
    protected long textFlags;

    /**
     * Renders images for package fragment roots and Java types. It is created once in the
     * constructor and disposed in dispose.
     */
    private final JavaElementLabelProvider javaLabelProvider;

    /**
     * Created on first use in doGetImage, for objects that are neither MDW elements nor holders;
     * it stays null if no such object is ever shown.
     */
    private ILabelProvider modelLabelProvider;

    /**
     * Created on the first package fragment image and then reused. It holds an MDW fragment only
     * for the span of a single doGetImage call.
     */
    private PackageFragmentImageProvider packageFragmentImageProvider;

    /**
     * Decorators applied to every image and label in insertion order. The list is null until
     * addLabelDecorator is first called, and dispose sets it back to null.
     */
    private List fLabelDecorators;

    /**
     * Chooses the package icon with MDW resources taken into account. A fragment with Java
     * children or MDW resources gets the normal package icon, one with only non-Java resources
     * gets the resources icon, and any other gets the empty package icon.
     */
    private static class PackageFragmentImageProvider extends JavaElementImageProvider {
        /**
         * Set by doGetImage just before getImageLabel and cleared right after, so
         * getBaseImageDescriptor can ask the matching MDW fragment about its resources.
         */
        private MDWPackageFragment mdwFragment;

        private void setMDWPackageFragment(MDWPackageFragment mdwFragment) {
            this.mdwFragment = mdwFragment;
        }

        @Override
        public ImageDescriptor getBaseImageDescriptor(IJavaElement element, int renderFlags) {
            if (element instanceof IPackageFragment) {
                IPackageFragment fragment = (IPackageFragment) element;
                boolean containsJavaElements = false;
                // A CoreException in any of the three checks is swallowed and counts as false, so
                // the next check decides; if all three fail, the empty package icon is used.
                try {
                    containsJavaElements = fragment.hasChildren();
                }
                catch (CoreException e) {
                }
                if (containsJavaElements) {
                    return JavaPluginImages.DESC_OBJS_PACKAGE;
                }
                boolean containsMDWElements = false;
                try {
                    containsMDWElements = mdwFragment.containsMDWResources();
                }
                catch (CoreException e) {
                }
                if (containsMDWElements) {
                    return JavaPluginImages.DESC_OBJS_PACKAGE;
                }
                boolean containsResources = false;
                try {
                    containsResources = (fragment.getNonJavaResources().length != 0);
                }
                catch (CoreException e) {
                }
                if (containsResources) {
                    return JavaPluginImages.DESC_OBJS_EMPTY_PACKAGE_RESOURCES;
                }
                return JavaPluginImages.DESC_OBJS_EMPTY_PACKAGE;
            }
            // Anything that is not a package fragment gets the standard JDT base image.
            return super.getBaseImageDescriptor(element, renderFlags);
        }

    }

    /**
     * Creates a new label provider with default flags.
     */
    public InternalMDWElementLabelProvider() {
        // Uses the JDT default SHOW_ flags, from which textFlags are derived just as in the other
        // constructor.
        this(JavaElementLabelProvider.SHOW_DEFAULT);
    }

    /**
     * Creates a new label provider.
     * @param flags The rendering flags. Flags with names starting with 'SHOW_' are
     * considered as additional elements to render. Flags with names starting with 'GET_' are
     * considered as additional flag to configure the label provider.
     */
    public InternalMDWElementLabelProvider(int flags) {
        this.flags= flags;
        // The JDT provider is built from the same flags before any image can be requested, and
        // updateTextProviderFlags then fills textFlags from those flags.
        javaLabelProvider=  new JavaElementLabelProvider(this.flags);
        updateTextProviderFlags();
    }

    /** The flags of the text labels. */
    public long getTextFlags() {
        return textFlags;
    }

    public void setTextFlags(long textFlags) {
        this.textFlags = textFlags;
    }

    @Override
    public String getText(Object element) {
        // Text is built first and then decorated. An unknown object yields an empty string, which
        // decorateText returns without running any decorator.
        return decorateText(doGetText(element), element);
    }

    private String doGetText(Object element) {
        return InternalMDWElementLabels.getTextLabel(element, textFlags);
    }

    @Override
    public Image getImage(Object element) {
        // A null base image, for example from an unmatched element type or a failed Java type
        // lookup, is returned as null without running the decorators.
        return decorateImage(doGetImage(element), element);
    }

    /**
     * Holders are unwrapped to their MDW element; everything else falls through to the model label
     * provider.
     */
    private Image doGetImage(Object element) {
        if (element instanceof MDWElement) {
            return doGetImage((MDWElement)element);
        }
        if (element instanceof MDWElementHolder) {
            return doGetImage(((MDWElementHolder)element).getElement());
        }
        if (modelLabelProvider == null) {
            modelLabelProvider = new ModelLabelProvider();
        }
        return modelLabelProvider.getImage(element);
    }

    private Image doGetImage(MDWElement element) {
        // The element type selects the cast. Each case only casts to the class that matches that
        // code, for example PACKAGE_FRAGMENT_ROOT to MDWPackageFragmentRoot and PACKAGE_FRAGMENT
        // to MDWPackageFragment. Unknown codes get no image.
        switch (element.getElementType()) {
        case MDWElement.PROJECT:
            return MDWImageRegistry.get("/icons/obj16/mdw_prj_obj.gif");
        case MDWElement.PACKAGE_FRAGMENT_ROOT:
            // The root image is delegated to JDT using the underlying Java fragment root.
            return javaLabelProvider.getImage(((MDWPackageFragmentRoot) element).getJavaFragmentRoot());
        case MDWElement.PACKAGE_FRAGMENT: {
            if (packageFragmentImageProvider == null) {
                packageFragmentImageProvider = new PackageFragmentImageProvider();
            }
            packageFragmentImageProvider.setMDWPackageFragment((MDWPackageFragment) element); // we temporary set mdw fragment to add appropriate package icons.
            // The underlying Java fragment is rendered with the SHOW_ flags. The overridden
            // getBaseImageDescriptor reads the MDW fragment set just above.
            Image image = packageFragmentImageProvider.getImageLabel(((MDWPackageFragment) element).getJavaFragment(), flags);
            // Cleared so the shared provider keeps no reference to this fragment between calls.
            packageFragmentImageProvider.setMDWPackageFragment(null);
            return image;
        }
        case MDWElement.TEXT_TEMPLATE:
            // Doc templates and other text templates get different icons.
            if (((TextTemplate) element).isDocTemplate()) {
                return MDWImageRegistry.get("/icons/obj16/doc_tpl_obj.gif");
            }
            else {
                return MDWImageRegistry.get("/icons/obj16/text_tpl_obj.gif");
            }
        case MDWElement.RULE_SET:
            return MDWImageRegistry.get("/icons/obj16/ruleset_obj.gif");
        case MDWElement.SCRIPT_CONTAINER:
            return MDWImageRegistry.get("/icons/obj16/script_cont_obj.gif");
        case MDWElement.LIBRARY:
            return MDWImageRegistry.get("/icons/obj16/library_obj.gif");
        case MDWElement.JAVA_TYPE:
            try {
                // On CoreException the error is logged and null is returned, so the Java type
                // shows no image and no decoration.
                return javaLabelProvider.getImage(((JavaType) element).getJavaType());
            }
            catch (CoreException e) {
                ExceptionHandler.log(e);
                return null;
            }
        case MDWElement.RULE:
            Rule rule = (Rule) element;
            // Visibility is compared as a string against the VisibilityKind names. A null or
            // unmatched value falls through to the private icon.
            String visibility = rule.getVisibility();
            if (VisibilityKind.PUBLIC.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/rule_public_obj.gif");
            }
            else if (VisibilityKind.ENTRY_POINT.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/rule_entry_point_obj.gif");
            }
            else if (VisibilityKind.PROTECTED.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/rule_protected_obj.gif");
            }
            else if (VisibilityKind.PACKAGE.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/rule_package_obj.gif");
            }
            else {
                return MDWImageRegistry.get("/icons/obj16/rule_private_obj.gif");
            }
        case MDWElement.SCRIPT:
            Script script = (Script) element;
            // Scripts have no entry point icon. ENTRY_POINT, null and any other unmatched
            // visibility all get the private script icon.
            visibility = script.getVisibility();
            if (VisibilityKind.PUBLIC.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/script_public_obj.gif");
            }
            else if (VisibilityKind.PROTECTED.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/script_protected_obj.gif");
            }
            else if (VisibilityKind.PACKAGE.toString().equals(visibility)) {
                return MDWImageRegistry.get("/icons/obj16/script_package_obj.gif");
            }
            else {
                return MDWImageRegistry.get("/icons/obj16/script_private_obj.gif");
            }
        case MDWElement.MACRO:
            return MDWImageRegistry.get("/icons/obj16/macro_obj.png");
        case MDWElement.PROFILE_ELEMENT:
            if (((ProfileElement) element).isAbstract()) {
                return MDWImageRegistry.get("/icons/obj16/type_profile_abstract_obj.gif");
            }
            else {
                return MDWImageRegistry.get("/icons/obj16/type_profile_obj.gif");
            }
        case MDWElement.TYPE:
            Type type =(Type) element;
            // Profile-based types reuse the profile element icons, and other types use the model
            // registry icons; each branch splits on isAbstract.
            if (type.isProfileBased()) {
                if (type.isAbstract()) {
                    return MDWImageRegistry.get("/icons/obj16/type_profile_abstract_obj.gif");
                }
                else {
                    return MDWImageRegistry.get("/icons/obj16/type_profile_obj.gif");
                }
            }
            else if (type.isAbstract()) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE_ABSTRACT);
            }
            else {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE);
            }
        // Element types without a case here, such as PROFILE, get no image.
        default:
            return null;
        }
    }

    /**
     * True if any bit of the mask is set, unlike the all-bits test used for SHOW_TYPE_METAMODEL.
     */
    private boolean getFlag(int flag) {
        return ((flags & flag) != 0);
    }

    /**
     * Turn a JavaLabelProvider flag to a InternalMDWElementLabels flag 
     */
    private void updateTextProviderFlags() {
        // T_TYPE_PARAMETERS is always on, and each SHOW_ flag that is set adds its JDT label
        // counterpart. For example, SHOW_RETURN_TYPE | SHOW_PARAMETERS gives T_TYPE_PARAMETERS |
        // M_APP_RETURNTYPE | M_PARAMETER_TYPES.
        textFlags = JavaElementLabels.T_TYPE_PARAMETERS;
        if (getFlag(JavaElementLabelProvider.SHOW_RETURN_TYPE)) {
            textFlags |= JavaElementLabels.M_APP_RETURNTYPE;
        }
        if (getFlag(JavaElementLabelProvider.SHOW_PARAMETERS)) {
            textFlags |= JavaElementLabels.M_PARAMETER_TYPES;
        }
        if (getFlag(JavaElementLabelProvider.SHOW_TYPE)) {
            textFlags |= JavaElementLabels.F_APP_TYPE_SIGNATURE;
        }
        if (getFlag(JavaElementLabelProvider.SHOW_ROOT)) {
            textFlags |= JavaElementLabels.APPEND_ROOT_PATH;
        }
        if (getFlag(JavaElementLabelProvider.SHOW_VARIABLE)) {
            textFlags |= JavaElementLabels.ROOT_VARIABLE;
        }
        if (getFlag(JavaElementLabelProvider.SHOW_QUALIFIED)) {
            textFlags |= JavaElementLabels.DEFAULT_QUALIFIED;
        }
        if (getFlag(JavaElementLabelProvider.SHOW_POST_QUALIFIED)) {
            textFlags |= 0x112120900L;
        }
        // The test passes only if all three bits in 0x1600 are set. The same mask value is then
        // added as InternalMDWElementLabels.TYPE_METAMODEL.
        if ((flags & SHOW_TYPE_METAMODEL) == SHOW_TYPE_METAMODEL) {
            textFlags |= InternalMDWElementLabels.TYPE_METAMODEL;
        }
    }

    /**
     * Adds a label decorator.
     * <p>
     * Label decorators must not be added twice to the same label provider.</p>
     *  
     * @param decorator the decorator to add
     */
    public void addLabelDecorator(ILabelDecorator decorator) {
        // The list is created lazily. Nothing checks for duplicates, so a decorator added twice is
        // applied twice.
        if (fLabelDecorators == null) {
            fLabelDecorators= new ArrayList(2);
        }
        fLabelDecorators.add(decorator);
    }

    /**
     * Adds overlays to the base image. The overlays are drawn by the 
     * registered label decorators.
     * 
     * @param image the image
     * @param element the element
     * @return the decorated image
     */
    protected final Image decorateImage(Image image, Object element) {
        // Each decorator receives the image returned by the previous one, so the order of addition
        // decides the layering. Whatever one decorator returns, null included, is handed to the
        // next.
        if (fLabelDecorators != null && image != null) {
            for (Iterator iterator= fLabelDecorators.iterator(); iterator.hasNext();) {
                ILabelDecorator decorator= (ILabelDecorator) iterator.next();
                image= decorator.decorateImage(image, element);
            }
            return image;
        }
        return image;
    }

    /**
     * Adds decoration to the label. The decorations are added by the 
     * registered label decorators.
     * 
     * @param string the string
     * @param element the element
     * @return the decorated label
     */
    protected final String decorateText(String string, Object element) {
        // An empty label skips all decorators. While decorators are registered, string must not be
        // null, since its length is read first.
        if (fLabelDecorators != null && string.length() > 0) {
            for (Iterator iterator= fLabelDecorators.iterator(); iterator.hasNext();) {
                ILabelDecorator decorator= (ILabelDecorator) iterator.next();
                string= decorator.decorateText(string, element);
            }
            return string;
        }
        return string;
    }

    /* non java-doc
     * @see ILabelProvider#dispose
     */
    public void dispose() {
        // Decorators are disposed and dropped, so later labels stay undecorated until new ones are
        // added.
        if (fLabelDecorators != null) {
            for (Iterator iterator= fLabelDecorators.iterator(); iterator.hasNext();) {
                ILabelDecorator decorator= (ILabelDecorator) iterator.next();
                decorator.dispose();
            }
            fLabelDecorators= null;
        }
        // The model provider exists only if an image was requested for a non-MDW object.
        if (modelLabelProvider != null) {
            modelLabelProvider.dispose();
        }
        // javaLabelProvider is always created in the constructor, so it is disposed
        // unconditionally.
        javaLabelProvider.dispose();
    }

    /* non java-doc
     * @see BaseLabelProvider#addListener
     */
    public void addListener(ILabelProviderListener listener) {
        // The listener is also given to each decorator registered at this moment; decorators added
        // later do not receive it.
        super.addListener(listener);
        if (fLabelDecorators != null) {
            for (Iterator iterator= fLabelDecorators.iterator(); iterator.hasNext();) {
                ILabelDecorator decorator= (ILabelDecorator) iterator.next();
                decorator.addListener(listener);
            }
        }
    }

    /* non java-doc
     * @see BaseLabelProvider#removeListener
     */
    public void removeListener(ILabelProviderListener listener) {
        // Removes the listener from the base class and from every decorator currently registered,
        // in the same way addListener added it.
        super.removeListener(listener);
        if (fLabelDecorators != null) {
            for (Iterator iterator= fLabelDecorators.iterator(); iterator.hasNext();) {
                ILabelDecorator decorator= (ILabelDecorator) iterator.next();
                decorator.removeListener(listener);
            }
        }
    }
}
