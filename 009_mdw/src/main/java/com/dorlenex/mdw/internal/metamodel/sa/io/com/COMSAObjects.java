/*
 * Presents a COM collection as a read-only Java list. The constructor loads the collection and
 * reads its count once, so size() stays fixed even if the COM side changes later. Each get()
 * fetches the element by its 1-based COM index and asks the subclass to wrap it together with the
 * owner. Because set, add and remove are not overridden, AbstractList rejects them with
 * UnsupportedOperationException.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IItem;

import java.util.AbstractList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * An abstract implementation of a Java <code>List</code> that wraps an internal SA <code>Collection</code>.
 */
abstract class COMSAObjects<O, I extends IItem> extends AbstractList<I> {

	private final O owner;
	private final SACollection collection;
	private final int size;

	COMSAObjects(O owner, OleAutomation automation) {
		this.owner = owner;
		collection = new SACollection(automation);
		// Count is read after readAll and stored; it is never refreshed.
		collection.readAll();
		size = collection.count();
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final I get(int index) {
		if ((index >= 0) && (index < this.size)) {
			OleAutomation automation = this.collection.item(index + 1); // get() counts element from 1
			// An index that is in range but has no COM element gives null rather than an
			// exception.
			if (automation != null) {
				return wrap(this.owner, automation);
			} else {
				return null;
			}
		} else {
			throw new IndexOutOfBoundsException(String.valueOf(index));
		}
	}

	abstract I wrap(O owner, OleAutomation automation);

	//
	// Automation
	//

	private static class SACollection extends COMSAObject {

		/**
		 * Each id stays 0 until its accessor first runs, and is then looked up once and reused.
		 */
		private int id_count;
		private int id_item;
		private int id_readAll;

		private SACollection(OleAutomation automation) {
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
				id_item = checkId("Item", "vIndex");
			}
			Variant variant = getProperty(id_item, new Variant(index));
			if (!isNull(variant)) {
				return variant.getAutomation();
			} else {
				return null;
			}
		}

		private void readAll() {
			if (id_readAll == 0) {
				id_readAll = checkId("readAll");
			}
			invoke(id_readAll);
		}
	}

}
