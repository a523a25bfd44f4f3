/*
 * Supplies UI context for a type chosen in the scripts view. Its element is the selection's first
 * item when that is an MDWElement, otherwise the type itself. Project, package fragment and
 * fragment root are read from that element's ancestors, falling back to the hierarchy's project or
 * to a package fragment shared by all script containers of the type.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import org.eclipse.jface.viewers.IStructuredSelection;

class TypeUIContext extends UIContext {

    private final TypeHierarchy hierarchy;
    private final Type type;
    private MDWElement element;

    TypeUIContext(TypeHierarchy hierarchy, Type type, IStructuredSelection selection) {
        this.hierarchy = hierarchy;
        this.type = type;

        // A selection whose first item is not an element, including an empty one whose first
        // element is null, falls back to the type.
        if (selection.getFirstElement() instanceof MDWElement) {
            element = (MDWElement) selection.getFirstElement();
        }
        else {
            element = type;
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public MDWElement getElement() {
        return element;
    }

    @Override
    public MDWProject getProject() {
        // element is null only when the type passed in was null and the selection held no element.
        if (element != null) {
            return element.getMDWProject();
        }
        return hierarchy.getProject();
    }

    @Override
    public MDWPackageFragment getPackageFragment() {
        MDWPackageFragment fragment = null;
        if (element != null) {
            fragment = (MDWPackageFragment) element.getAncestor(MDWElement.PACKAGE_FRAGMENT);
        }
        // When the element has no package fragment ancestor, the fragment common to the type's
        // script containers is used, which may itself be null.
        if (fragment == null) {
            fragment = getUniquePackageFragment();
        }
        return fragment;
    }

    @Override
    public MDWPackageFragmentRoot getPackageFragmentRoot() {
        MDWPackageFragmentRoot root = null;
        if (element != null) {
            root = (MDWPackageFragmentRoot) element.getAncestor(MDWElement.PACKAGE_FRAGMENT_ROOT);
        }
        if (root == null) {
            MDWPackageFragment fragment = getUniquePackageFragment();
            if (fragment != null) {
                // A fragment's parent is taken to be its fragment root.
                root = (MDWPackageFragmentRoot) fragment.getParent();
            }
        }
        return root;
    }

    /**
     * Returns the one package fragment holding all script containers of the type, or null when
     * there are none or their fragment names differ. Unequal fragments with the same name count as
     * one, preferring one in the hierarchy's project. Example: containers in fragments named a.b
     * in projects P and Q, with hierarchy project Q, give Q's fragment; fragments a.b and a.c give
     * null.
     */
    private MDWPackageFragment getUniquePackageFragment() {
        MDWPackageFragment fragment = null;
        for (Object container : this.hierarchy.getScriptContainers(this.type, false)) {
            MDWPackageFragment containerFragment = ((ScriptContainer) container).getPackageFragment();
            if (fragment == null) {
                fragment = containerFragment;
            }
            else if (!fragment.equals(containerFragment)) {
                if (fragment.getElementName().equals(containerFragment.getElementName())) {
                    if (containerFragment.getMDWProject().equals(this.hierarchy.getProject())) {
                        fragment = containerFragment;
                    }
                }
                else {
                    return null;
                }
            }
        }
        return fragment;
    }
}
