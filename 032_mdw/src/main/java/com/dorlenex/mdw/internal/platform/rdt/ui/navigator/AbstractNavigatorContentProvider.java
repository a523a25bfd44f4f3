/*
 * Plugs into the Common Navigator pipeline to show MDW model elements in place of, or next to, the
 * plain Java and resource tree. The pipelined hooks rewrite the child sets that other providers
 * propose. Project children are filtered, package fragment children are grouped under one
 * TypeHolder per MDW type, and script-container units show their scripts. getChildren, hasChildren
 * and getParent then navigate below those holders and through MDW files, rules and storages. The
 * first tree viewer seen in inputChanged gets a NavigatorUpdater registered on the MDW workspace,
 * and dispose removes it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Member;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.IPipelinedTreeContentProvider;
import org.eclipse.ui.navigator.PipelinedShapeModification;
import org.eclipse.ui.navigator.PipelinedViewerUpdate;

public abstract class AbstractNavigatorContentProvider implements IPipelinedTreeContentProvider {

    /**
     * Created once, for the first TreeViewer input, and null until then, which is why dispose
     * checks it.
     */
    private NavigatorUpdater updater;

    public AbstractNavigatorContentProvider() {
    }

    public void init(ICommonContentExtensionSite aConfig) {
    }

    /**
     * The roots are the input's children, so the input is handled by getChildren.
     */
    public Object[] getElements(Object inputElement) {
        return getChildren(inputElement);
    }

    /**
     * Unregisters the listener added in inputChanged; there is nothing to remove if no tree viewer
     * was ever given.
     */
    public void dispose() {
        if (updater != null) {
            RDTPlugin.getDefault().getWorkspace().removeElementChangedListener(updater);
        }
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Registers only once; later input changes, on any viewer, keep the first listener.
        if (updater == null && viewer instanceof TreeViewer) {
            updater = new NavigatorUpdater(((TreeViewer) viewer));
            RDTPlugin.getDefault().getWorkspace().addElementChangedListener(updater);
        }
    }

    public void restoreState(IMemento aMemento) {
    }

    public void saveState(IMemento aMemento) {
    }

    /**
     * Java units and MDW files go to the TypeHolder or package fragment of their MDW element, and
     * a holder goes to its Java package fragment. A package fragment root goes to its project, a
     * member goes to its resource, and any element not handled returns null.
     */
    public Object getParent(final Object child) {
        if (child instanceof ICompilationUnit || child instanceof IClassFile) {
            return getMDWParent(RDTPlugin.getDefault().create((IJavaElement) child));
        } else if (child instanceof IFile) {
            return getMDWParent(RDTPlugin.getDefault().create((IFile) child));
        } else if (child instanceof TypeHolder) {
            MDWPackageFragment packageFragment = ((TypeHolder) child).getPackageFragment();
            return packageFragment.getJavaFragment();
        } else if (child instanceof ScriptContainer) {
            return getMDWParent((ScriptContainer) child);
        } else if (child instanceof Rule) {
            Rule rule = (Rule) child;
            // A rule nested in another rule sits under that rule; a top-level rule sits under the
            // file resource that contains it.
            return rule.getParent() instanceof Rule ? rule.getParent() : rule.getResource();
        } else if (child instanceof Member) {
            Member member = (Member) child;
            return member.getResource();
        } else if (child instanceof MDWElementStorage) {
            return getMDWParent(((MDWElementStorage) child).getUnderlyingElement());
        } else if (child instanceof IPackageFragmentRoot) {
            return ((IPackageFragmentRoot) child).getJavaProject().getProject();
        } else {
            return null;
        }
    }

    /**
     * Script containers are shown under a TypeHolder for their type, and other package elements
     * under their Java package fragment. Anything else, including null, yields null.
     */
    private Object getMDWParent(MDWElement element) {
        if (element instanceof ScriptContainer) {
            return DefaultTypeHolder.create((ScriptContainer) element);
        } else if (element instanceof MDWPackageElement) {
            return ((MDWPackageElement) element).getPackageFragment().getJavaFragment();
        } else {
            return null;
        }
    }

    /**
     * Holders always report children, so no list has to be computed to decide expandability.
     * Scripts, macros and profile elements are leaves, and rules have children only when they have
     * sub-rules.
     */
    public boolean hasChildren(Object element) {
        if (element instanceof TypeHolder) {
            return true;
        } else if (element instanceof IFile) {
            return hasMDWChildren(RDTPlugin.getDefault().create((IFile) element));
        } else if (element instanceof Rule) {
            return !((Rule) element).getSubRules().isEmpty();
        } else if (element instanceof Script) {
            return false;
        } else if (element instanceof Macro) {
            return false;
        } else if (element instanceof ProfileElement) {
            return false;
        } else if (element instanceof MDWElementStorage) {
            return hasMDWChildren(((MDWElementStorage) element).getUnderlyingElement());
        } else if (element instanceof MDWElement) {
            return hasMDWChildren((MDWElement) element);
        } else {
            return false;
        }
    }

    /**
     * An element counts as having children only if at least one child is a method element or a
     * profile element. A null element, an element without children, or a failing model read gives
     * false.
     */
    private boolean hasMDWChildren(MDWElement element) {
        try {
            if (element != null && element.hasChildren()) {
                Iterator iterator = element.getChildren().iterator();
                while (iterator.hasNext()) {
                    Object child = iterator.next();
                    if (child instanceof MethodElement || child instanceof ProfileElement) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } catch (CoreException e) {
            return false;
        }
    }

    /**
     * A holder's children are the units of its type, and a file's children come from the MDW
     * element created for it. Rules expand to their sub-rules and storages to the element they
     * wrap; anything else has no children.
     */
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof TypeHolder) {
            TypeHolder type = (TypeHolder) parentElement;
            // The static type TypeHolder selects the private overload getChildren(TypeHolder), so
            // this is not a recursive call.
            return getChildren(type);
        } else if (parentElement instanceof IFile) {
            return getMDWChildren(RDTPlugin.getDefault().create((IFile) parentElement));
        } else if (parentElement instanceof Rule) {
            return ((Rule) parentElement).getSubRules().toArray();
        } else if (parentElement instanceof MDWElementStorage) {
            return getMDWChildren(((MDWElementStorage) parentElement).getUnderlyingElement());
        } else {
            return new Object[0];
        }
    }

    /**
     * Picks the child list by element kind: the scripts of a container, the macros of a template
     * or library, the rules of a rule set, or the elements of a profile. A CoreException while
     * reading the model becomes an empty array, so the tree shows nothing instead of failing.
     */
    private Object[] getMDWChildren(MDWElement element) {
        if (element == null) {
            return new Object[0];
        } else if (element instanceof ScriptContainer) {
            try {
                return ((ScriptContainer) element).getScripts().toArray();
            } catch (CoreException e) {
                return new Object[0];
            }
        } else if (element instanceof TextTemplate) {
            try {
                return ((TextTemplate) element).getMacros().toArray();
            } catch (CoreException e) {
                return new Object[0];
            }
        } else if (element instanceof RuleSet) {
            try {
                return ((RuleSet) element).getRules().toArray();
            } catch (CoreException e) {
                return new Object[0];
            }
        } else if (element instanceof Profile) {
            try {
                return ((Profile) element).getProfileElements().toArray();
            } catch (CoreException e) {
                return new Object[0];
            }
        } else if (element instanceof Library) {
            try {
                return ((Library) element).getMacros().toArray();
            } catch (CoreException e) {
                return new Object[0];
            }
        } else {
            return new Object[0];
        }
    }

    /**
     * Collects each script container in the fragment whose type in the project hierarchy equals
     * the holder's type, and shows it through its underlying object. A storage that is not a
     * workspace resource is wrapped in MDWElementStorage, which keeps the link to its container.
     * Containers without an underlying object are skipped, and any CoreException yields an empty
     * array.
     */
    private Object[] getChildren(TypeHolder typeHolder) {
        try {
            MDWPackageFragment fragment = typeHolder.getPackageFragment();
            Type type = typeHolder.getType();
            // Built once per call, with a null argument, and reused for every container in the
            // loop.
            TypeHierarchy hierarchy = fragment.getMDWProject().createTypeHierarchy(null);
            Collection result = new ArrayList();
            Iterator iterator = fragment.getScriptContainers().iterator();
            while (iterator.hasNext()) {
                ScriptContainer container = (ScriptContainer) iterator.next();
                if (type.equals(hierarchy.getType(container))) {
                    Object child = getUnderlyingObject(container);
                    if (child != null) {
                        if (child instanceof IResource) {
                            // Eclipse already knows about those. No need for special handling
                            result.add(child);
                        } else if (child instanceof IStorage) {
                            result.add(new MDWElementStorage(container, (IStorage) child));
                        } else {
                            result.add(child);
                        }
                    }
                }
            }
            return result.toArray();
        } catch (CoreException e) {
            return new Object[0];
        }
    }

    /**
     * A Java-based container maps to its class file when its type is binary and to its compilation
     * unit otherwise. Other containers use their storage and fall back to their resource. Java
     * model failures are logged and return null, so the caller skips that container.
     */
    private Object getUnderlyingObject(ScriptContainer container) {
        if (container.isJavaBased()) {
            try {
                IType type = container.getJavaType();
                if (type.isBinary()) {
                    return type.getClassFile();
                } else {
                    return type.getCompilationUnit();
                }
            } catch (CoreException e) {
                ExceptionHandler.log(e);
                return null;
            }
        } else {
            Object child = container.getStorage();
            if (child == null) {
                child = container.getResource();
            }
            return child;
        }
    }

    /**
     * Tries the storage first and then the resource, as for non-Java script containers.
     */
    private Object getUnderlyingObject(MDWPackageElement element) {
        Object child = element.getStorage();
        if (child == null) {
            child = element.getResource();
        }
        return child;
    }

    /**
     * Removes entries from the proposed project children; a null or nonexistent project leaves the
     * set untouched. If the output location cannot be read it stays null, and only the
     * linked-folder check then applies to folders.
     */
    private void filterMDWProjectChildren(final MDWProject project, final Set currentChildren) {
        if (project == null || !project.exists()) {
            return;
        }
        IPath outputLocation = null;
        try {
            outputLocation = project.getJavaProject().getOutputLocation();
        } catch (JavaModelException e) {
        }
        Iterator iterator = currentChildren.iterator();
        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (child instanceof IPackageFragmentRoot && ((IPackageFragmentRoot) child).getElementName().equals("mdw")) {
                // hide the "mdw" package fragment root
                iterator.remove();
            }
            // special handling of linked source folders in RDT
            if (child instanceof IFolder) {
                IFolder folder = (IFolder) child;
                if (outputLocation != null && outputLocation.equals(folder.getFullPath())) {
                    // Eclipse insists in displaying the output directory, but we don't really want to see that
                    iterator.remove();
                } else if (folder.isLinked() && project.getJavaProject().isOnClasspath(folder)) {
                    // No need to show a linked folder to show already known java packages
                    iterator.remove();
                }
            }
        }
    }

    // replaces or filters the children of a project, package fragment or Java container with MDW elements
    private boolean convertToMDWElements(final Object parent, final Set currentChildren) {
        // For projects and Java projects, entries are only filtered and the result is false, while
        // package fragments are delegated. A compilation unit or class file that is an MDW script
        // container has its proposed children replaced by its scripts, with true returned. Other
        // parents are left as proposed.
        if (parent instanceof IProject) {
            filterMDWProjectChildren(RDTPlugin.getDefault().create((IProject) parent), currentChildren);
        } else if (parent instanceof IJavaProject) {
            filterMDWProjectChildren(RDTPlugin.getDefault().create((IJavaProject) parent), currentChildren);
        } else if (parent instanceof IPackageFragment) {
            return convertToMDWFragmentElements((IPackageFragment) parent, currentChildren);
        } else if (parent instanceof ICompilationUnit || parent instanceof IClassFile) {
            MDWElement mdwElement = RDTPlugin.getDefault().create((IJavaElement) parent);
            if (mdwElement instanceof ScriptContainer) {
                currentChildren.clear();
                currentChildren.addAll(Arrays.asList(getMDWChildren(mdwElement)));
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when an MDW fragment in an existing project was read, even if it has no
     * children. It returns false when there is no such fragment or project, or when the model read
     * throws.
     */
    private boolean convertToMDWFragmentElements(IPackageFragment parentElement, final Set currentChildren) {
        MDWPackageFragment fragment = RDTPlugin.getDefault().create(parentElement);
        if (fragment != null && fragment.getMDWProject().exists()) {
            try {
                if (fragment.hasChildren()) {
                    // The map of type to holder and the hierarchy are created only when the first
                    // script container needs them, so fragments without containers skip that work.
                    Map types = null; // use on demand
                    TypeHierarchy hierarchy = null;
                    Iterator iterator = fragment.getChildren().iterator();
                    while (iterator.hasNext()) {
                        Object mdwChild = iterator.next();
                        if (mdwChild instanceof ScriptContainer) {
                            ScriptContainer container = (ScriptContainer) mdwChild;
                            if (hierarchy == null) {
                                hierarchy = fragment.getMDWProject().createTypeHierarchy(null);
                            }
                            Type type = hierarchy.getType(container);
                            // Containers with no type in the hierarchy keep their entry as
                            // proposed.
                            if (type != null) {
                                Object child = getUnderlyingObject(container);
                                if (child != null) {
                                    if (types == null) {
                                        types = new HashMap();
                                    }
                                    // Keeps one holder per type: the first container of a type
                                    // adds its holder to the set and later containers reuse it. In
                                    // every case the container's own unit or file is removed, so
                                    // it appears only under the holder. Example: containers A and
                                    // B of one type and C of another leave two holders and none of
                                    // the three units.
                                    TypeHolder holder = (TypeHolder) types.get(type);
                                    if (holder == null) {
                                        holder = new DefaultTypeHolder(fragment, type);
                                        types.put(type, holder);
                                        currentChildren.add(holder);
                                    }
                                    currentChildren.remove(child);
                                }
                            }
                        } else if (mdwChild instanceof TextTemplate || mdwChild instanceof RuleSet
                                || mdwChild instanceof Profile || mdwChild instanceof Library) {
                            Object child = getUnderlyingObject((MDWPackageElement) mdwChild);
                            // Only storage-backed children are changed; a child that is not an
                            // IStorage stays as proposed. Other storages have their entry replaced
                            // by an MDWElementStorage wrapper, so getChildren and hasChildren can
                            // reach the MDW element behind it.
                            if (child instanceof IStorage) {
                                if (child instanceof IResource) {
                                    // Eclipse already knows about those. No need for special handling besides force
                                    // update of Eclipse model
                                    currentChildren.remove(child);
                                    currentChildren.add(child);
                                } else {
                                    currentChildren.remove(child);
                                    currentChildren.add(new MDWElementStorage((MDWElement) mdwChild, (IStorage) child));
                                }
                            }
                        }
                    }
                    return true;
                } else {
                    return true;
                }
            } catch (CoreException e) {
                return false;
            }

        }
        return false;
    }

    /**
     * Changes the proposed set in place, which is how the pipeline receives the result.
     */
    public void getPipelinedChildren(Object aParent, Set theCurrentChildren) {
        convertToMDWElements(aParent, theCurrentChildren);
    }

    /**
     * The root elements are left exactly as proposed.
     */
    public void getPipelinedElements(Object anInput, Set theCurrentElements) {
    }

    /**
     * A unit that belongs to an MDW element reports the holder or package fragment from
     * getMDWParent; everything else keeps the parent suggested by the pipeline.
     */
    public Object getPipelinedParent(Object child, Object aSuggestedParent) {
        if (child instanceof ICompilationUnit || child instanceof IClassFile) {
            Object mdwParent = getMDWParent(RDTPlugin.getDefault().create((IJavaElement) child));
            if (mdwParent != null) {
                return mdwParent;
            }
        }
        return aSuggestedParent;
    }

    /**
     * Additions are converted the same way as child lists, so newly added units arrive grouped
     * under their holders.
     */
    public PipelinedShapeModification interceptAdd(PipelinedShapeModification addModification) {
        convertToMDWElements(addModification.getParent(), addModification.getChildren());
        return addModification;
    }

    public PipelinedShapeModification interceptRemove(PipelinedShapeModification removeModification) {
        // Removals are converted too, but only the removed elements are kept, so the holders and
        // resources the conversion adds for the other children of the parent stay in the tree.
        Set removed = new HashSet(removeModification.getChildren());
        convertToMDWElements(removeModification.getParent(), removeModification.getChildren());
        removeModification.getChildren().retainAll(removed);
        return removeModification;
    }

    /**
     * Returning false tells the navigator framework that this provider left the synchronization
     * unchanged, which the same holds for interceptUpdate below.
     */
    public boolean interceptRefresh(PipelinedViewerUpdate refreshSynchronization) {
        /*
         * Do not refresh tree
         */
        return false;
    }

    public boolean interceptUpdate(PipelinedViewerUpdate anUpdateSynchronization) {
        /*
         * Do not update tree
         */
        return false;
    }
}
