/*
 * Wraps one JDT package fragment as an MDW element and sorts what the package holds into six
 * kinds: text templates, rule sets, script containers, profiles, libraries and Java types.
 * buildInfos reads the fragment's non-Java files and matches each one to a language provider by
 * its file extension. It then reads either the compilation units (on source roots) or the class
 * files (on binary roots) and stores all six lists in an MDWPackageFragmentInfo. The public
 * getters read those lists back through getElementInfo. Identity, existence, name, resource and
 * hash code all come from the wrapped Java fragment.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.corext.eval.scripts.ScriptContainerUtil;
import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;

class MDWPackageFragmentImpl extends ResourceElementImpl implements MDWPackageFragment {

  /**
   * Never reassigned; every file lookup in buildInfos and every identity check goes through this
   * fragment.
   */
  private final IPackageFragment javaFragment;

  public MDWPackageFragmentImpl(MDWPackageFragmentRoot parent, IPackageFragment javaFragment) {
    super(parent);
    this.javaFragment = javaFragment;
  }

  @Override
  protected ElementInfo createElementInfo() throws CoreException {
    // Supplies the six-list holder that buildInfos fills; the casts in buildInfos and in the
    // getters assume this type.
    return new MDWPackageFragmentInfo();
  }

  @Override
  protected void buildInfos(ElementInfo info) throws CoreException {

    // Default packages, packages under system roots and packages outside an existing MDW project
    // are left with every list unset, so the getters return empty lists.
    if (!canContainMDWResources()) {
      return;
    }

    Collection textTemplates = new ArrayList();
    Collection ruleSets = new ArrayList();
    Collection scriptContainers = new ArrayList();
    Collection profiles = new ArrayList();
    Collection libraries = new ArrayList();
    Collection javaTypes = new ArrayList();

    // add all package elements from non-java resources.
    for (Object nonJavaResource : getJavaFragment().getNonJavaResources()) {
      // Each non-Java file is classified through createPackageElement(IStorage). Files with no
      // extension or no matching provider yield null, which fails every instanceof check below and
      // is dropped.
      if (nonJavaResource instanceof IStorage) {
        IStorage storage = (IStorage) nonJavaResource;
        MDWPackageElement element = createPackageElement(storage);
        // The text template test stands apart from the chain below, so an element that is also a
        // rule set, script container, profile or library is recorded in both lists.
        if (element instanceof TextTemplate) {
          textTemplates.add(element);
        }

        if (element instanceof RuleSet) {
          ruleSets.add(element);
        } else if (element instanceof ScriptContainer) {
          scriptContainers.add(element);
        } else if (element instanceof Profile) {
          profiles.add(element);
        } else if (element instanceof Library) {
          libraries.add(element);
        }
      }
    }

    // add all package elements from java resources.
    if (getJavaFragment().getKind() == IPackageFragmentRoot.K_SOURCE) {

      // package fragment root contains source classes
      for (ICompilationUnit compilationUnit : getJavaFragment().getCompilationUnits()) {
        // Source and binary roots take separate branches, so only one branch runs for a given
        // fragment. Here the element is never null: a compilation unit becomes either a Java
        // script container or a plain Java type.
        MDWPackageElement element = createPackageElement(compilationUnit);
        if (element instanceof ScriptContainer) {
          scriptContainers.add(element);
        }

        // a compilation unit can also be a JavaType
        if (element instanceof JavaType) {
          // This check does not depend on the script container test, so an element that is both
          // kinds is added to both lists.
          javaTypes.add(element);
        }
      }
    } else {

      // package fragment root contains binary class files
      for (IClassFile classFile : getJavaFragment().getClassFiles()) {
        // Class files that are not script containers come back null and are dropped, so binary
        // roots contribute no Java types.
        MDWPackageElement element = createPackageElement(classFile);
        if (element instanceof ScriptContainer) {
          scriptContainers.add(element);
        }
      }
    }

    ((MDWPackageFragmentInfo) info).setTextTemplates(textTemplates);
    ((MDWPackageFragmentInfo) info).setRuleSets(ruleSets);
    ((MDWPackageFragmentInfo) info).setScriptContainers(scriptContainers);
    ((MDWPackageFragmentInfo) info).setProfiles(profiles);
    ((MDWPackageFragmentInfo) info).setLibraries(libraries);
    ((MDWPackageFragmentInfo) info).setJavaTypes(javaTypes);
  }

  /**
   * false for default package and system resources.
   */
  private boolean canContainMDWResources() {
    if (javaFragment.isDefaultPackage()) {
      return false;
    }
    try {
      // The cast relies on the constructor having received an MDWPackageFragmentRoot as parent.
      if (((MDWPackageFragmentRoot) getParent()).isSystem()) {
        // system roots are not user content.
        return false;
      }
      // Only a fragment inside an existing MDW project qualifies; a CoreException from either
      // lookup counts as no.
      if (getMDWProject().exists()) {
        return true;
      }
    } catch (CoreException e) {
      // not a MDW resource
      return false;
    }
    return false;
  }

  /**
   * Creates a package element from a non java resource.
   */
  MDWPackageElement createPackageElement(IStorage storage) throws CoreException {
    String extension = LanguageUtils.getFileExtension(storage.getName());
    // A file without an extension (null from getFileExtension) produces no element.
    if (extension != null) {
      return createPackageElement(storage, extension);
    }
    return null;
  }

  /**
   * Creates a package element from a non java resource.
   */
  private MDWPackageElement createPackageElement(IStorage storage, String extension) throws CoreException {
    ParseableLanguageProvider provider = LanguageManager.getDefault().getLanguageProviderForExtension(extension);
    // If there is no provider for the extension, or the language ignores this file name, the
    // result is null.
    if ((provider != null) && !provider.getLanguage().isIgnorable(storage.getName())) {
      return createPackageElement(storage, provider);
    }
    return null;
  }

  /**
   * Creates a package element from a non java resource.
   */
  MDWPackageElementImpl createPackageElement(IStorage storage, ParseableLanguageProvider provider) throws CoreException {

    // Flags are tested in a fixed order and the first match wins. A provider flagged as both a
    // template and a rule set yields a text template, and a provider with none of the flags yields
    // null.
    if (provider.isTextTemplate() || provider.isDocTemplate()) {
      return new LanguageTextTemplateImpl(this, storage, provider);
    }
    if (provider.isRuleSet()) {
      return new LanguageRuleSetImpl(this, storage, provider);
    }
    if (provider.isScriptContainer()) {
      return new LanguageScriptContainerImpl(this, storage, provider);
    }
    if (provider.isProfile()) {
      return new ProfileImpl(this, storage, provider);
    }
    if (provider.isLibrary()) {
      return new LanguageLibraryImpl(this, storage, provider);
    }
    return null;
  }

  /**
   * Creates a package element from a java resource.
   */
  MDWPackageElement createPackageElement(ICompilationUnit compilationUnit) {
    try {
      IType[] types = compilationUnit.getTypes();
      // Only a unit with exactly one top-level type can be a script container. A unit with zero or
      // several types, or whose type lookup fails, becomes a JavaTypeImpl instead.
      if ((types.length == 1) && isScriptContainer(types[0])) {
        return new JavaScriptContainerImpl(this, compilationUnit);
      }
    } catch (CoreException e) {
      // don't report exception here
    }
    return new JavaTypeImpl(this, compilationUnit);
  }

  /**
   * Creates a package element from a java resource.
   */
  MDWPackageElement createPackageElement(IClassFile classFile) {
    try {
      // A failure while reading the type is logged and the class file is skipped. Compilation
      // units behave differently: on failure they quietly become a Java type.
      boolean isScriptContainer = isScriptContainer(classFile.getType());
      if (!isScriptContainer) {
        return null;
      }
      return new JavaScriptContainerImpl(this, classFile);
    } catch (CoreException e) {
      StatusUtils.log(e);
      return null;
    }
  }

  // ---------------------------------------------------------------------------
  // API methods
  // ---------------------------------------------------------------------------

  /*
   * (non-Javadoc)
   * @see
   * com.dorlenex.mdw.platform.rdt.MDWPackageFragment#containsMDWResources()
   */
  @Override
  public boolean containsMDWResources() throws CoreException {
    // The answer comes from the inherited children check over the lists that buildInfos fills.
    return hasChildren();
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment# getTextTemplates()
   */
  @Override
  public Collection getTextTemplates() throws CoreException {
    // A list left unset, for example when buildInfos returned early, comes back from the info as
    // an empty list; the other getters behave the same way.
    return (((MDWPackageFragmentInfo) getElementInfo()).getTextTemplates());
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment# getRuleSets()
   */
  @Override
  public Collection getRuleSets() throws CoreException {
    return (((MDWPackageFragmentInfo) getElementInfo()).getRuleSets());
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment# getScriptContainers()
   */
  @Override
  public Collection getScriptContainers() throws CoreException {
    return (((MDWPackageFragmentInfo) getElementInfo()).getScriptContainers());
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment# getProfiles()
   */
  @Override
  public Collection getProfiles() throws CoreException {
    return (((MDWPackageFragmentInfo) getElementInfo()).getProfiles());
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment# getLibraries()
   */
  @Override
  public Collection getLibraries() throws CoreException {
    return (((MDWPackageFragmentInfo) getElementInfo()).getLibraries());
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment#getJavaTypes()
   */
  @Override
  public Collection getJavaTypes() throws CoreException {
    return (((MDWPackageFragmentInfo) getElementInfo()).getJavaTypes());
  }

  /*
   * (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.MDWPackageFragment#getJavaFragment()
   */
  @Override
  public IPackageFragment getJavaFragment() {
    return javaFragment;
  }

  // ---------------------------------------------------------------------------
  // IElementImpl methods
  // ---------------------------------------------------------------------------

  @Override
  public Object getAdapter(Class adapter) {
    // Resource and Java element adapters are answered by the wrapped fragment; every other type
    // falls back to the inherited lookup.
    if (adapter == IResource.class) {
      return javaFragment.getAdapter(adapter);
    } else if (adapter == IJavaElement.class) {
      return javaFragment.getAdapter(adapter);
    }
    return super.getAdapter(adapter);
  }

  @Override
  public IResource getResource() {
    return javaFragment.getResource();
  }

  @Override
  public IStorage getStorage() {
    // A package fragment has no single storage of its own, so this returns null; its location
    // comes from getResource.
    return null;
  }

  @Override
  public boolean exists() {
    return javaFragment.exists();
  }

  @Override
  public String getElementName() {
    return javaFragment.getElementName();
  }

  @Override
  public int getElementType() {
    return MDWElement.PACKAGE_FRAGMENT;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any MDWPackageFragment implementation that wraps the same Java fragment counts as equal,
    // which matches hashCode since it uses the same fragment.
    if (!(o instanceof MDWPackageFragment)) {
      return false;
    }
    return ((MDWPackageFragment) o).getJavaFragment().equals(javaFragment);
  }

  @Override
  public int hashCode() {
    return javaFragment.hashCode();
  }

  private static boolean isScriptContainer(IType type) throws CoreException {
    // A type whose own name is a container name is rejected even if its superclass name also
    // matches.
    if (ScriptContainerUtil.isContainerName(type.getElementName())) {
      return false;
    }
    // Only the direct superclass name is tested, so a type that extends a subclass of a container
    // is not recognised. A null name means no superclass name is available, and the result is
    // false.
    String superClassName = type.getSuperclassName();
    if (superClassName == null) {
      return false;
    }
    return ScriptContainerUtil.isContainerName(superClassName);
  }

  // ---------------------------------------------------------------------------
  // Debugging methods
  // ---------------------------------------------------------------------------

  @Override
  void toDebugString(StringBuffer buffer, int tab) throws CoreException {
    // The tab depth is not applied to this line; it is only raised for the children.
    buffer.append("Fragment ").append(getElementName());
    toDebugStringChildren(buffer, tab + 1, getChildren());
  }
}
