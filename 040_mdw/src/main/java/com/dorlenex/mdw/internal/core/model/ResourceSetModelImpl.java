/*
 * Exposes the objects of an EMF resource set as a model that can be queried by metamodel type. The
 * resource set is replaced wholesale: an empty one at construction, and whatever a connector
 * reader returns in read. Each replacement rebuilds an index from every resolvable meta object to
 * its instances. Type queries by name or EClass are answered from that index, for the exact type
 * or, through a visitor, for all concrete types below it. Profiled queries filter those results
 * one object at a time.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ResourceSetReader;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

class ResourceSetModelImpl extends BaseModel implements ResourceSetModel {

	private ResourceSet resourceSet;
	/**
	 * Index from meta object to its instances; it is only ever assigned together with resourceSet,
	 * so the two describe the same objects.
	 */
	private MDWListMap<EObject> contents;

	ResourceSetModelImpl(AbstractMetamodel metamodel) {
		setMetamodel(metamodel);
		setResourceSet(new ResourceSetImpl());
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

	@Override
	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	void setResourceSet(ResourceSet resourceSet) {
		setResourceSet(resourceSet, null);
	}
	
	@Override
	public void read(String readerName, String uri, Map<String, ?> options) throws CoreException {
		// The resource set is emptied before the reader is resolved, so if anything below fails
		// the model holds no objects rather than those of an earlier read.
		setResourceSet(new ResourceSetImpl(), null);
		setReader(getMetamodel().getResourceSetReaderDescriptor(readerName), uri);
		ProgressMonitor monitor = createProgressMonitor(null, options);
		ResourceSetReader reader = getInternalMetamodel().createResourceSetReader(getReader());
		ConnectorContextImpl context = new ConnectorContextImpl(getInternalMetamodel().getWorkbench(), getReader(), monitor, options);
		uri = formatURI(getReader(), uri);
		try {
			beginTask(context, uri);
			// Indexing gets the monitor, so a cancellation during indexing throws before either
			// field changes.
			setResourceSet(reader.read(uri, context), monitor);
			// A cancellation seen only after indexing still fails the read, although the new
			// resource set is already installed.
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}

		} catch (OperationCanceledException e) {
			// Cancellation and core errors pass through unchanged; any other Throwable, errors
			// included, is wrapped in a CoreException below.
			throw e;
		} catch (CoreException e) {
			throw e;
		} catch (Throwable e) {
			throw new CoreException(e);
		} finally {
			// Runs on every exit path, so the monitor is closed even when reading or indexing
			// fails.
			context.getProgressMonitor().done();
		}
	}

	/**
	 * Builds the index first and assigns both fields only if that succeeds, so a cancelled build
	 * leaves the previous set and index in place.
	 */
	private void setResourceSet(ResourceSet resourceSet, ProgressMonitor monitor) {
		contents = createMap(resourceSet, monitor);
		this.resourceSet = resourceSet;
	}

	private MDWListMap<EObject> createMap(ResourceSet resourceSet, ProgressMonitor monitor) {
		MDWListMap<EObject> result = new MDWListMap<EObject>();
		// An object met twice during the traversal is indexed once, so each instance list holds
		// distinct objects.
		Set<EObject> markedObjects = new HashSet<EObject>();
		for (Iterator<?> i = resourceSet.getAllContents(); i.hasNext();) {
			Object object = i.next();
			// Checked per element; a null monitor, as passed from the constructor, disables
			// cancellation.
			if (monitor != null && monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			if (object instanceof EObject) {
				EObject eObject = (EObject) object;
				if (markedObjects.add(eObject)) {
					// Any failure of the lookup or the insertion drops only this object, and
					// indexing continues with the rest.
					try {
						MetaObject metaObject = getMetaObject(eObject.eClass());
						result.addUnique(metaObject, eObject);
					} catch (Throwable t) {
						// skip objects whose type cannot be resolved
					}
				}
			}
		}
		return result;
	}

	private MetaObject getMetaObject(String name) {
		return ((InternalMetamodel) getMetamodel()).getMetaObject(name);
	}

	private MetaObject getMetaObject(EClass type) {
		return ((InternalMetamodel) getMetamodel()).getMetaObject(type);
	}

	@Override
	public <T extends EObject> MDWList<T> getInstances() {
		return contents.getInstances();
	}

	@Override
	public <T extends EObject> MDWList<T> getInstances(String typeName) {
		return getInstances(getMetaObject(typeName));
	}

	private <T extends EObject> MDWList<T> getInstances(MetaObject metaObject) {
		return contents.getInstances(metaObject);
	}

	@Override
	public <T extends EObject> MDWList<T> getInstances(String typeName, boolean considerSubTypes) {
		return getContents(getMetaObject(typeName), considerSubTypes);
	}

	@Override
	public <T extends EObject> MDWList<T> getInstances(EClass type) {
		return getInstances(type, false);
	}

	@Override
	public <T extends EObject> MDWList<T> getInstances(EClass type, boolean considerSubTypes) {
		return getContents(getMetaObject(type), considerSubTypes);
	}

	private <T extends EObject> MDWList<T> getContents(MetaObject metaObject, boolean considerSubTypes) {
		if (considerSubTypes) {
			return new SubTypesContentVisitor().getContents(metaObject);
		}
		return contents.getInstances(metaObject);
	}

	/**
	 * Created fresh for each subtype query, so its accumulating fields are never shared between
	 * calls.
	 */
	private class SubTypesContentVisitor {

		private List<MetaObject> concreteTypes;
		private int instanceCount;

		/**
		 * Example: abstract A with concrete subtypes B holding 3 instances and C holding 2 gives
		 * concreteTypes [B, C] and instanceCount 5, and the result list is sized to 5. A lone
		 * concrete type returns the index's own list without copying, and no concrete type yields
		 * an empty list.
		 */
		private <T extends EObject> MDWList<T> getContents(MetaObject metaObject) {
			this.concreteTypes = new ArrayList<MetaObject>();
			this.instanceCount = 0;
			Set<MetaObject> knownTypes = new HashSet<MetaObject>();
			visitTypes(metaObject, knownTypes);
			if (concreteTypes.size() == 1) {
				return getInstances(concreteTypes.get(0));
			}
			MDWList<T> result = new DefaultMDWList<T>(instanceCount);
			for (MetaObject type : concreteTypes) {
				contents.getInto(type, result);
			}
			return result;
		}

		private void visitTypes(MetaObject type, Set<MetaObject> knownTypes) {
			// Stops at a type already seen, so a type reachable through several supertypes is
			// counted and copied once.
			if (!knownTypes.add(type)) {
				return;
			}

			if (!type.isAbstract()) {
				concreteTypes.add(type);
				instanceCount += contents.size(type);
			}
			for (MetaObject metaObject : type.getSubTypes()) {
				visitTypes(metaObject, knownTypes);
			}
		}
	}

	@Override
	public <T extends EObject> MDWList<T> getProfiledInstances(String typeName, String profileName) {
		return getProfiledInstances(typeName, profileName, false);
	}

	@Override
	public <T extends EObject> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean considerSubTypes) {
		// considerSubTypes both widens the instance set and is passed on to the profile check.
		return getProfiledInstances(getInstances(typeName, considerSubTypes), profileName, considerSubTypes);
	}

	@Override
	public <T extends EObject> MDWList<T> getProfiledInstances(EClass type, String profileName) {
		return getProfiledInstances(type, profileName, false);
	}

	@Override
	public <T extends EObject> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean considerSubTypes) {
		return getProfiledInstances(getInstances(type, considerSubTypes), profileName, considerSubTypes);
	}

	@SuppressWarnings("unchecked")
	private final <T extends EObject> MDWList<T> getProfiledInstances(MDWList<EObject> instances, String profileName, boolean considerSubTypes) {
		// Returns early with an empty list; otherwise an instance is kept only if the null invoker
		// reports it profiled under profileName.
		if (instances.isEmpty()) {
			return new DefaultMDWList<T>(0);
		}
		MDWList<T> result = new DefaultMDWList<T>();
		for (EObject object : instances) {
			if (DelegateScriptInvoker.NULL_INVOKER.isProfiled(object, profileName, considerSubTypes, null)) {
				result.add((T) object);
			}
		}
		return result;
	}
}
