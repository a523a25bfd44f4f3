/*
 * Decides which metamodels apply to a project. A project with the PDE plugin nature gets the root
 * metamodel, plus each metamodel whose bundle is among the manifest's required bundles or has a
 * linked folder named after its symbolic name. Each such metamodel gets only the extensions whose
 * bundles are required. Any other project gets the root metamodel plus every registered metamodel
 * with all its applicable extensions applied. In both cases the root metamodel is the first
 * element of the returned collection.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;
import com.dorlenex.mdw.corext.eclipse.BundleUtils;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

class RequiredMetamodelUtils {

  private RequiredMetamodelUtils() {
  }

  static Collection getMetamodels(MDWProject project) throws CoreException {
    if (isPluginProject(project)) {
      return getPluginRequiredMetamodels(project);
    } else {
      return getAllAvailableMetamodels();
    }
  }

  private static Collection getAllAvailableMetamodels() throws CoreException {
    Collection result = new ArrayList();
    InternalMetamodelManager manager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
    result.add(manager.getRootMetamodel());
    for (Object element : manager.getMetamodels()) {
      InternalMetamodel metamodel = (InternalMetamodel) element;
      result.add(metamodel.applyMetamodelExtensions(metamodel.getApplicableMetamodelExtensions()));
    }
    return result;
  }

  private static Collection getPluginRequiredMetamodels(MDWProject project) throws CoreException {
    Collection result = new ArrayList();
    IFile manifestFile = project.getProject().getFile(new Path("META-INF/MANIFEST.MF"));
    InternalMetamodelManager manager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
    result.add(manager.getRootMetamodel());
    // A plugin project without a manifest file gets only the root metamodel.
    if (!manifestFile.exists()) {
      return result;
    }

    // Failures to read or parse the manifest surface here as a CoreException from
    // parseRequiredBundles.
    Set requiredBundles = parseRequiredBundles(manifestFile);

    // Add the metamodels impacted by the required bundles of the associated plugin
    for (Object element : manager.getMetamodels()) {
      InternalMetamodel metamodel = (InternalMetamodel) element;
      if (isRequiredMetamodel(project, metamodel, requiredBundles)) {
        // A metamodel chosen only through its linked folder may still receive an empty extension
        // list when none of its extension bundles is required.
        result.add(metamodel.applyMetamodelExtensions(getRequiredExtensions(metamodel, requiredBundles)));
      }
    }

    return result;
  }

  /**
   * Only metamodels whose configuration is a BundleMetamodelConfiguration can qualify. A folder at
   * the project root named after the bundle's symbolic name counts only if it exists and is a
   * linked resource.
   */
  private static boolean isRequiredMetamodel(MDWProject project, Metamodel metamodel, Set requiredBundles) {
    if (metamodel.getConfiguration() instanceof BundleMetamodelConfiguration) {
      Bundle bundle = ((BundleMetamodelConfiguration) metamodel.getConfiguration()).getBundle();
      if (requiredBundles.contains(bundle)) {
        return true;
      }

      // Check associated linked bundle folder
      IFolder linkedFolder = project.getProject().getFolder(bundle.getSymbolicName());
      if (linkedFolder.exists() && linkedFolder.isLinked()) {
        return true;
      }
    }

    return false;
  }

  private static Collection getRequiredExtensions(InternalMetamodel metamodel, Set requiredBundles) {
    Collection result = new ArrayList();
    for (Object element : metamodel.getApplicableMetamodelExtensions()) {
      MetamodelExtension extension = (MetamodelExtension) element;
      if (isRequiredMetamodelExtension(extension, requiredBundles)) {
        result.add(extension);
      }
    }
    return result;
  }

  /**
   * Extensions not configured from a bundle are never included on the plugin path.
   */
  private static boolean isRequiredMetamodelExtension(MetamodelExtension extension, Set requiredBundles) {
    if (extension.getConfiguration() instanceof BundleMetamodelConfiguration) {
      Bundle bundle = ((BundleMetamodelConfiguration) extension.getConfiguration()).getBundle();
      return requiredBundles.contains(bundle);
    }
    return false;
  }

  private static boolean isPluginProject(MDWProject project) throws CoreException {
    // A non-null nature for the PDE plugin nature id marks the project as a plugin project.
    if (project.getProject().getNature("org.eclipse.pde.PluginNature") != null) {
      return true;
    }
    return false;
  }

  /**
   * Reads the manifest from the workspace file and collects the required bundles that BundleUtils
   * resolves from it. The stream is closed quietly in every case, and an IOException is rethrown
   * as a CoreException built from an error status.
   */
  private static Set parseRequiredBundles(IFile manifestFile) throws CoreException {
    Set requiredBundles = new HashSet();
    InputStream is = null;
    try {
      is = manifestFile.getContents();
      Manifest manifest = new Manifest(is);
      requiredBundles.addAll(Arrays.asList(BundleUtils.getRequiredBundles(manifest)));
    } catch (IOException e) {
      throw new CoreException(StatusUtils.createErrorStatus(e));
    } finally {
      IOUtils.closeQuietly(is);
    }
    return requiredBundles;
  }

}
