package com.dorlenex.mdw.metamodel.rhapsody.updater;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPUnit;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Super class for all ME to EMF. Manages all the epectations regarding the
 * conformance to the Rsd API
 * 
 *
 */
@SuppressWarnings("rawtypes")
public abstract class ProxyObject extends DefaultMDWEObject {

	protected static interface CollectionGetter<SourceType extends ProxyObject> {

	}

	protected static interface IRPCollectionGetter<SourceType extends ProxyObject> extends CollectionGetter<SourceType> {

		IRPCollection get(SourceType source);
	}

	protected static interface ListCollectionGetter<SourceType extends ProxyObject> extends CollectionGetter<SourceType> {

		List get(SourceType source);
	}

	protected static interface RefreshObjectMethod<SourceType extends ProxyObject, TargetType> {

		void run(SourceType source, TargetType target);
	}

	protected static interface Modifier<SourceType extends ProxyObject, TargetType> {

		void run(SourceType source, TargetType target);
	}

	/**
	 * List whose writes go to Rhapsody through the modifiers. Its contents are then reloaded from
	 * the getter, so the local array is changed only by internalReset and internalAdd.
	 */
	protected static class CustomizableList<SourceType extends ProxyObject, TargetType> extends MDWEObjectEList<TargetType> {

		private final Modifier<SourceType, TargetType> addModifier;
		private final Modifier<SourceType, TargetType> removeModifier;
		private final CollectionGetter<SourceType> getListMethod;
		private final RefreshObjectMethod<SourceType, SourceType> sourceRefreshRunnable;
		private final RefreshObjectMethod<SourceType, TargetType> targetRefreshRunnable;
		
		private static final long serialVersionUID = 1268504924171553702L;

		/**
		 * Build an {@link CustomizableList}
		 * 
		 * @param source
		 *            source element that owns the list
		 * @param f
		 *            the AttributeFeature to be modified
		 * @param addModifier
		 *            the method to trigger when I want to modify the source
		 *            element by adding another element to the list
		 * @param removeModifier
		 *            the method to trigger when I want to modify the source
		 *            element by removing another element to the list
		 * @param getListMethod
		 *            the method to trigger when I want to obtain the list of
		 *            element
		 * @param sourceRefreshRunnable
		 *            the method to trigger when I want to refresh the source
		 *            element
		 * @param targetRefreshRunnable
		 *            the method to trigger when I want to refresh the target
		 *            element of the list
		 */
		@SuppressWarnings("unchecked")
		public CustomizableList(ProxyObject source, EStructuralFeature f, Modifier<SourceType, TargetType> addModifier,
				Modifier<SourceType, TargetType> removeModifier, CollectionGetter getListMethod,
				RefreshObjectMethod<SourceType, SourceType> sourceRefreshRunnable,
				RefreshObjectMethod<SourceType, TargetType> targetRefreshRunnable) {
			super(f.getEType().getInstanceClass(), source, f.getFeatureID());
			this.addModifier = addModifier;
			this.removeModifier = removeModifier;
			this.getListMethod = getListMethod;
			this.sourceRefreshRunnable = sourceRefreshRunnable;
			this.targetRefreshRunnable = targetRefreshRunnable;
			// Initial fill from the getter.
			refresh();
		}

		@SuppressWarnings("unchecked")
		private SourceType getSource() {
			return (SourceType) getEObject();
		}

		/**
		 * Very used to add a new item in this list. It execute the addModifier !
		 * 
		 * @param o
		 *            the object to add
		 * @throws RuntimeException
		 *             if RhapsodyRuntimeException appeared
		 * @throws UnsupportedOperationException
		 *             if the modifedMethod is not added
		 */
		private void noSelfRefreshAdd(TargetType o) {
			// With no addModifier the list is read-only. A Rhapsody failure is rethrown with the
			// application's last error message.
			if (addModifier != null) {
				try {
					addModifier.run(getSource(), o);
				} catch (RhapsodyRuntimeException e) {
					throw new RuntimeException("Cannot add value: " + getSource().getComApplication().getErrorMessage());
				}
				refreshTarget(o);
			} else {
				throw new UnsupportedOperationException();
			}
		}

		/**
		 * Every "unique" variant is routed through add so that no insertion bypasses the Rhapsody
		 * modifier.
		 */
		@Override
		public boolean addAllUnique(Collection<? extends TargetType> collection) {
			return addAll(collection);
		}

		@Override
		public boolean addAllUnique(int index, Collection<? extends TargetType> collection) {
			return addAll(index, collection);
		}

		@Override
		public boolean addAllUnique(int index, Object[] objects, int start, int end) {
			int offset = index - start;
			for (int i = start; i < end; ++i) {
				@SuppressWarnings("unchecked")
				TargetType object = (TargetType) objects[i];
				add(offset + i, object);
			}
			return true;
		}

		@Override
		public boolean addAllUnique(Object[] objects, int start, int end) {
			for (int i = start; i < end; ++i) {
				@SuppressWarnings("unchecked")
				TargetType object = (TargetType) objects[i];
				add(object);
			}
			return true;
		}

		@Override
		public void addUnique(TargetType object) {
			add(object);
		}

		@Override
		public void addUnique(int index, TargetType object) {
			add(index, object);
		}

		@Override
		public boolean add(TargetType o) {
			noSelfRefreshAdd(o);
			return refreshSource();
		}
		
		/**
		 * The index is not used. The element's position comes from the getter when the list is
		 * reloaded.
		 */
		@Override
		public void add(int index, TargetType element) {
			add(element);
		}

		/**
		 * All elements are pushed to Rhapsody first and the list is reloaded once, not after each
		 * element.
		 */
		@Override
		public boolean addAll(Collection<? extends TargetType> c) {
			for (TargetType e : c) {
				noSelfRefreshAdd(e);
			}
			return refreshSource();
		}
		
		@Override
		public boolean addAll(int index, Collection<? extends TargetType> c) {
			return addAll(c);
		}

		@Override
		public void clear() {
			// Removal goes only through the modifier, and the local list is reloaded once at the
			// end, so the iteration sees a stable list.
			for (Iterator iterator = iterator(); iterator.hasNext();) {
				TargetType e = (TargetType) iterator.next();
				noSelfRefreshRemove(e);
			}
			refreshSource();
		}

		/**
		 * Remove an element from the curent list without refreshing the source
		 * element. Use the removeModifier.
		 * 
		 * @param e
		 *            element to be removed
		 */
		private void noSelfRefreshRemove(TargetType e) {
			// With no removeModifier the list is read-only. A Rhapsody failure is rethrown with
			// the application's last error message.
			if (removeModifier != null) {
				try {
					removeModifier.run(getSource(), e);
				} catch (RhapsodyRuntimeException e1) {
					throw new RuntimeException("Cannot remove value: " + getSource().getComApplication().getErrorMessage());
				}
				refreshTarget(e);
			} else {
				throw new UnsupportedOperationException();
			}
		}

		@Override
		public TargetType remove(int index) {
			TargetType e = get(index);
			remove(e);
			return e;
		}
		
		@Override
		public boolean remove(Object o) {
			if (contains(o)) {
				noSelfRefreshRemove((TargetType)o);
				refreshSource();
			}
			
			return false;
		}
		
		@Override
		protected void removeRange(int fromIndex, int toIndex) {
			if (fromIndex < 0 || toIndex > size()) {
				throw new IndexOutOfBoundsException();
			}
			
			// Indices stay valid during the loop because the local list is not changed until
			// refreshSource reloads it.
			for (int i = fromIndex; i < toIndex; i++) {
				TargetType e = get(i);
				noSelfRefreshRemove(e);
			}			
			refreshSource();
		}

		@Override
		public TargetType set(int index, TargetType element) {
			return element;
		}

		private boolean refreshSource() {
			try {
				// The source is refreshed before the list is reloaded, so the getter reads the
				// updated source.
				if (sourceRefreshRunnable != null) {
					sourceRefreshRunnable.run(getSource(), getSource());
				}
				refresh();
				return true;
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Impossible to access to new value :" + getSource().getComApplication().getErrorMessage());
			}
		}

		@SuppressWarnings("unchecked")
		public boolean refresh() {
			// IRPCollection results go through resolve, which filters and maps them to proxies.
			// Plain lists are copied as they are. A null result leaves the current contents
			// unchanged.
			if (getListMethod instanceof IRPCollectionGetter) {
				IRPCollection rpCollection = ((IRPCollectionGetter) getListMethod).get(getSource());
				if (rpCollection != null) {
					getSource().resolve(rpCollection, this);
				}
			} else if (getListMethod instanceof ListCollectionGetter) {
				List list = ((ListCollectionGetter) getListMethod).get(getSource());
				if (list != null) {
					internalReset(list.size());
					for (Object object : list) {
						internalAdd(object);
					}
					return true;
				}
			}
			return true;
		}

		protected void internalReset(int capacity) {
			// super is called so that the overridden clear and addUnique, which would write to
			// Rhapsody, are bypassed.
			super.clear();
			grow(capacity);
		}

		protected void internalAdd(Object element) {
			super.addUnique((TargetType) element);
		}

		private void refreshTarget(TargetType target) {
			try {
				if (targetRefreshRunnable != null) {
					targetRefreshRunnable.run(getSource(), target);
				}
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Impossible to access to new value :" + getSource().getComApplication().getErrorMessage());
			}
		}
		
		/**
		 * Inverse references are not updated here, and the notifications pass through unchanged.
		 */
		@Override
		public NotificationChain inverseAdd(TargetType object, NotificationChain notifications) {
			return notifications;
		}
		
		/**
		 * Order is set by Rhapsody when the list is reloaded, so moving does nothing locally.
		 */
		@Override
		public void move(int index, TargetType object) {}
		
		@Override
		public TargetType move(int targetIndex, int sourceIndex) {
			return get(sourceIndex);
		}

		@Override
		public NotificationChain inverseRemove(TargetType object, NotificationChain notifications) {
			return notifications;
		}
		
		@Override
		@Deprecated
		public void setData(int size, Object[] data) {
			throw new RuntimeException("Not implemented");
		}

		/**
		 * The new element goes wherever the reload places it, not necessarily at index.
		 */
		public TargetType setUnique(int index, TargetType object) {
			TargetType old = get(index);
			remove(old);
			add(object);
			return old;
		}
	}

	/**
	 * A sentinel distinct from null that prints as "null".
	 */
	protected static final Object NULL = new Object() {
		@Override
		public String toString() {
			return "null";
		}
	};

	protected static final UnsupportedOperationException createReadOnlyException() {
		return new UnsupportedOperationException("The model is read-only");
	}

	/**
	 * Shared empty list.
	 */
	protected static final MDWEList EMPTY_LIST = new UnmodifiableMDWEList(Arrays.asList(new Object[] {}));

	/**
	 * Registry that deals with all the instances and the transaction log
	 */
	protected ProxyRegistry registry;

	/**
	 * The IRPProject that this model belongs to.
	 */
	private IRPProject rpProject;

	protected AttributeValue addAttributeValue(IRPAttribute rpAttribute, String attributeValue) {
		return registry.addAttributeValue(rpAttribute, attributeValue);
	}

	/**
	 * Retrieve an IRPModelElement from its GUID
	 * 
	 * @return IRPModelElement corresponding to the GUID
	 */
	IRPModelElement findModelElementByID(String uniqueID) {
		IRPModelElement rpModelElement = null;
		if (uniqueID != null && !uniqueID.equals("")) {
			// Only the part after the first '|' is looked up. For example, "A|B|C" searches for
			// "B|C", and "AB" with no '|' searches for "AB". A null or empty ID returns null
			// without calling Rhapsody.
			rpModelElement = rpProject.findElementByGUID(uniqueID.substring(uniqueID.indexOf('|') + 1));
			registry.setRecentlyUsedRpInterface(rpModelElement);
		}
		return rpModelElement;
	}

	/**
	 * Retrieve an IRPGraphicalProperty using the ID (name) of the property and
	 * the GraphElement that owns it.
	 * 
	 * @return IRPGraphicProperty corresponding to the {id, GraphElement}
	 *         couple.
	 */
	IRPGraphicalProperty findItsGraphicalPropertyHandler() {
		IRPGraphicalProperty rpProperty = null;
		String ID = getItsID();
		// The ID is the property name, and the owner is found from the unique ID prefix. The
		// result is null if the owner is not registered.
		GraphElement itsOwner = (GraphElement) getItsContainerByID();
		if (itsOwner != null) {
			IRPGraphElement rpOwner = ((ProxyObject) itsOwner).getComAccessor(IRPGraphElement.class);
			rpProperty = rpOwner.getGraphicalProperty(ID);
			registry.setRecentlyUsedRpInterface(rpProperty);
		}
		return rpProperty;
	}

	/**
	 * Use the GUID of this object to retrieve the owner
	 * 
	 * @return the proxy corresponding to the owner of this ModelObject
	 */
	protected ProxyObject getItsContainerByID() {
		String uniqueID = ((MDWObject) this).eUniqueID();
		if (uniqueID != null && !uniqueID.equals("")) {
			int separator = uniqueID.lastIndexOf('|');
			uniqueID.substring(separator + 1);
			// The registry key is the part before the last '|'. For example, "A|B|C" looks up
			// "A|B".
			return (ProxyObject) registry.getObjects().get(uniqueID.subSequence(0, separator));
		}
		return null;
	}

	/**
	 * Returns the part after the last '|'. For example, "A|B|C" gives "C"; with no '|' the whole
	 * string is returned.
	 */
	protected String getItsID() {
		String uniqueID = ((MDWObject) this).eUniqueID();
		if (uniqueID != null && !uniqueID.equals("")) {
			int separator = uniqueID.lastIndexOf('|');
			return uniqueID.substring(separator + 1);
		}
		return null;
	}

	/**
	 * Use the GUID of this object as well as the name of the diagram that owns
	 * it in order to retrieve the GraphElement handler of this object.
	 * <p>
	 * In a case of "performance" problem, you should try to use the registry
	 * cache: use the ID {"GUID", ownerDiagram}.
	 * <p>
	 * If it is not in the cache, change your process or implements another id
	 * strategy.
	 * 
	 * @return IRPGraphElement handler corresponding to this GraphElement
	 */
	IRPGraphElement findItsGraphElementHandler() {
		IRPGraphElement rpGraphElement = null;
		String guid = getItsID();
		Diagram itsDiagram = (Diagram) getItsContainerByID();
		if (itsDiagram instanceof ProxyObject) {
			int index = itsDiagram.getGraphicalElements().indexOf(this);

			IRPDiagram rpDiagram = ((ProxyObject) itsDiagram).getComAccessor(IRPDiagram.class);
			IRPCollection rpCollection = rpDiagram.getGraphicalElements();

			// Fast path: the element's position in the model list is tried first. Rhapsody
			// collections start at 1, so position 0 maps to item 1. A match is accepted only if
			// its "GUID" property equals this element's ID.
			if (index >= 0 && rpCollection.getCount() > index) {
				IRPGraphElement rp = (IRPGraphElement) rpCollection.getItem(index + 1);

				if (rp != null && guid.equals(rp.getGraphicalProperty("GUID").getValue())) {
					rpGraphElement = rp;
				}
			}

			// Fallback: a full linear scan by "GUID" property. The result stays null if nothing
			// matches, and only a found element is cached.
			if (rpGraphElement == null) {
				int size = rpCollection.getCount();
				for (int i = 1; i <= size; i++) {
					IRPGraphElement rp = (IRPGraphElement) rpCollection.getItem(i);
					if (rp != null && guid.equals(rp.getGraphicalProperty("GUID").getValue())) {
						rpGraphElement = rp;
						break;
					}
				}
			}
		}

		if (rpGraphElement != null) {
			registry.setRecentlyUsedRpInterface(rpGraphElement);
		}
		return rpGraphElement;
	}

	/**
	 * Method to obtain the instance of the associated RSD interface that has
	 * been associated with this model element.
	 * <p>
	 * This method is updated in the order to limit the "find" operations of the
	 * Rhapsody API
	 * 
	 * @return IRPModelElement (cast)
	 */
	@SuppressWarnings("unchecked")
	protected final IRPModelElement getComAccessor() {
		return getComAccessor(IRPModelElement.class);
	}

	/**
	 * Method to obtain the instance of the associated RSD interface that has
	 * been associated with this model element.
	 * <p>
	 * This method is updated in the order to limit the "find" operations of the
	 * Rhapsody API.
	 * <p>
	 * And its not needed anymore to set the cache manually in the module, here
	 * this method adds it for you.
	 * 
	 * @return T (cast)
	 */
	@SuppressWarnings("unchecked")
	protected final <T> T getComAccessor(Class<T> clazz) {
		if (registry.isConnected() && isConnectedOnRhapsody()) {
			T comAccessor;

			if (this instanceof GraphElement) {
				comAccessor = (T) findItsGraphElementHandler();
			} else if (this instanceof GraphicalProperty) {
				comAccessor = (T) findItsGraphicalPropertyHandler();
			} else {
				comAccessor = (T) findModelElementByID(((MDWObject) this).eUniqueID());
			}

			// Add it in the cache
			registry.setRecentlyUsedRpInterface(comAccessor);
			return comAccessor;
		} else {
			return getDisconnectedComAccessor(clazz);

		}
	}

	protected final <T> T getComAccessor(ProxyObject o, Class<T> clazz) {
		return o.getComAccessor(clazz);
	}

	/**
	 * Checks whether the current element is still bound to Rhapsody.
	 * 
	 * @return <tt>true</tt> if the element is not attached to a resource,
	 *         false otherwise
	 */
	protected final boolean isConnectedOnRhapsody() {
		// verify that the element is still bound with the Rhapsody environment
		if (eResource() == null) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the RSD {@link IRPApplication} instance of the Rhapsody
	 * application, which is eventually provided here, to avoid a long chain of
	 * calls like bellow.
	 * <p/>
	 * This map be used like that:<code>getComAccessor().getApplication()</code>
	 * 
	 * @return The app.
	 */
	protected final IRPApplication getComApplication() {
		return registry.getApplication();
	}

	/**
	 * Returns the RSD {@link IRPProject} instance of the Rhapsody project
	 * that is eventually provided here, to avoid a long chain of calls like
	 * bellow.
	 * <p/>
	 * This map be used like that:<code>getComAccessor().getProject()</code>
	 * 
	 * @return The proj.
	 */
	public final IRPProject getOwnerProject() {
		return rpProject;
	}

	/**
	 * Link to the register if there is one
	 * 
	 * @return the ProxyRegistry
	 */
	public final ProxyRegistry getRegistry() {
		return registry;
	}

	/**
	 * Load a list of objects. Used by all setter and getter of the model
	 * 
	 * @param rpCollection
	 *            Rsd's collection of element (RSD)
	 * @param list
	 *            list to load
	 */
	protected void resolve(IRPCollection rpCollection, CustomizableList<?, ?> list) {
		// Iterate on RSD collection
		int size = rpCollection.getCount();

		// Reset the list
		list.internalReset(size);

		for (int i = 1; i <= size; i++) {
			Object rpElement = rpCollection.getItem(i);
			if (rpElement != null) {

				Object proxyObject = null;
				if (rpElement instanceof IRPModelElement) {
					IRPModelElement srcME = (IRPModelElement) rpElement;
					// Unresolved elements and stub units are left out of the list. Strings are
					// kept as they are, and null items and other types are dropped.
					if (srcME.getIsUnresolved() != 1 && (!(srcME instanceof IRPUnit) || ((IRPUnit) srcME).getIsStub() != 1)) {
						proxyObject = resolve((IRPModelElement) rpElement);
					}
				} else if (rpElement instanceof String) {
					proxyObject = rpElement;
				}
				if (proxyObject != null) {
					list.internalAdd(proxyObject);
				}
			}
		}
		registry.setRecentlyUsedRpInterface(rpCollection);
	}

	/**
	 * Load a list of objects. Custome to GraphElemen.
	 * 
	 * @param rpCollection
	 *            Rsd's collection of element (RSD)
	 * @param list
	 *            list to load
	 */
	protected void resolveGraphElementList(IRPDiagram rpDiagram, IRPCollection rpCollection, CustomizableList<?, ?> list) {
		// Iterate on RSD collection
		int size = rpCollection.getCount();

		// Reset the list
		list.internalReset(size);

		for (int i = 1; i <= size; i++) {
			Object rpElement = rpCollection.getItem(i);
			if (rpElement != null) {

				Object proxyObject = null;
				if (rpElement instanceof IRPGraphElement) {
					proxyObject = resolveGraphElement(rpDiagram, (IRPGraphElement) rpElement);
				}
				if (proxyObject != null) {
					list.internalAdd(proxyObject);
				}
			}
		}
		registry.setRecentlyUsedRpInterface(rpCollection);
	}

	/**
	 * * Load a list of objects. Custome to GraphicalProperty.
	 * 
	 * @param rpCollection
	 *            Rsd's collection of element (RSD)
	 * @param list
	 *            list to load
	 */
	protected void resolveGraphicalPropertyList(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement, IRPCollection rpCollection,
			CustomizableList<?, ?> list) {

		// Iterate on RSD collection
		int size = rpCollection.getCount();

		// Reset the list
		list.internalReset(size);

		for (int i = 1; i <= size; i++) {
			Object rpElement = rpCollection.getItem(i);
			if (rpElement != null) {

				Object proxyObject = null;
				if (rpElement instanceof IRPGraphicalProperty) {
					proxyObject = resolveGraphicalProperty(rpDiagram, rpGraphElement, (IRPGraphicalProperty) rpElement);
				}
				if (proxyObject != null) {
					list.internalAdd(proxyObject);
				}
			}
		}
		registry.setRecentlyUsedRpInterface(rpCollection);
	}

	protected Object resolveGraphElement(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement) {
		Object proxyModelElement = null;
		if (rpGraphElement != null && (!registry.isResolvingForbidden() || registry.isRegistred(rpDiagram, rpGraphElement))) {
			proxyModelElement = registry.get(rpDiagram, rpGraphElement);
			registry.setRecentlyUsedRpInterface(rpGraphElement);
		}
		return proxyModelElement;
	}

	protected Object resolveGraphicalProperty(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement, IRPGraphicalProperty rpProperty) {
		Object proxyModelElement = null;
		if (rpProperty != null && (!registry.isResolvingForbidden() || registry.isRegistred(rpDiagram, rpGraphElement, rpProperty))) {
			proxyModelElement = registry.get(rpDiagram, rpGraphElement, rpProperty);
			registry.setRecentlyUsedRpInterface(rpProperty);
		}
		return proxyModelElement;
	}

	protected Object resolve(IRPModelElement rpModelElement) {
		Object proxyModelElement = null;
		// An element gets a proxy only if it is the project or belongs to one, has an EClass
		// mapping, has a runtime class name that does not end in "ModelElement", and is not a
		// class named "TopLevel". While resolving is forbidden, only elements that are already
		// registered are returned; otherwise the result is null.
		if (rpModelElement != null 
				&& (rpModelElement instanceof IRPProject || rpModelElement.getProject() != null)
				&& registry.getEClass(rpModelElement) != null 
				&& !rpModelElement.getClass().getName().endsWith("ModelElement") 
				&& !isTopLevelClass(rpModelElement)
				&& (!registry.isResolvingForbidden() || registry.isRegistred(rpModelElement))) {
			proxyModelElement = registry.get(rpModelElement);
			registry.setRecentlyUsedRpInterface(rpModelElement);
		}
		return proxyModelElement;
	}

	protected boolean isTopLevelClass(IRPModelElement rpModelElement) {
		if (rpModelElement instanceof IRPClass && "TopLevel".equals(rpModelElement.getName())) {
			return true;
		} else
			return false;
	}

	/**
	 * Set the {@link IRPProject} this model belongs to.
	 */
	final void setOwnerProject(IRPProject rpProject) {
		this.rpProject = rpProject;
	}

	final void setRegistry(ProxyRegistry r) {
		this.registry = r;
	}

	/**
	 * Used to refresh the set features of an element with the features coming
	 * from Rhapsody's instance.
	 * <p>
	 * Used to unovercharge the addOperations methods.
	 */
	public void refresh() {
		// Derived, transient and volatile features are skipped.
		for (EStructuralFeature feature : eClass().getEAllStructuralFeatures()) {

			// if is not a derived, transient or volatile, update it
			if (!feature.isDerived() && !feature.isTransient() && !feature.isVolatile()) {
				refresh(feature);
			}
		}
	}

	public void refresh(EStructuralFeature feature) {
		try {
			// Only features that are already set are reloaded. Lists are reloaded in place, and
			// other features are unset so the next eGet fetches them again.
			if (eIsSet(feature)) {
				Object o = eGet(feature);
				if (o instanceof CustomizableList) {
					((CustomizableList) o).refresh();
				} else {
					eUnset(feature);
					eGet(feature);
				}
			}
		} catch (Exception e) {
			// Swallow any unmodifiable features exception or UnimplementedAppExceptions when trying to unset or access them
		}
	}

	/**
	 * Create a nested element. It uses the generic addNewAggr method. This
	 * method won't be accurate and you'll need to defined specific methods for
	 * each metaclass.
	 * 
	 * @param owner
	 * @param eClass
	 * 
	 * @return created model element
	 */
	protected ProxyObject createNestedElement(ProxyObject owner, EClass eClass) {
		return createNestedElement(owner, eClass, null);
	}

	/**
	 * Create a nested element. It uses the generic addNewAggr method. This
	 * method won't be accurate and you'll need to defined specific methods for
	 * each metaclass.
	 * 
	 * @param owner
	 * @param eClass
	 * @param name
	 * @return nested element newly created
	 */
	protected ProxyObject createNestedElement(ProxyObject owner, EClass eClass, String name) {
		if (owner instanceof ModelElement) {
			Object nested = null;

			try {
				// A Rhapsody refusal is reported as an IllegalArgumentException carrying
				// Rhapsody's error message.
				nested = resolve(apiCreateNestedElement(getComAccessor(), eClass, name));
			} catch (RhapsodyRuntimeException e) {
				throw new IllegalArgumentException("The creation of " + eClass.getName() + " is not accepted by Rhapsody: "
						+ owner.getComApplication().getErrorMessage());
			}
			// The owner is refreshed so that its lists include the new child. The result is null
			// if the created element gets no proxy.
			owner.refresh();
			if (nested instanceof ProxyObject) {
				return (ProxyObject) nested;
			}
		} else {
			throw new IllegalArgumentException("The owner needs to be a ModelElement");
		}
		return null;
	}

	/**
	 * Delegate methods to create objects
	 */
	protected IRPModelElement apiCreateNestedElement(IRPModelElement rpOwner, EClass eClass, String name) {
		// The EClass name is passed as the Rhapsody metaclass name, so the two must match.
		return rpOwner.addNewAggr(eClass.getName(), name);
	}

	/**
	 * Delete a RSD object and its children.
	 */
	public void eRemove() {

		// Elements that are already removed are skipped, which also ends the recursion when a
		// cascade calls eRemove on a proxy that was removed earlier in this pass.
		if (((MDWEObject) this).eIsRemoved()) {
			return;
		}
		RhapsodyRuntimeException error = null;
		List<ModelElement> elementsToRefresh = new ArrayList<ModelElement>();
		List<ModelElement> ownersOfElementsToRefresh = new ArrayList<ModelElement>();
		List<ModelElement> elementsRemoved = new ArrayList<ModelElement>();

		boolean wasRemoved = false;

		elementsRemoved.add((ModelElement) this);

		if (getComAccessor() != null) {
			try {

				// get all the references in order to refresh them
				// all the reference (via CustomizableList) target are added in the
				// elementsToRefresh
				addReferencesToRefresh(getComAccessor(), elementsToRefresh, ownersOfElementsToRefresh);

				// refresh the owner as well because it'll have removed itself
				// from the array
				if (registry.isRegistred(getComAccessor().getOwner())) {
					elementsToRefresh.add((ModelElement) registry.get(getComAccessor().getOwner()));
					ownersOfElementsToRefresh.add(null);
				}

				IRPCollection nestedRecursive = getComAccessor().getNestedElementsRecursive();

				for (int i = 1; i <= nestedRecursive.getCount(); i++) {
					Object nested = nestedRecursive.getItem(i);
					if (nested instanceof IRPModelElement) {

						if (registry.isRegistred((IRPModelElement) nested)) {

							ModelElement mdwNested = (ModelElement) registry.get((IRPModelElement) nested);

							if (mdwNested != this) {
								// elements to refresh
								elementsRemoved.add(mdwNested);
							}
						}
						addReferencesToRefresh((IRPModelElement) nested, elementsToRefresh, ownersOfElementsToRefresh);
					}
				}

				if (getComAccessor() != null) {
					getComAccessor().deleteFromProject();
				}
			} catch (RhapsodyRuntimeException e) {
				error = e;
			}

			// The element counts as deleted only when its accessor can no longer be found. If the
			// delete threw and the element still exists, the proxies stay in the model.
			if (getComAccessor() == null) {
				wasRemoved = true;
			}
		} else {
			wasRemoved = true;
		}

		if (wasRemoved) {
			for (ModelElement modelElement : elementsRemoved) {
				if (!modelElement.eIsRemoved()) {
					modelElement.eModel().remove(modelElement);
				}
			}
		}

		// elementsToRefresh and ownersOfElementsToRefresh stay aligned by index: every add to one
		// list is paired with an add to the other, using null when there is no registered owner. A
		// proxy whose accessor is now null was deleted along with this element, so it is removed
		// in turn and its owner is refreshed.
		for (int i = 0; i < elementsToRefresh.size(); i++) {
			ProxyObject proxy = (ProxyObject) elementsToRefresh.get(i);

			// the proxy has not been removed
			// the proxy's source element has been removed
			if (!((ModelElement) proxy).eIsRemoved()) {
				if (proxy.getComAccessor() == null) {
					proxy.eRemove();
					// this is the owner of nested element: call its refresh method

					if (ownersOfElementsToRefresh.get(i) != null) {
						((ProxyObject) ownersOfElementsToRefresh.get(i)).refresh();
					}
				} else {
					proxy.refresh();
				}
			}
		}

		// The Rhapsody error is rethrown only after the model has been cleaned up and the
		// referencing elements refreshed.
		if (error != null) {
			throw new RuntimeException("An error happened during element removing", error);
		}
	}

	/**
	 * add references to refresh these elements
	 * 
	 * @param element
	 *            element to be removed
	 * @param listToUpdate
	 *            list to update : contains elements reference by the element
	 *            deleted
	 * @param ownersOfElementsToRefresh
	 *            list of onwer of deleted elements to refresh
	 */
	private void addReferencesToRefresh(IRPModelElement element, List<ModelElement> listToUpdate, List<ModelElement> ownersOfElementsToRefresh) {
		// A null element adds nothing. Only registered references are added, each paired with its
		// registered owner or null.
		if (element != null) {
			List references = element.getReferences().toList();
			for (Object object : references) {
				if (object instanceof IRPModelElement) {
					if (registry.isRegistred((IRPModelElement) object)) {
						listToUpdate.add((ModelElement) registry.get((IRPModelElement) object));
						IRPModelElement owner = ((IRPModelElement) object).getOwner();
						if (owner != null && registry.isRegistred(owner)) {
							ownersOfElementsToRefresh.add((ModelElement) registry.get(owner));
						} else {
							ownersOfElementsToRefresh.add(null);
						}
					}
				}
			}
		}
	}

	private Object disconnectedAccessor = null;

	@SuppressWarnings("unchecked")
	protected <T> T getDisconnectedComAccessor(Class<T> clazz) {
		// Created once per object and reused on later calls that it can serve.
		if (disconnectedAccessor == null || !clazz.isInstance(disconnectedAccessor)) {
			disconnectedAccessor = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[] { clazz }, getInvocationHandler());
		}
		return (T) disconnectedAccessor;
	}

	private static InvocationHandler disconnectedHandler;

	private static InvocationHandler getInvocationHandler() {
		if (disconnectedHandler == null) {
			disconnectedHandler = new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					if (method.getReturnType() == Integer.class || method.getReturnType() == Integer.TYPE) {
						return 0;
					} else if (method.getReturnType() == String.class) {
						return "";
					} else if (method.getReturnType() == Boolean.class || method.getReturnType() == Boolean.TYPE) {
						return false;
					}
					return null;
				}
			};
		}
		return disconnectedHandler;
	}

}
