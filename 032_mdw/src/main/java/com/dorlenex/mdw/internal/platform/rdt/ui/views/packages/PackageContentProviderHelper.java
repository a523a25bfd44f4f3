/*
 * Answers parent, has-children and children queries for a Java package tree that also shows MDW
 * model elements, and returns null for any element it does not recognise. The children of a
 * package fragment are built by merging the MDW fragment's children with the plain Java children
 * supplied by the provider. Script containers are grouped under one TypeHolder per hierarchy Type.
 * Other package elements backed by non-workspace storage are wrapped in MDWElementStorage. Java
 * children already represented by either of these are dropped. The provider's provide-members flag
 * decides whether files, Java units and rules report member children.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.packages;

import com.dorlenex.mdw.ext.platform.rdt.ui.navigator.TypeHolder;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.navigator.DefaultTypeHolder;
import com.dorlenex.mdw.internal.platform.rdt.ui.navigator.MDWElementStorage;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Member;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

class PackageContentProviderHelper {

	/**
	 * Supplies the provide-members flag and the plain Java children of a package fragment.
	 */
	PackageContentProviderExt provider;

	PackageContentProviderHelper(PackageContentProviderExt provider) {
		this.provider = provider;
	}
	
	/**
	 * Compilation units, class files and files resolve to a TypeHolder only when their MDW element
	 * is a script container. A TypeHolder goes up to its package's Java fragment, nested rules go
	 * to their parent rule, and top-level rules and members go to their resource.
	 */
	public Object getParent(Object child) {
		if ((child instanceof ICompilationUnit) || (child instanceof IClassFile)) {
			return getMDWParent(RDTPlugin.getDefault().create((IJavaElement) child));
		}
		else if (child instanceof IFile) {
			return getMDWParent(RDTPlugin.getDefault().create((IFile) child));
		}
		else if (child instanceof TypeHolder) {
			return ((TypeHolder) child).getPackageFragment().getJavaFragment();
		}
		else if (child instanceof Rule) {
			Rule rule = (Rule) child;
			if (rule.getParent() instanceof Rule){
				return rule.getParent();
			}
			else{
				return rule.getResource();
			}
		}
		else if (child instanceof Member) {
			return ((Member) child).getResource();
		}
		else if (child instanceof MDWElementStorage) {
			return getMDWParent(((MDWElementStorage) child).getUnderlyingElement());
		}
		return null;
	}

	public Boolean hasChildren(Object element) {
		
		// When the Java fragment already has children, this answers true without creating the MDW
		// fragment. Otherwise the MDW fragment counts only if its project exists, and a
		// CoreException is logged and gives false.
		if (element instanceof IPackageFragment) {
			try {
				IPackageFragment javaFragment = (IPackageFragment) element;
				if (javaFragment.hasChildren()) {
					return Boolean.TRUE;
				}
				MDWPackageFragment fragment = RDTPlugin.getDefault().create(javaFragment);
				if (fragment != null && fragment.getMDWProject().exists()) {
					return fragment.hasChildren();
				}
			}
			catch (CoreException e) {
				ExceptionHandler.log(e);
			}
			return Boolean.FALSE;
		}
		
		else if (element instanceof TypeHolder) {	
			// Always true, even though getChildren(TypeHolder) can return an empty array.
			return Boolean.TRUE;
		}
		
		else if (element instanceof IFile) {
			// With provide-members off, files show as leaves even when an MDW element exists for
			// them.
			if (provider.getProvideMembers()) {
				return hasMDWChildren(RDTPlugin.getDefault().create((IFile)element));
			}
			else {
				return Boolean.FALSE;
			}
		}
		else if ((element instanceof ICompilationUnit) || (element instanceof IClassFile)) {
			if (provider.getProvideMembers()) {
				return hasMDWChildren(RDTPlugin.getDefault().create((IJavaElement)element));
			}
			else {
				return Boolean.FALSE;
			}
		}
		else if (element instanceof Rule) {
			// A rule with two sub rules gives true only while provide-members is on, and false
			// otherwise.
			return provider.getProvideMembers() && !((Rule) element).getSubRules().isEmpty();
		}
		// these elements never have children
		else if (element instanceof Script) {
			return Boolean.FALSE;
		}
		else if (element instanceof Macro) {
			return Boolean.FALSE;
		}
		else if (element instanceof ProfileElement) {
			return Boolean.FALSE;
		}
		else if (element instanceof MDWElementStorage) {
			return hasMDWChildren(((MDWElementStorage) element).getUnderlyingElement());
		}
		// Null for any element kind not handled above.
		return null;
	}

	public Object[] getChildren(Object parentElement) {
		
		if (parentElement instanceof TypeHolder) {
			TypeHolder type = (TypeHolder) parentElement;
			return getChildren(type);
		}
		
		else if (parentElement instanceof IFile) {
			return getMDWChildren(RDTPlugin.getDefault().create((IFile) parentElement));
		}
		
		else if ((parentElement instanceof ICompilationUnit) || (parentElement instanceof IClassFile)) {
			if (parentElement instanceof IJavaElement) {
				return getMDWChildren(RDTPlugin.getDefault().create((IJavaElement) parentElement));
			}
			return null;
		}
		
		else if (parentElement instanceof IPackageFragment) {
			IPackageFragment fragment = (IPackageFragment) parentElement;
			return getChildren(fragment, provider.getJavaChildren(fragment));
		}
		
		else if (parentElement instanceof Rule) {
			return ((Rule) parentElement).getSubRules().toArray();
		}
		
		else if (parentElement instanceof MDWElementStorage) {
			return getMDWChildren(((MDWElementStorage) parentElement).getUnderlyingElement());
		}
		
		return null;
	}
	
	/**
	 * Only checks that an MDW element exists and does not load its children, so a script container
	 * with no scripts still reports true.
	 */
	static Boolean hasMDWChildren(MDWElement element) {
		return element != null;
	}
	
	/**
	 * The checks run in order, so an element of several kinds gets the first matching list. A
	 * CoreException yields an empty array, while a null element or an unhandled kind yields null.
	 */
	static Object[] getMDWChildren(MDWElement element) {
		if (element == null) {
			return null;
		}
		
		if (element instanceof ScriptContainer) {
			try {
				return ((ScriptContainer) element).getScripts().toArray();
			} catch (CoreException e) {
				return new Object[]{};
			}
		}
		
		if (element instanceof TextTemplate) {
			try {
				return ((TextTemplate) element).getMacros().toArray();
			} catch (CoreException e) {
				return new Object[]{};
			}
		}
		
		if (element instanceof RuleSet) {
			try {
				return ((RuleSet) element).getRules().toArray();
			} catch (CoreException e) {
				return new Object[]{};
			}
		}
		
		if (element instanceof Profile) {
			try {
				return ((Profile) element).getProfileElements().toArray();
			} catch (CoreException e) {
				return new Object[]{};
			}
		}
		
		if (element instanceof Library) {
			try {
				return ((Library) element).getMacros().toArray();
			} catch (CoreException e) {
				return new Object[]{};
			}
		}
		
		return null;
	}
	
	/**
	 * If the MDW fragment is missing, its project does not exist, it has no children, or a
	 * CoreException occurs, javaChildren is returned unchanged.
	 */
	private Object[] getChildren(IPackageFragment parentElement, Object[] javaChildren) {
		
		MDWPackageFragment fragment = RDTPlugin.getDefault().create(parentElement);
		if (fragment != null && fragment.getMDWProject().exists()) {
			try {
				if (fragment.hasChildren()) {
					// Created lazily and keyed by Type, so several containers of one type share a
					// single holder, placed where the first of them appears.
					Map<Type, TypeHolder> types = null;
					Collection<Object> newChildren = new ArrayList<Object>();
					Set<Object> filteredChildren = new HashSet<Object>();
					TypeHierarchy hierarchy = null;
					
					for (Object mdwChild : fragment.getChildren()) {
						if (mdwChild instanceof ScriptContainer) {
							ScriptContainer container = (ScriptContainer) mdwChild;
							if (hierarchy == null) {
								// The hierarchy is built on the first script container and reused
								// for the rest of the loop.
								hierarchy = fragment.getMDWProject().createTypeHierarchy(null);
							}
							Type type = hierarchy.getType(container);
							if (type != null) {
								Object child = getUnderlyingObject(container);
								if (child != null) {
									if (types == null) {
										types = new HashMap<Type, TypeHolder>();
									}
									TypeHolder holder = types.get(type);
									if (holder == null) {
										holder = new DefaultTypeHolder(fragment, type);
										types.put(type, holder);
										newChildren.add(holder);
									}
									// The compilation unit, class file or storage behind the
									// container is recorded so the same object is not listed again
									// among the Java children.
									filteredChildren.add(child);
								}
							}
						}
						else if (mdwChild instanceof TextTemplate
								|| mdwChild instanceof RuleSet 
								|| mdwChild instanceof Profile 
								|| mdwChild instanceof Library) {
							Object child = getUnderlyingObject((MDWPackageElement)mdwChild);
							// Only storage that is not a workspace resource is wrapped and
							// filtered. Workspace files stay as ordinary Java children.
							if (!(child instanceof IResource) && (child instanceof IStorage)) {
								filteredChildren.add(child);
								newChildren.add(new MDWElementStorage((MDWElement)mdwChild, (IStorage)child));
							}
						}
					}
					// Java children follow the MDW entries in the provider's order. Example: two
					// containers of type T backed by A.java and B.java, with javaChildren [A.java,
					// B.java, C.java], give [holder T, C.java].
					for (Object element : javaChildren) {
						if (!filteredChildren.contains(element)) {
							newChildren.add(element);
						}
					}
					return newChildren.toArray();
				}
			}
			catch (CoreException e) {
				// ignore
			}
		}
		return javaChildren;
	}
	
	/**
	 * Builds a new type hierarchy on each call and keeps the fragment's script containers whose
	 * type equals the holder's type. Non-resource storage is wrapped, other objects are returned
	 * as they are, and a CoreException gives an empty array.
	 */
	private Object[] getChildren(TypeHolder typeHolder) {
		try {
			MDWPackageFragment fragment = typeHolder.getPackageFragment();
			Type type = typeHolder.getType();
			TypeHierarchy hierarchy = fragment.getMDWProject().createTypeHierarchy(null);
			Collection<Object> result = new ArrayList<Object>();
			for (Object mdwChild : fragment.getScriptContainers()) {
				// The cast relies on getScriptContainers yielding only ScriptContainer objects.
				ScriptContainer container = (ScriptContainer) mdwChild;
				if (type.equals(hierarchy.getType(container))) {
					Object child = getUnderlyingObject(container);
					if (child != null) {
						if (!(child instanceof IResource) && (child instanceof IStorage)) {
							result.add(new MDWElementStorage(container, (IStorage)child));
						}
						else {
							result.add(child);
						}
					}
				}
			}
			return result.toArray();
		}
		catch (CoreException e) {
			// ignore
			return new Object[0];
		}
	}
	
	/**
	 * A Java-based container yields its class file when binary and its compilation unit otherwise,
	 * the same kinds of object found among Java children. Other containers prefer storage over
	 * resource, and a logged CoreException gives null.
	 */
	private Object getUnderlyingObject(ScriptContainer container) {
		if (container.isJavaBased()) {
			try {
				IType type = container.getJavaType();
				if (type.isBinary()) {
					return type.getClassFile();
				}
				else {
					return type.getCompilationUnit();
				}
			}
			catch (CoreException e) {
				ExceptionHandler.log(e);
				return null;
			}
		}
		else {
			Object child = container.getStorage();
			if (child == null) {
				child = container.getResource();
			}
			return child;
		}
	}

	/**
	 * Storage is preferred; the resource is used only when there is no storage.
	 */
	private Object getUnderlyingObject(MDWPackageElement element) {
		Object child = element.getStorage();
		if (child == null) {
			child = element.getResource();
		}
		return child;
	}
	
	/**
	 * Anything that is not a ScriptContainer, null included, has no MDW parent here.
	 */
	static Object getMDWParent(MDWElement element) {
		if (element instanceof ScriptContainer) {
			return DefaultTypeHolder.create((ScriptContainer) element);
		}
		return null;
	}
}
