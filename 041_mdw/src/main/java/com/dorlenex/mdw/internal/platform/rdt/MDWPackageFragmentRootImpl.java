/*
 * Wraps one JDT package fragment root as an MDW element and decides whether it counts as system
 * content. buildInfos wraps every Java package in the root as an MDWPackageFragmentImpl, and the
 * query methods read those children back. isSystem caches a classification drawn from the root's
 * name, kind and raw classpath entry. isSource, containsMDWResources and each child's
 * canContainMDWResources depend on that flag. Equality and hashing follow the wrapped root.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;

class MDWPackageFragmentRootImpl extends ResourceElementImpl implements MDWPackageFragmentRoot {

  /**
   * Roots whose raw entry is a container with one of these path prefixes are always treated as
   * system, whatever the jar name.
   */
  private static final String[] FILTERED_CONTAINER_PREFIXES = { "org.eclipse.jdt.launching.JRE_CONTAINER", "com.dorlenex.mdw.ide.mdwcontainer" };
  /**
   * These root name prefixes mark a root as system only when the root comes from the PDE required
   * plug-ins container.
   */
  private static final String[] FILTERED_PATH_PREFIXES = { "org.", "com.ibm.", "com.dorlenex.mdw.core." };
  private static final Path PDE_CONTAINER = new Path("org.eclipse.pde.core.requiredPlugins");

  private final IPackageFragmentRoot javaRoot;
  /**
   * Computed lazily; null means not yet computed. A CoreException during computation leaves it
   * null, so the next call tries again.
   */
  private Boolean isSystem;

  MDWPackageFragmentRootImpl(MDWProject parent, IPackageFragmentRoot javaRoot) {
    super(parent);
    this.javaRoot = javaRoot;
  }

  @Override
  protected ElementInfo createElementInfo() throws CoreException {
    return new ElementChildrenInfo();
  }

  @Override
  protected void buildInfos(ElementInfo info) throws CoreException {

    // Outside an existing MDW project the root is left without children.
    if (!getMDWProject().exists()) {
      return;
    }
    Collection mdwFragments = new ArrayList();

    // build children
    IJavaElement[] javaFragments = getJavaFragmentRoot().getChildren();
    // The cast holds because a JDT package fragment root's children are package fragments. Every
    // package is wrapped, including the default one and packages that hold nothing.
    for (IJavaElement javaFragment : javaFragments) {
      mdwFragments.add(new MDWPackageFragmentImpl(this, (IPackageFragment) javaFragment));
    }
    ((ElementChildrenInfo) info).setChildren(mdwFragments);
  }

  // ---------------------------------------------------------------------------
  // API methods
  // ---------------------------------------------------------------------------

  /*
   * (non-Javadoc)
   * @see
   * com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot#getPackageFragments()
   */
  @Override
  public Collection getPackageFragments() throws CoreException {
    return getElementInfo().getChildren();
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot#
   * getNonDefaultPackageFragments()
   */
  @Override
  public Collection getNonDefaultPackageFragments() throws CoreException {
    Collection result = new ArrayList();
    for (Iterator iter = getPackageFragments().iterator(); iter.hasNext();) {
      MDWPackageFragment fragment = (MDWPackageFragment) iter.next();
      // Default packages are dropped, and the result is a read-only collection built fresh on each
      // call.
      if (!fragment.getJavaFragment().isDefaultPackage()) {
        result.add(fragment);
      }
    }
    return Collections.unmodifiableCollection(result);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot#containsMDWResources()
   */
  @Override
  public boolean containsMDWResources() throws CoreException {
    // System roots answer false without touching their fragments; otherwise the loop stops at the
    // first fragment that has any MDW element.
    if (isSystem()) {
      return false;
    }
    for (Iterator iter = getPackageFragments().iterator(); iter.hasNext();) {
      MDWPackageFragment fragment = (MDWPackageFragment) iter.next();
      if (fragment.containsMDWResources()) {
        return true;
      }
    }
    return false;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot#getPackageFragment(
   * java.lang.String)
   */
  @Override
  public MDWPackageFragment getPackageFragment(String packageName) {
    // Builds a fresh wrapper on each call instead of looking one up among the built children. It
    // still equals the matching child, because equality compares the wrapped Java fragment.
    return new MDWPackageFragmentImpl(this, getJavaFragmentRoot().getPackageFragment(packageName));
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot#getJavaFragmentRoot()
   */
  @Override
  public IPackageFragmentRoot getJavaFragmentRoot() {
    return javaRoot;
  }

  // ---------------------------------------------------------------------------
  // IElementImpl methods
  // ---------------------------------------------------------------------------

  @Override
  public Object getAdapter(Class adapter) {
    if (adapter == IResource.class) {
      return javaRoot.getAdapter(adapter);
    } else if (adapter == IJavaElement.class) {
      return javaRoot.getAdapter(adapter);
    }
    return super.getAdapter(adapter);
  }

  @Override
  public IResource getResource() {
    return javaRoot.getResource();
  }

  @Override
  public IStorage getStorage() {
    return null;
  }

  @Override
  public boolean exists() {
    return javaRoot.exists();
  }

  @Override
  public String getElementName() {
    return javaRoot.getElementName();
  }

  @Override
  public boolean isSystem() throws CoreException {
    if (isSystem == null) {
      // Never reset in this class, so the first computed answer holds for the life of this object.
      isSystem = computeIsSystem();
    }
    return isSystem;
  }

  /**
   * True for the MDW 'mdw' system folder and for roots coming from known system classpath containers.
   */
  private boolean computeIsSystem() throws CoreException {

    // MDW system
    if (javaRoot.getElementName().equals("mdw")) {
      // The name test runs first, so a source folder named mdw is system even though source
      // folders are otherwise not.
      return true;
    }

    // source folders are never system
    if (javaRoot.getKind() == IPackageFragmentRoot.K_SOURCE) {
      return false;
    }

    // Only container entries are examined; a null entry, or a library, project or variable entry,
    // is not system.
    IClasspathEntry entry = javaRoot.getRawClasspathEntry();
    if (entry != null) {

      // check known system classpath entries
      if (entry.getEntryKind() == IClasspathEntry.CPE_CONTAINER) {
        // A JRE container path such as org.eclipse.jdt.launching.JRE_CONTAINER followed by a VM
        // type segment starts with the first prefix, so every root from that container is system.
        String name = entry.getPath().toOSString();
        for (String prefix : FILTERED_CONTAINER_PREFIXES) {
          if (name.startsWith(prefix)) {
            return true;
          }
        }

        // within the PDE container, filter out roots matching known dependency prefixes
        if (PDE_CONTAINER.equals(entry.getPath())) {
          // This uses the root's own name. Inside the PDE container, a root named org.junit.jar
          // matches the "org." prefix and is system, while one named util.jar is not.
          String elementName = getElementName();
          for (String filteredPath : FILTERED_PATH_PREFIXES) {
            if (elementName.startsWith(filteredPath)) {
              return true;
            }
          }
        }
        return false;
      }
    }

    return false;
  }

  @Override
  public boolean isSource() throws CoreException {

    // only non-system source folders are considered as source
    if ((javaRoot.getKind() == IPackageFragmentRoot.K_SOURCE) && !isSystem()) {
      // Because isSystem is true for a root named mdw, such a source folder is not counted as
      // source.
      return true;
    }
    return false;
  }

  @Override
  public int getElementType() {
    return MDWElement.PACKAGE_FRAGMENT_ROOT;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MDWPackageFragmentRoot)) {
      return false;
    }
    // Equal to any MDWPackageFragmentRoot that wraps the same Java root, which matches hashCode.
    return ((MDWPackageFragmentRoot) o).getJavaFragmentRoot().equals(javaRoot);
  }

  @Override
  public int hashCode() {
    return javaRoot.hashCode();
  }

  // ---------------------------------------------------------------------------
  // Debugging methods
  // ---------------------------------------------------------------------------

  @Override
  void toDebugString(StringBuffer buffer, int tab) throws CoreException {
    // As with fragments, the tab is only raised for the children, which are the package fragment
    // wrappers.
    buffer.append("FragmentRoot ").append(getElementName());
    toDebugStringChildren(buffer, tab + 1, getPackageFragments());
  }
}
