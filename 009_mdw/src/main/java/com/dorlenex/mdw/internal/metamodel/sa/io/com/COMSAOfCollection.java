/*
 * Exposes an owner's collection-valued property as a List. Reads use a cached collection obtained
 * through the owner's GetPropertyAsCollection. Every write goes through run: it opens the owner
 * again in writable form, fetches a fresh collection, edits it, writes it back with SetProperty,
 * saves the owner and drops the cache so the next read fetches it again. Elements are wrapped as
 * COMDiagram, COMSymbol or COMDefinition according to their SAClass value.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IItem;

import java.util.AbstractList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Callback for a method property or a property collection.
 * <p>
 * There are no API to add/set/remove values directly, therefore some transformations
 * are needed (see <code>ofCollection</code>).<br>
 * Add values to the copy and then call <code>setProperty</code> on the parent object.
 */
class COMSAOfCollection<I extends IItem> extends AbstractList<I> {

	private final COMItem owner;
	private final String propertyName;
	/**
	 * Null until the first read, and again after each successful write.
	 */
	private OfCollection collection;
	private int id_getPropertyAsCollection;

	COMSAOfCollection(COMItem owner, String propertyName) {
		super();
		this.owner = owner;
		this.propertyName = propertyName;
	}

	/**
	 * The owner is a parameter because run needs the collection of the writable owner, not of
	 * this.owner. An empty result, for example for an unknown property name, is reported as
	 * IllegalArgumentException.
	 */
	private OfCollection createCollection(COMItem owner) {
		if (id_getPropertyAsCollection == 0) {
			id_getPropertyAsCollection = owner.checkId("GetPropertyAsCollection", "PropName");
		}
		Variant variant = owner.invoke(id_getPropertyAsCollection, new Variant(this.propertyName));
		if (!COMSAObject.isNull(variant)) {
			return new OfCollection(variant.getAutomation());
		} else {
			throw new IllegalArgumentException("No such property for " + owner.getTypeName() + ": " + this.propertyName);
		}
	}

	/**
	 * Returns the wrapper up to date COM <code>Collection</code>.<br/>
	 * The wrapper keeps a cache of the collection of the property but if the owner
	 * is modified/saved, then the internal collection may be not up to date, use
	 * resetCollection.
	 */
	private OfCollection getCollection() {
		if (this.collection == null) {
			this.collection = createCollection(this.owner);
		}
		return this.collection;
	}

	/**
	 * Discards the internal collection.<br/>
	 * a new collection is created lazily (often when calling getCollection())
	 */
	private void resetCollection() {
		this.collection = null;
	}

	@Override
	public int size() {
		return getCollection().count();
	}

	private IItem toItem(OleAutomation automation) {
		if (automation == null) {
			return null;
		}
		// The wrapper type comes from the item's SAClass. Any other value throws
		// IllegalStateException.
		COMSAObject object = new COMSAObject(automation);
		int propertyId = object.checkId("SAClass");
		int saClass = (int) object.getLongProperty(propertyId);
		switch (saClass) {
			case COMDiagram.CLASS:
				return new COMDiagram(this.owner.getCOMEncyclopedia(), automation);
			case COMSymbol.CLASS:
				return new COMSymbol(this.owner.getCOMEncyclopedia(), automation);
			case COMDefinition.CLASS:
				return new COMDefinition(this.owner.getCOMEncyclopedia(), automation);
			default:
				throw new IllegalStateException("Illegal SAClass: " + saClass);
		}
	}

	@Override
	public I get(final int index) {
		if (index < 0) {
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
		@SuppressWarnings("unchecked")
		I result = (I) toItem(getCollection().item(index + 1)); // get() counts element from 1
		if ((result == null) && (index >= size())) {
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
		return result;
	}

	@Override
	public boolean add(final I item) {
		if (item == null) {
			throw new NullPointerException("Item cannot be null");
		}
		return run(new CollectionRunnable<Boolean>() {
			@Override
			public Boolean run(COMItem modifiableOwner, OfCollection collection) {
				if (containsItem(collection, item)) {
					return false;
				} else {
					collection.add(((COMItem) item).getAutomation());
					collection.setProperty();
					modifiableOwner.save();
					resetCollection();
					return true;
				}
			}
			// Walks the collection using 1-based COM indexes and compares by id, not by object
			// identity.
			private boolean containsItem(OfCollection collection, IItem value) {
				long id = value.getId();
				int count = collection.count();
				for (int i = 0; i < count; i++) {
					IItem item = toItem(collection.item(i + 1)); // count elements from 1
					if (item.getId() == id) {
						return true;
					}
				}
				return false;
			}
		}).booleanValue();
	}

	@Override
	public I remove(final int index) {
		if (index < 0) {
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
		return run(new CollectionRunnable<I>() {
			@SuppressWarnings("unchecked")
			@Override
			public I run(COMItem modifiableOwner, OfCollection collection) {
				I oldValue = (I) toItem(collection.item(index + 1)); // count elements from 1
				if ((oldValue != null) || (index < collection.count())) {
					collection.remove(index + 1); // count elements from 1
					collection.setProperty();
					modifiableOwner.save();
					resetCollection();
					return oldValue;
				} else {
					throw new IndexOutOfBoundsException(String.valueOf(index));
				}
			}
		});
	}

	@Override
	public void clear() {
		run(new CollectionRunnable<Void>() {
			@Override
			public Void run(COMItem modifiableOwner, OfCollection collection) {
				collection.clear();
				collection.setProperty();
				modifiableOwner.save();
				resetCollection();
				return null;
			}
		});
	}

	/**
	 * Treats the property as single-valued: replaces its content with item, or empties it when
	 * item is null. Returns false and writes nothing when the stored value already matches.
	 */
	boolean setOneOf(final I item) {
		return run(new CollectionRunnable<Boolean>() {
			@Override
			public Boolean run(COMItem modifiableOwner, OfCollection collection) {
				if (isUpdateRequired(collection, item)) {
					collection.clear();
					if (item != null) {
						collection.add(((COMItem) item).getAutomation());
					}
					collection.setProperty();
					modifiableOwner.save();
					resetCollection();
					return true;
				} else {
					return false;
				}
			}
			// Example: stored id 7 and item id 7 gives false; item id 8 gives true; an empty
			// collection and a null item gives false; a stored value and a null item gives true.
			private boolean isUpdateRequired(OfCollection collection, IItem item) {
				if (collection.count() > 0) {
					IItem oldValue = toItem(collection.item(1)); // count elements from 1
					if (item == null) {
						return true;
					} else if (item.getId() != oldValue.getId()) {
						return true;
					} else {
						return false;
					}
				} else {
					if (item != null) {
						return true;
					} else {
						return false;
					}
				}
			}
		}).booleanValue();
	}

	/**
	 * Remembers the encyclopedia's read-only flag and the owner's lock state, then looks the owner
	 * up again by id and falls back to this.owner if that finds nothing. The collection is fetched
	 * with read-only opening switched on, and writable opening is set again before the edit runs.
	 * Checked exceptions are wrapped in RuntimeException. The finally block restores the flag and
	 * unlocks the owner if it was unlocked before but is locked now.
	 */
	private <R> R run(CollectionRunnable<R> runnable) {
		COMEncyclopedia encyclopedia = this.owner.getCOMEncyclopedia();
		boolean wasReadOnly = encyclopedia.isOpenObjectsAsReadOnly();
		boolean wasLocked = this.owner.isLocked();
		COMItem modifiableOwner = null;
		try {
			encyclopedia.setOpenObjectsAsReadOnly(false);
			modifiableOwner = (COMItem) this.owner.findById();
			if (modifiableOwner == null) {
				modifiableOwner = this.owner;
			}
			encyclopedia.setOpenObjectsAsReadOnly(true);
			OfCollection collection = createCollection(modifiableOwner);
			encyclopedia.setOpenObjectsAsReadOnly(false);
			try {
				return runnable.run(modifiableOwner, collection);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} finally {
			encyclopedia.setOpenObjectsAsReadOnly(wasReadOnly);
			if (!wasLocked && modifiableOwner.isLocked()) {
				modifiableOwner.unlock();
			}
		}
	}

	/**
	 * Receives the writable owner and a freshly fetched collection. Each implementation calls
	 * setProperty, save and resetCollection itself after changing anything.
	 */
	private interface CollectionRunnable<R> {
		R run(COMItem modifiableOwner, OfCollection collection);
	}

	//
	// Automation
	//

	private static class OfCollection extends COMSAObject {

		private int id_count;
		private int id_item;
		private int id_clear;
		private int id_add;
		private int id_remove;
		private int id_setProperty;

		private OfCollection(OleAutomation automation) {
			super(automation);
		}

		private int count() {
			if (id_count == 0) {
				id_count = checkId("Count");
			}
			return getIntProperty(id_count);
		}

		private OleAutomation item(int index) {
			if (id_item == 0) {
				id_item = checkId("Item", "index");
			}
			Variant variant = getProperty(id_item, new Variant(index));
			if (!isNull(variant)) {
				return variant.getAutomation();
			} else {
				return null;
			}
		}

		private void clear() {
			if (id_clear == 0) {
				id_clear = checkId("Clear");
			}
			invoke(id_clear);
		}

		private void add(OleAutomation value) {
			if (id_add == 0) {
				id_add = checkId("Add", "r_vntNewItem", "Before", "After");
			}
			invoke(id_add, new Variant(value));
		}

		private void remove(int index) {
			if (id_remove == 0) {
				id_remove = checkId("Remove", "Index");
			}
			invoke(id_remove, new Variant(index));
		}

		private void setProperty() {
			if (id_setProperty == 0) {
				id_setProperty = checkId("SetProperty");
			}
			invoke(id_setProperty);
		}
	}

}
