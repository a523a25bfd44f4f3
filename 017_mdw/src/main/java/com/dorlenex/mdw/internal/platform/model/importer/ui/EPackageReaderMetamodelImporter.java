/*
 * Importer that fills its EPackage list by running a contributed EPackageReader on the chosen
 * model file. The reader class comes from the "class" attribute of the stored configuration
 * element. The reader writes into a temporary resource; the EPackages are copied to the importer's
 * list and then removed from that resource.
 */
package com.dorlenex.mdw.internal.platform.model.importer.ui;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.corext.model.emf.EPackageReader;
import com.dorlenex.mdw.platform.EclipseProgressMonitor;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.importer.ImporterUtils;
import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;

import java.util.Collection;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

class EPackageReaderMetamodelImporter extends MetamodelImporter {

  /**
   * Context passed to the reader, giving it the workbench, its logger and a progress monitor.
   */
  private static class ContextImpl implements EPackageReader.Context {
    private final MDWorkbench workbench;
    private final ProgressMonitor monitor;

    ContextImpl(MDWorkbench workbench, ProgressMonitor monitor) {
      this.workbench = workbench;
      this.monitor = monitor;
    }

    @Override
    public Logger getLogger() {
      // The logger is looked up from the workbench configuration on each call rather than cached.
      return getWorkbench().getConfiguration().getLogger();
    }

    @Override
    public ProgressMonitor getProgressMonitor() {
      return monitor;
    }

    @Override
    public MDWorkbench getWorkbench() {
      return workbench;
    }
  }

  /**
   * Contribution element kept so each computation can create a new reader instance from it.
   */
  private final IConfigurationElement element;

  EPackageReaderMetamodelImporter(IConfigurationElement element) {
    setInitializationData(element, null, null);
    this.element = element;
  }

  @Override
  protected Diagnostic doComputeEPackages(Monitor progressMonitor) throws Exception {
    // get the extension
    EPackageReader reader = (EPackageReader) element.createExecutableExtension("class");

    // create context
    EPackageReader.Context context = new ContextImpl(PlatformPlugin.getDefault().getWorkbench(),
        // convert into a (compatible) EclipseProgressMonitor 
        new SubProgressMonitor(new EclipseProgressMonitor(BasicMonitor.toIProgressMonitor(progressMonitor)), 1));

    // load resource
    ResourceSet resourceSet = new ResourceSetImpl();
    // A resource in a fresh resource set serves only as the reader's output container.
    Resource resource = new ResourceImpl();
    resourceSet.getResources().add(resource);
    // Only the first model location is read, so at least one location URI must be present.
    URI uri = getModelLocationURIs().get(0);
    reader.read(ImporterUtils.toFile(uri).getPath(), resource, context);

    // extract EPackages
    Collection<EPackage> ePackages = EcoreUtil.getObjectsByType(resource.getContents(), EcorePackage.eINSTANCE.getEPackage());
    // getObjectsByType scans only the top-level contents, so only EPackages placed at the root by
    // the reader are imported.
    getEPackages().addAll(ePackages);
    // Clearing the contents after copying removes the EPackages from the temporary resource so
    // they are no longer contained by it.
    resource.getContents().clear(); // detach the EPackages from the temporary resource

    return Diagnostic.OK_INSTANCE;
  }
}
