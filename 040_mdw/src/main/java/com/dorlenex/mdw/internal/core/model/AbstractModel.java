/*
 * Models bound to a metamodel use this base to load and save their content, serve diagrams, filter
 * instances by profile stereotype, and attach extension decorations. Reading and writing go
 * through connectors that the metamodel resolves by name, and each connector runs inside a
 * ConnectorContextImpl that carries a progress monitor. Each outcome of a read or write is
 * reported to the script invoker. A ModificationTracker receives add, remove and extension
 * notifications and is kept read-only outside a read. The tracker is created lazily, either when
 * the first listener is added or when the security manager refuses modification as the metamodel
 * is set. Diagram providers are chosen per call from the options, or loaded once from the reader
 * descriptor and cached.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.ModelListener;
import com.dorlenex.mdw.corext.nls.MessageUtils;
import com.dorlenex.mdw.corext.nls.Messages;
import com.dorlenex.mdw.internal.core.eclipse.DiagramProviderRegistry;
import com.dorlenex.mdw.internal.core.model.diagram.UnavailableDiagramProvider;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;

public abstract class AbstractModel extends BaseModel implements InternalModel {

	/**
	 * Null until a listener is registered or modification is refused in setMetamodel; while null,
	 * fireAdded, fireRemoved and extension changes notify nobody.
	 */
	private ModificationTracker modificationTracker;
	/**
	 * Provider loaded from the reader descriptor's "mdw.diagramProvider" property and cached; read
	 * resets it so the next diagram request loads the new reader's provider.
	 */
	private DiagramProvider diagramProvider;

	/**
	 * Descriptor of the most recent write; it is paired with writeUri, which keeps the URI as the
	 * caller passed it, before formatURI.
	 */
	private ConnectorDescriptor writer;
	private String writeUri;

	public AbstractModel() {
	}

	@Override
	public final Metamodel getMetamodel() {
		return super.getMetamodel();
	}

	@Override
	public ConnectorDescriptor getReader() {
		return super.getReader();
	}

	@Override
	public String getReadURI() {
		return super.getReadURI();
	}

	/**
	 * Probes modify permission; if the security manager throws SecurityException, a new read-only
	 * tracker replaces any existing one, so listeners registered on the old tracker are dropped.
	 * When permission is granted, the tracker is left as it was.
	 */
	@Override
	protected final void setMetamodel(AbstractMetamodel metamodel) {
		super.setMetamodel(metamodel);

		// update modification tracker read-only status
		try {
			metamodel.getWorkbench().getSecurityManager().checkModifyModel();
		} catch (SecurityException e) {
			modificationTracker = new ModificationTracker(metamodel.getWorkbench().getSecurityManager(), this);
			modificationTracker.setReadOnly(true);
		}
	}

	/**
	 * Decorations are added only while at least one extension is applied and only to objects whose
	 * meta object is an ExtendedMetaObject; other objects just go to the tracker.
	 */
	protected final void fireAdded(InternalMDWObject object) {
		if (!getAppliedMetamodelExtensions().isEmpty()) {
			MetaObject type = object.eMetaObject();
			if (type instanceof ExtendedMetaObject) {
				EAnnotation annotation = object.getEAnnotation("http://www.mdworkbench.com/metamodelExtension");
				if (annotation == null) {
					annotation = EcoreFactory.eINSTANCE.createEAnnotation();
					annotation.setSource("http://www.mdworkbench.com/metamodelExtension");
					// Attaching the annotation to the object lets a later fireAdded on the same
					// object find it by source and reuse its contents instead of creating a second
					// annotation.
					annotation.setEModelElement(object);
				}
				EList<EObject> contents = annotation.getContents();

				// One instance is created for each decoration EClass not already present, so
				// calling fireAdded twice on one object adds no duplicates.
				for (EClass decoration : ((ExtendedMetaObject)type).getDecorations()) {
					// create decoration information only if it is missing
					if (!hasDecoration(contents, decoration)) {
						EObject decorationInstance = decoration.getEPackage().getEFactoryInstance().create(decoration);
						contents.add(decorationInstance);
					}
				}

			}
		}

		if (modificationTracker != null) {
			modificationTracker.added(object);
		}
	}
	
	/**
	 * Matches by EClass.isInstance, so an instance of a subclass of the decoration counts as
	 * present; null entries are skipped and an empty list yields false at once.
	 */
	private static boolean hasDecoration(EList<EObject> contents, EClass decoration) {
		if (contents.isEmpty()) {
			return false;
		}
		for (EObject object : contents) {
			if (object != null && decoration.isInstance(object)) {
				return true;
			}
		}
		return false;
	}

	protected final void fireRemoved(InternalMDWObject object) {
		if (modificationTracker != null) {
			modificationTracker.removed(object);
		}
	}

	@Override
	public final void addModelListener(ModelListener listener) {
		if (modificationTracker == null) {
			// A tracker created here is not read-only; setMetamodel or read decides that state.
			modificationTracker = new ModificationTracker(getInternalMetamodel().getWorkbench().getSecurityManager(), this);
		}
		modificationTracker.addModelListener(listener);
	}

	@Override
	public final void removeModelListener(ModelListener listener) {
		if (modificationTracker != null) {
			modificationTracker.removeModelListener(listener);
		}
	}

	@Override
	public final <T extends MDWObject> MDWList<T> getProfiledInstances(String profileType, String profileStereotype) {
		return getProfiledInstances(profileType, profileStereotype, false);
	}

	/**
	 * Collects instances of the type (subtypes too when considerSubTypes is true), then keeps
	 * those the script invoker reports as carrying the stereotype under the metamodel's profile
	 * provider. The unchecked cast relies on the caller's T matching the type's instances.
	 */
	@Override
	public final <T extends MDWObject> MDWList<T> getProfiledInstances(String profileType, String profileStereotype, boolean considerSubTypes) {
		MDWList<MDWObject> instances = getInstances(profileType, considerSubTypes);
		@SuppressWarnings("unchecked")
		MDWList<T> profiledInstances = (MDWList<T>)getProfiledInstances(instances, profileStereotype, considerSubTypes);
		return profiledInstances;
	}

	@Override
	public <T extends MDWObject> MDWList<T> getProfiledInstances(EClass profileType, String profileStereotype) {
		return getProfiledInstances(profileType, profileStereotype, false);
	}	
	
	@Override
	public <T extends MDWObject> MDWList<T> getProfiledInstances(EClass profileType, String profileStereotype, boolean considerSubTypes) {
		MDWList<MDWObject> instances = getInstances(profileType, considerSubTypes);
		@SuppressWarnings("unchecked")
		MDWList<T> profiledInstances = (MDWList<T>)getProfiledInstances(instances, profileStereotype, considerSubTypes);
		return profiledInstances;
	}

	/**
	 * Empty input returns a new empty list without asking the script invoker or creating the
	 * profile provider; otherwise the input order is preserved.
	 */
	private final <T extends MDWObject> MDWList<T> getProfiledInstances(MDWList<MDWObject> instances, String profileStereotype, boolean considerSubTypes) {
		if (instances.isEmpty()) {
			return new DefaultMDWList<T>(0);
		} else {
			MDWList<T> profiled = new DefaultMDWList<T>();
			for (MDWObject mdwObject : instances) {
				InternalMDWObject object = (InternalMDWObject)mdwObject;
				if (getScriptInvoker().isProfiled(object, profileStereotype, considerSubTypes, getInternalMetamodel().getProfileProvider())) {
					@SuppressWarnings("unchecked")
					T t = (T) object;
					profiled.add(t);
				}
			}
			return profiled;
		}
	}

	@Override
	public final void read(String reader, String uri) throws CoreException {
		read(reader, uri, null, null);
	}

	@Override
	public final void read(String reader, String uri, Map<String, ?> options) throws CoreException {
		read(reader, uri, null, options);
	}

	@Override
	public final void read(String reader, String uri, ProgressMonitor progressMonitor) throws CoreException {
		read(reader, uri, progressMonitor, null);
	}

	/**
	 * Content and the cached diagram provider are cleared before the reader is resolved, so a
	 * failed lookup of an unknown reader name still leaves the model empty.
	 */
	private final void read(String reader, String uri, ProgressMonitor progressMonitor, Map<String, ?> options) throws CoreException {
		clear();
		diagramProvider = null;
		// The tracker is unlocked for the load and locked again in finally, on success, failure
		// and cancellation alike.
		if (modificationTracker != null) {
			modificationTracker.setReadOnly(false);
		}

		setReader(getMetamodel().getModelReaderDescriptor(reader), uri);
		ModelReader connector = getInternalMetamodel().createModelReader(getReader());
		ConnectorContextImpl context = new ConnectorContextImpl(getInternalMetamodel().getWorkbench(), getReader(), createProgressMonitor(progressMonitor, options), options);

		// The connector receives the formatted URI, while setReader above was given the caller's
		// URI.
		uri = formatURI(getReader(), uri);

		try {
			beginTask(context, uri);
			connector.read(uri, this, context);
			// exitModelOperation runs only after a completed read, before the cancellation check.
			// A cancellation seen afterwards is rethrown without failedModelOperation, so the
			// invoker has already been told the operation exited.
			getScriptInvoker().exitModelOperation(this);
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}
		} catch (OperationCanceledException e) {
			throw(e);
		} catch (CoreException e) {
			getScriptInvoker().failedModelOperation(e);
			throw(e);
		} catch (Throwable e) {
			getScriptInvoker().failedModelOperation(e);
			throw new CoreException(e);
		} finally {
			if (modificationTracker != null) {
				modificationTracker.setReadOnly(true);
			}
			context.getProgressMonitor().done();
		}
	}

	@Override
	public final DiagramImage getDiagram(MDWObject concept, DiagramOptions options) throws CoreException {
		DiagramProvider diagramProvider = getDiagramProvider(options);

		// The context uses the reader descriptor, a progress monitor that ignores progress, and
		// the option properties as connector options.
		ConnectorContextImpl context = new ConnectorContextImpl(getInternalMetamodel().getWorkbench(), getReader(), new NullProgressMonitor(), options.getProperties());
		try {
			DiagramImage diagramImage = diagramProvider.getDiagram(concept, options, context);
			// A provider returning null is treated like one that throws: both become a
			// CoreException naming the provider class.
			if (diagramImage == null) {
				throw new CoreException(diagramProvider.getClass().getName() + " failed to retrieve a diagram");
			}
			return diagramImage;
		} catch (RuntimeException e) {
			throw new CoreException(diagramProvider.getClass().getName() + " failed to retrieve a diagram", e);
		}
	}

	/**
	 * A missing or empty "provider" property selects the reader-declared provider. A named
	 * provider comes from the registry on Eclipse. Elsewhere it becomes an
	 * UnavailableDiagramProvider when the launchedFromEclipse debug option is set, and a
	 * CoreException otherwise.
	 */
	private DiagramProvider getDiagramProvider(DiagramOptions options) throws CoreException {
		String eclipseDiagramProvider = (String)options.getProperties().get("provider");
		if ((eclipseDiagramProvider == null) || (eclipseDiagramProvider.length() == 0)) {
			return getDiagramProvider();
		} else {
			if (WorkbenchPlatform.isEclipseBased()) {
				return DiagramProviderRegistry.createDiagramProvider(eclipseDiagramProvider);
			} else {
				if (WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/platform/launchedFromEclipse", false)) {
					return new UnavailableDiagramProvider();
				} else {
					throw new CoreException("Can't use 'provider' option in a non-Eclipse based environment");
				}
			}
		}
	}

	/**
	 * Needs a reader, so getDiagram fails with a CoreException on a model that was never read and
	 * has no cached provider.
	 */
	private DiagramProvider getDiagramProvider() throws CoreException {
		if (diagramProvider != null) {
			return diagramProvider;
		}
		if (getReader() == null) {
			throw new CoreException("No diagram provider available for this model");
		}
		String providerClassName = (String)getReader().getProperty("mdw.diagramProvider");
		if ((providerClassName != null) && (providerClassName.length() != 0)) {
			try {
				// The class is loaded through the reader configuration's class loader and built
				// with its no-argument constructor; each reflection failure is turned into a
				// CoreException that explains the requirement.
				diagramProvider = (DiagramProvider)(getReader().getConfiguration().loadClass(providerClassName)).newInstance();
			} catch (ClassCastException e) {
				throw new CoreException(providerClassName + " must implement " + DiagramProvider.class.getName(), e);
			} catch (IllegalAccessException e) {
				throw new CoreException(providerClassName + " must have a zero-args public constructor", e);
			} catch (InstantiationException e) {
				throw new CoreException(providerClassName + " must be a concrete class and have a zero-args public constructor", e);
			} catch (ClassNotFoundException e) {
				throw new CoreException("Unable to load diagram provider of " + getReader().getName() + ", class " + providerClassName + " not found", e);
			}

			return diagramProvider;
		} else {
			throw new CoreException("No diagram provider defined for model reader '" + getReader().getName() + "'");
		}
	}

	@Override
	public final void write(String writer, String uri) throws CoreException {
		write(writer, uri, null, null);
	}

	@Override
	public final void write(String writer, String uri, Map<String, ?> options) throws CoreException {
		write(writer, uri, null, options);
	}

	@Override
	public final void write(String writer, String uri, ProgressMonitor progressMonitor) throws CoreException {
		write(writer, uri, progressMonitor, null);
	}
	
	/**
	 * The writer name and URI are recorded first, so getWriter and getWriteURI reflect the last
	 * attempt even if it fails. Unlike read, this does not clear content or change the tracker.
	 */
	protected void write(String writer, String uri, ProgressMonitor progressMonitor, Map<String, ?> options) throws CoreException {
		writeUri = uri;
		this.writer = getMetamodel().getModelWriterDescriptor(writer);

		ModelWriter connector = getInternalMetamodel().createModelWriter(this.writer);

		ConnectorContextImpl context = new ConnectorContextImpl(getInternalMetamodel().getWorkbench(), this.writer, createProgressMonitor(progressMonitor, options), options);

		uri = formatURI(this.writer, uri);

		try {
			beginTask(context, uri);
			// The permission check runs inside try after beginTask, so a SecurityException is
			// reported through failedModelOperation and surfaces as a CoreException.
			getInternalMetamodel().getWorkbench().getSecurityManager().checkModifyModel();
			connector.write(uri, this, context);
			getScriptInvoker().exitModelOperation(this);
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}
		} catch (OperationCanceledException e) {
			throw(e);
		} catch (CoreException e) {
			getScriptInvoker().failedModelOperation(e);
			throw(e);
		} catch (Throwable e) {
			getScriptInvoker().failedModelOperation(e);
			throw new CoreException(e);
		} finally {
			context.getProgressMonitor().done();
		}
	}

	@Override
	public final ConnectorDescriptor getWriter() {
		return writer;
	}

	@Override
	public final String getWriteURI() {
		return writeUri;
	}

	@Override
	public Collection<MetamodelExtension> getAppliedMetamodelExtensions() {
		return getInternalMetamodel().getAppliedMetamodelExtensions();
	}

	@Override
	public Collection<MetamodelExtension> getApplicableMetamodelExtensions() {
		return getInternalMetamodel().getApplicableMetamodelExtensions();
	}

	/**
	 * The metamodel with the extensions applied is always derived, but the model switches to it
	 * only when the operation can run; otherwise the model and its listeners are left unchanged.
	 */
	@Override
	public void applyMetamodelExtensions(Collection<MetamodelExtension> extensions) {
		AbstractMetamodel newMetamodel = (AbstractMetamodel)getInternalMetamodel().applyMetamodelExtensions(extensions);
		
		// apply extensions to this model
		ApplyExtensionsOperation operation = new ApplyExtensionsOperation(this, newMetamodel);
		if (operation.canRun()) {
			// set the new extensions-applied metamodel
			super.setMetamodel(newMetamodel);
			
			operation.run();
			
			if (modificationTracker != null) {
				modificationTracker.extensionsModified();
			}
		}
	}
	
	/**
	 * Swaps in the extended metamodel directly, without ApplyExtensionsOperation, decoration of
	 * existing objects, or a tracker notification.
	 */
	public void setAppliedMetamodelExtensions(Collection<MetamodelExtension> appliedExtensions) {
		super.setMetamodel((AbstractMetamodel)getInternalMetamodel().applyMetamodelExtensions(appliedExtensions));
	}
	
	@Override
	public String toString() {
		return MessageUtils.format(Messages.AbstractModel_modelPresentationName, getMetamodel().getPresentationName());
	}

}
