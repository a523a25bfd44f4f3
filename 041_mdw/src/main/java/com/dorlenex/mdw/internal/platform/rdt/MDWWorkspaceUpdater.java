package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ElementChangedEvent;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IElementChangedListener;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaElementDelta;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;

/**
 * Listens to JavaModel changes to update (minimal) MDW WorkspaceModel information
 */
class MDWWorkspaceUpdater implements IElementChangedListener {

    /**
     * Entry point for each JDT change notification. It translates the JDT delta tree into an MDW
     * delta tree rooted at the same element.
     */
    @Override
    public void elementChanged(ElementChangedEvent event) {
        // get JDT delta
        IJavaElementDelta javaDelta = event.getDelta();
        // create MDW delta
        MDWElementDeltaImpl mdwDelta = process(javaDelta, null);
        // A null root means the top-level JDT element was filtered out or had an unhandled kind,
        // so MDW listeners are not notified.
        if (mdwDelta != null) {
            MDWWorkspaceManager.INSTANCE.fireElementChanged(mdwDelta);
        }
    }

    /**
     * Converts one JDT delta node into an MDW delta attached to parentDelta, then recurses into
     * its affected children. It returns null when the element is filtered out or the kind is not
     * ADDED, REMOVED or CHANGED, and that whole subtree is skipped.
     */
    private MDWElementDeltaImpl process(IJavaElementDelta javaDelta, MDWElementDeltaImpl parentDelta) {
        MDWElementDeltaImpl childDelta = null;
        // On the root call parentDelta is null, so the element is resolved without an MDW parent.
        MDWElement parentElement = parentDelta != null ? parentDelta.getElement() : null;
        MDWElement childElement = getMDWElement(parentElement, javaDelta.getElement());
        if (childElement == null) {
            // element is filtered out, consider it is unrelated to the delta, no need to go deeper
            return null;
        }
        switch (javaDelta.getKind()) {
        case IJavaElementDelta.ADDED:
            childDelta = processAdded(javaDelta, parentDelta, parentElement, childElement);
            break;
        case IJavaElementDelta.REMOVED:
            // A removed unit may still be registered under its other nature (Java type vs. script
            // container). That registered element is reported as removed instead, and
            // getObsoleteMDWElement has already dropped its info.
            MDWElement obsoleteElement = getObsoleteMDWElement(childElement, javaDelta.getElement());
            if (obsoleteElement != null) {
                childElement = obsoleteElement;
            }
            childDelta = processRemoved(javaDelta, parentDelta, parentElement, childElement);
            break;
        case IJavaElementDelta.CHANGED:
            // Check for a change of the nature of the element representing the unit
            // (Java type vs. script container). In such a case the obsolete element is reported
            // as removed and the unit as added, so that the MDWInfoRegistry gets cleaned.
            obsoleteElement = getObsoleteMDWElement(childElement, javaDelta.getElement());
            if (obsoleteElement != null) {
                MDWElementDeltaImpl obsoleteDelta = MDWElementDeltaImpl.createRemoved(obsoleteElement);
                if (parentDelta != null) {
                    parentDelta.added(obsoleteDelta);
                }
                childDelta = processAdded(javaDelta, parentDelta, parentElement, childElement);
            } else {
                childDelta = processChanged(javaDelta, parentDelta, parentElement, childElement);
            }
            break;
        }
        // update MDW delta from affected children of the JDT delta
        if (childDelta != null) {
            // Children are processed only after this node's delta exists, so each one attaches
            // itself beneath it. That is why the recursive return value is not used.
            for (IJavaElementDelta javaChildDelta : javaDelta.getAffectedChildren()) {
                process(javaChildDelta, childDelta);
            }
            return childDelta;
        } else {
            // unhandled delta kind, no need to go deeper
            return null;
        }
    }

    /**
     * Only the parent's info is dropped, because it is the parent's cached child list that became
     * stale.
     */
    private MDWElementDeltaImpl processAdded(IJavaElementDelta javaDelta, MDWElementDeltaImpl parentDelta, MDWElement parentElement, MDWElement addedElement) {
        // parentElement has been modified, return value may be != if Info was previously added to the registry.
        MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfo(parentElement);
        // add the new child to MDW delta
        MDWElementDeltaImpl childDelta = MDWElementDeltaImpl.createAdded(addedElement);
        if (parentDelta != null) {
            parentDelta.added(childDelta);
        }
        return childDelta;
    }

    /**
     * The order is per-project info, then the element's info subtree, then the parent's own info.
     * This leaves nothing cached for the removed element or for its parent's child list.
     */
    private MDWElementDeltaImpl processRemoved(IJavaElementDelta javaDelta, MDWElementDeltaImpl parentDelta, MDWElement parentElement, MDWElement removedElement) {
        // ensure PerProjectInfo is removed if a project is removed
        if (removedElement instanceof MDWProject) {
            MDWWorkspaceManager.INSTANCE.removePerProjectInfo(((MDWProject) removedElement).getProject());
        }
        // remove child (an all the sub-children) from the MDW model
        MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(removedElement);
        // parentElement has been modified, return value may be != if Info was previously added to the registry.
        MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfo(parentElement);
        // add this new child to the MDW delta
        MDWElementDeltaImpl childDelta = MDWElementDeltaImpl.createRemoved(removedElement);
        if (parentDelta != null) {
            parentDelta.removed(childDelta);
        }
        return childDelta;
    }

    private MDWElementDeltaImpl processChanged(IJavaElementDelta javaDelta, MDWElementDeltaImpl parentDelta, MDWElement parentElement, MDWElement changedElement) {
        // add this changed child to the MDW delta
        int javaDeltas = javaDelta.getFlags();
        // JDT flags are passed through unchanged, so MDW changed-delta flags share JDT's bit
        // values.
        int childFlags = javaDeltas;
        // Depending on the flags, either the whole cached subtree or only the element's own info
        // is discarded. The cast below requires that F_CLOSED is only set on deltas whose element
        // is an MDWProject.
        if ((javaDeltas & IJavaElementDelta.F_CLOSED) != 0) {
            MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(changedElement);
            // ensure PerProjectInfo is removed too
            MDWWorkspaceManager.INSTANCE.removePerProjectInfo(((MDWProject) changedElement).getProject());
        } else if ((javaDeltas & IJavaElementDelta.F_OPENED) != 0) {
            MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(changedElement);
        } else {
            // Any other flag combination only invalidates this element's own info, and cached
            // children are kept.
            MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfo(changedElement);
        }
        // create the MDWElementDelta
        MDWElementDeltaImpl childDelta = MDWElementDeltaImpl.createChanged(changedElement, childFlags);
        if (parentDelta != null) {
            parentDelta.changed(childDelta);
        }
        // This runs for every changed element but only contributes for package fragments.
        addPackageFragmentChangedElements(javaDelta, childDelta);
        return childDelta;
    }

    /**
     * Special case for PackageFragment. Its changes may correspond to added, removed or changed elements (specific
     * resources contained in the package). We add this information in the package fragment delta
     */
    private void addPackageFragmentChangedElements(IJavaElementDelta javaDelta, MDWElementDeltaImpl mdwDelta) {
        if (!(mdwDelta.getElement() instanceof MDWPackageFragment)) {
            return;
        }
        IResourceDelta[] resourceDeltas = javaDelta.getResourceDeltas();
        // Non-Java resources of a package arrive as resource deltas. If there are none, there is
        // nothing to add.
        if (resourceDeltas == null || resourceDeltas.length == 0) {
            return;
        }
        MDWPackageFragmentImpl fragment = (MDWPackageFragmentImpl) mdwDelta.getElement();
        try {
            for (IResourceDelta resourceDelta : resourceDeltas) {
                IResource resource = resourceDelta.getResource();
                // Only IStorage resources can become package elements. Other resources are
                // skipped, as are storages for which createPackageElement returns null.
                if (resource instanceof IStorage) {
                    MDWPackageElement element = fragment.createPackageElement((IStorage) resource);
                    if (element != null) {
                        switch (resourceDelta.getKind()) {
                        case IResourceDelta.ADDED:
                            mdwDelta.added(MDWElementDeltaImpl.createAdded(element));
                            break;
                        case IResourceDelta.REMOVED:
                            // We must remove the MGElement info from registry first, sub Info elements may exist
                            MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(element);
                            mdwDelta.removed(MDWElementDeltaImpl.createRemoved(element));
                            break;
                        case IResourceDelta.CHANGED:
                            int resourceDeltaFlags = resourceDelta.getFlags();
                            // The cached info is dropped for any change. A changed delta is only
                            // reported when the content or encoding changed, and other flag
                            // changes produce none.
                            MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(element, (IStorage) resource);
                            if ((resourceDeltaFlags & IResourceDelta.CONTENT) != 0 ||
                                    (resourceDeltaFlags & IResourceDelta.ENCODING) != 0) {
                                mdwDelta.changed(MDWElementDeltaImpl.createChanged(element, 1));
                            }
                            break;
                        }
                    }
                }
            }
        } catch (CoreException e) {
            // A CoreException stops handling of the remaining resource deltas. It is only logged,
            // so the rest of the MDW delta is still built and fired.
            StatusUtils.log(e);
        }
    }

    /**
     * Creates an MDWElement object based on the parent MDWElement (if any) and a JavaElement object.
     * This method centralizes usage of the construction patterns to avoid code redundancy.
     *
     * @param parent
     *            the parent MDWElement corresponding to the parent of javaElement (null if there is no MDW parent)
     * @param javaElement
     *            the JavaElement to adapt to the returned MDWElement.
     * @return the adapted MDWElement, or null if the element is filtered out
     */
    private MDWElement getMDWElement(MDWElement parent, IJavaElement javaElement) {
        // Element types not listed here yield null, which process() treats as filtered out,
        // pruning that subtree.
        switch (javaElement.getElementType()) {
        case IJavaElement.JAVA_MODEL: // the accepted parent of a project
            return MDWWorkspaceManager.INSTANCE.getWorkspace();
        case IJavaElement.JAVA_PROJECT:
            return new MDWProjectImpl((MDWWorkspace) parent, (IJavaProject) javaElement);
        case IJavaElement.PACKAGE_FRAGMENT_ROOT:
            MDWPackageFragmentRootImpl root = new MDWPackageFragmentRootImpl((MDWProject) parent, (IPackageFragmentRoot) javaElement);
            // filter the mdw library from user visible information
            if (root.getElementName().equals("mdw")) {
                root = null;
            }
            return root;
        case IJavaElement.PACKAGE_FRAGMENT:
            return new MDWPackageFragmentImpl((MDWPackageFragmentRoot) parent, (IPackageFragment) javaElement);
        case IJavaElement.COMPILATION_UNIT:
            ICompilationUnit unit = (ICompilationUnit) javaElement;
            // ensure process is done from a package (not if new package that did not exist before event)
            MDWPackageFragmentImpl fragment = null;
            // The parent is null when the unit's delta is the processing root. In that case the
            // fragment is resolved from the JDT parent package. Otherwise the parent must be a
            // package fragment.
            if (parent != null) {
                fragment = (MDWPackageFragmentImpl) parent;
            } else {
                fragment = (MDWPackageFragmentImpl) MDWWorkspaceManager.INSTANCE.create((IPackageFragment) javaElement.getParent());
            }
            return fragment.createPackageElement(unit);
        }
        return null;
    }

    /**
     * Detects a compilation unit now computed with a different nature than the one registered
     * (Java type vs. script container). If the other nature has info registered, that info
     * hierarchy is removed here as a side effect and the other element is returned. Otherwise the
     * result is null.
     */
    private MDWElement getObsoleteMDWElement(MDWElement mdwElement, IJavaElement javaElement) {
        if (mdwElement instanceof JavaScriptContainerImpl && javaElement instanceof ICompilationUnit) {
            JavaTypeImpl type = new JavaTypeImpl((MDWPackageFragment) mdwElement.getParent(), (ICompilationUnit) javaElement);
            if (MDWWorkspaceManager.INSTANCE.getInfoRegistry().hasInfo(type)) {
                MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(type);
                return type;
            }
        } else if (mdwElement instanceof JavaTypeImpl && javaElement instanceof ICompilationUnit) {
            JavaScriptContainerImpl container = new JavaScriptContainerImpl((MDWPackageFragment) mdwElement.getParent(), (ICompilationUnit) javaElement);
            if (MDWWorkspaceManager.INSTANCE.getInfoRegistry().hasInfo(container)) {
                MDWWorkspaceManager.INSTANCE.getInfoRegistry().removeInfoHierarchy(container);
                return container;
            }
        }
        return null;
    }

}
