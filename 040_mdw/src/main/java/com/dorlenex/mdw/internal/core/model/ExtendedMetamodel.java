/*
 * Wraps a base EMF metamodel so that it also exposes the types and features of a set of applied
 * extensions. The first call that needs meta objects or classifiers builds, under the instance
 * lock, an ExtendedMetaObjectContainer over the base packages plus one package per extension. Meta
 * object and classifier lookups then go through that container. Package, configuration, connector,
 * reading and naming requests go straight to the base metamodel, and models created here get the
 * same extensions applied.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.model.io.ResourceSetReader;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * A {@link Metamodel} with features added by a set of {@link MetamodelExtension} that have been applied to the
 * {@link InternalMetamodel} this is delegating to.
 */
class ExtendedMetamodel extends AbstractMetamodel {

  /**
   * The base metamodel. Several package-private methods below cast it to AbstractStaticMetamodel,
   * so it must be one at runtime for those methods.
   */
  private final AbstractEMFMetamodel delegate;
  /**
   * Stored as passed in; getAppliedMetamodelExtensions and isAssignableFrom read it directly.
   */
  private final Collection<MetamodelExtension> extensions;

  // lazy initialized
  private ExtendedMetaObjectContainer metaObjectContainer;

  // lazy initialized
  private EList<EClassifier> classifiers;

  ExtendedMetamodel(AbstractEMFMetamodel delegate, Collection<MetamodelExtension> extensions) {
    this.delegate = delegate;
    this.extensions = extensions;
  }

  /**
   * Synchronized so that concurrent first callers share one container. The base packages are
   * copied into a new list first, so adding extension packages leaves the base's collection
   * untouched. Example: two base packages and one extension give the container three packages,
   * with the base ones first.
   */
  private synchronized ExtendedMetaObjectContainer getMetaObjectContainer() {
    if (this.metaObjectContainer == null) {
      Collection<EPackage> ePackages = new ArrayList<EPackage>(this.delegate.getEPackages());
      for (MetamodelExtension extension : this.extensions) {
        ePackages.add(extension.getEPackage());
      }
      this.metaObjectContainer = new ExtendedMetaObjectContainer(this, ePackages);
    }
    return this.metaObjectContainer;
  }

  InternalMetamodel getParent() {
    return delegate;
  }

  @Override
  public EPackage getEPackage() {
    // Only the base packages are returned here, while getEClassifier and getEClassifiers also
    // search the extension packages.
    return delegate.getEPackage();
  }

  @Override
  public Collection<EPackage> getEPackages() {
    return delegate.getEPackages();
  }

  @Override
  public Collection<MetamodelExtension> getAppliedMetamodelExtensions() {
    // A read-only view over the stored collection, so later changes to that collection still show
    // through.
    return Collections.unmodifiableCollection(this.extensions);
  }

  /**
   * The other metamodel must have the same unique ID and carry every extension applied here,
   * though it may carry more. Example: with {E1} here, a metamodel with {E1, E2} passes, but the
   * reverse check fails because E2 is missing here. With no extensions, only the ID is compared.
   * The argument is cast to InternalMetamodel for the extension check.
   */
  @Override
  public boolean isAssignableFrom(Metamodel metamodel) {
    // sanity check
    if (!getUniqueID().equals(metamodel.getUniqueID())) {
      return false;
    }
    // check the other metamodel has all these extensions applied
    for (MetamodelExtension extension : this.extensions) {
      if (!((InternalMetamodel) metamodel).getAppliedMetamodelExtensions().contains(extension)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final EClassifier getEClassifier(String name) {
    // Returns the first classifier with the name in the container's package order, or null if
    // neither the base nor the extension packages have one.
    for (EPackage ePackage : getMetaObjectContainer().getPackages()) {
      EClassifier classifier = ePackage.getEClassifier(name);
      if (classifier != null) {
        return classifier;
      }
    }
    return null;
  }
  
  @Override
  public synchronized EList<EClassifier> getEClassifiers() {
    if (this.classifiers == null) {
      // FastCompare drops a classifier that was already added by identity. The merged list is
      // cached as an unmodifiable view, and synchronization ensures only one list is built.
      this.classifiers = new UniqueEList.FastCompare<EClassifier>();
      for (EPackage ePackage : getMetaObjectContainer().getPackages()) {
        this.classifiers.addAll(ePackage.getEClassifiers());
      }
      this.classifiers = ECollections.unmodifiableEList(this.classifiers);
    }
    return this.classifiers;
  }

  @Override
  public Model createModel() {
    // The base metamodel creates the model, and this metamodel's extensions are then applied to it
    // before it is returned.
    Model model = delegate.createModel();
    model.applyMetamodelExtensions(getAppliedMetamodelExtensions());
    return model;
  }

  @Override
  public MetamodelConfiguration getConfiguration() {
    return delegate.getConfiguration();
  }

  @Override
  public MetamodelManager getManager() {
    return delegate.getManager();
  }

  @Override
  public Collection<MetamodelExtension> getApplicableMetamodelExtensions() {
    return delegate.getApplicableMetamodelExtensions();
  }

  @Override
  public InternalMetamodel applyMetamodelExtensions(Collection<MetamodelExtension> extensions) {
    // Handed to the base metamodel, so the extensions passed are applied to the base rather than
    // added to the ones this metamodel already carries.
    return delegate.applyMetamodelExtensions(extensions);
  }

  @Override
  public MetaObject getMetaObject(Class<?> clazz) throws NoSuchTypeException {
    // Resolved through the extended container rather than the base metamodel; the container is
    // built on first use.
    return getMetaObjectContainer().getMetaObject(clazz);
  }

  @Override
  protected MetaObject getMetaObject(String qualifiedName, String simpleName) throws NoSuchTypeException {
    return getMetaObjectContainer().getMetaObject(qualifiedName, simpleName);
  }

  @Override
  public Collection<MetaObject> getMetaObjects() {
    return getMetaObjectContainer().getMetaObjects();
  }

  @Override
  public ConnectorDescriptor getModelReaderDescriptor(String name) throws CoreException {
    return delegate.getModelReaderDescriptor(name);
  }

  @Override
  public List<ConnectorDescriptor> getModelReaderDescriptors() {
    return delegate.getModelReaderDescriptors();
  }

  @Override
  public List<ConnectorDescriptor> getResourceSetReaderDescriptors() {
    return delegate.getResourceSetReaderDescriptors();
  }

  @Override
  public ConnectorDescriptor getResourceSetReaderDescriptor(String name) throws CoreException {
    return delegate.getResourceSetReaderDescriptor(name);
  }

  @Override
  public ConnectorDescriptor getModelWriterDescriptor(String name) throws CoreException {
    return delegate.getModelWriterDescriptor(name);
  }

  @Override
  public List<ConnectorDescriptor> getModelWriterDescriptors() {
    return delegate.getModelWriterDescriptors();
  }

  @Override
  public String getName() {
    return delegate.getName();
  }

  @Override
  public String getPresentationName() {
    return delegate.getPresentationName();
  }

  @Override
  public ProfileProvider getProfileProvider() {
    return delegate.getProfileProvider();
  }

  @Override
  public String getUniqueID() {
    return delegate.getUniqueID();
  }

  @Override
  public String getVersion() {
    return delegate.getVersion();
  }

  @Override
  public boolean isProfileEnabled() {
    return delegate.isProfileEnabled();
  }

  @Override
  public Model readModel(String readerName, String uri) throws CoreException {
    // Reading is handed to the base metamodel unchanged; unlike createModel, no extensions are
    // applied here.
    return delegate.readModel(readerName, uri);
  }

  @Override
  public Model readModel(String readerName, String uri, Map<String, ?> options) throws CoreException {
    return delegate.readModel(readerName, uri, options);
  }

  @Override
  public ResourceSetModel readResourceSet(String readerName, String uri, Map<String, ?> options) throws CoreException {
    return delegate.readResourceSet(readerName, uri, options);
  }

  @Override
  public ResourceSetModel createResourceSet(ResourceSet resourceSet) {
    return delegate.createResourceSet(resourceSet);
  }

  @Override
  ModelReader createModelReader(ConnectorDescriptor descriptor) throws CoreException {
    return ((AbstractStaticMetamodel) delegate).createModelReader(descriptor);
  }

  @Override
  ResourceSetReader createResourceSetReader(ConnectorDescriptor descriptor) throws CoreException {
    return ((AbstractStaticMetamodel) delegate).createResourceSetReader(descriptor);
  }

  @Override
  ModelWriter createModelWriter(ConnectorDescriptor descriptor) throws CoreException {
    return ((AbstractStaticMetamodel) delegate).createModelWriter(descriptor);
  }

  @Override
  ScriptInvoker getScriptInvoker() {
    return ((AbstractStaticMetamodel) delegate).getScriptInvoker();
  }

  @Override
  MDWorkbenchImpl getWorkbench() {
    return ((AbstractStaticMetamodel) delegate).getWorkbench();
  }

}
