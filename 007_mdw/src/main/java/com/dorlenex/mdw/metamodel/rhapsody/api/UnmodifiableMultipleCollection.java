/*
 * Presents several IRPCollection instances as one read-only sequence, addressed by a single
 * running index that is mapped onto the wrapped collection holding the item. Every mutating method
 * throws UnsupportedOperationException. The per-collection counts are summed once in the
 * constructor, so later size changes in a wrapped collection do not reach getCount or getItem,
 * while toList reads each collection afresh.
 */
package com.dorlenex.mdw.metamodel.rhapsody.api;

import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable collection implementation wrapping multiple 
 * <code>IRPCollection</code> instances.
 */
public class UnmodifiableMultipleCollection implements IRPCollection {

	private final IRPCollection[] collections;
	/**
	 * Running totals: entry i holds the combined count of collections 0 through i, so counts 2 and
	 * 3 give [2, 5].
	 */
	private final int[] collectionsCountSum;

	public UnmodifiableMultipleCollection(IRPCollection... collections) {
		this.collections = collections;
		int countSum = 0;
		collectionsCountSum = new int[this.collections.length];
		for (int i = 0; i < collections.length; i++) {
			final int count = collections[i].getCount();
			countSum += count;
			collectionsCountSum[i] = countSum;
		}
	}

	@Override
	public int getCount() {
		// The last running total is the combined count; it reads the array's final slot, so at
		// least one collection must be passed.
		return collectionsCountSum[collectionsCountSum.length - 1];
	}

	@Override
	public Object getItem(int index) {
		// Finds the first collection whose running total reaches index, then subtracts the
		// previous total; with totals [2, 5], index 3 passes over the first collection and asks
		// the second for item 3 - 2 = 1.
		for (int i = 0; i < collectionsCountSum.length; i++) {
			if (index <= collectionsCountSum[i]) {
				if(i > 0) {
					return collections[i].getItem(index - collectionsCountSum[i - 1]);	
				} else {
					return collections[i].getItem(index);
				}				
			}
		}
		// Reached only when index is greater than the combined count.
		throw new IndexOutOfBoundsException();
	}

	@Override
	public void addItem(IRPModelElement newVal) {
		throw new UnsupportedOperationException();
	}

	public void addGraphicalItem(IRPGraphElement newVal) {
		throw new UnsupportedOperationException();
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List toList() {
		final List list = new ArrayList<>();
		for (IRPCollection irpCollection : collections) {
			list.addAll(irpCollection.toList());
		}
		return list;
	}

	public void setSize(int val) {
		throw new UnsupportedOperationException();
	}

	public void remove(int index) {
		throw new UnsupportedOperationException();
	}

	public void setString(int index, String val) {
		throw new UnsupportedOperationException();
	}

	public void setModelElement(int index, IRPModelElement val) {
		throw new UnsupportedOperationException();
	}

	public void empty() {
		throw new UnsupportedOperationException();
	}

	public void setInteger(int index, int val) {
		throw new UnsupportedOperationException();
	}
}
