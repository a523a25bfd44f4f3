package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.internal.metamodel.integrity.io.command.InsertLocationImpl;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * Indicates the position of a data item to insert, either abstract (i.e. first or last), relative to a specific {@link Item}, or at an index.
 */ 
public interface InsertLocation {
	
	/**
	 * Each factory method returns a new instance, so a location may be built once per insert
	 * without shared state.
	 */
	public static class Factory {

		/**
		 * Create an insert position indicating that a new item shall be inserted first.
		 */
		public static InsertLocation createFirst() {
			return new InsertLocationImpl.First();
		}

		/**
		 * Create an insert position indicating that a new item shall appear at the end of the parent list.
		 */
		public static InsertLocation createLast() {
			// "Last" maps to the Default implementation; MoveItemCommand uses it when given a null
			// location.
			return new InsertLocationImpl.Default();
		}

		/**
		 * Create an insert position indicating that a new item shall be inserted before the specified item.
		 */
		public static InsertLocation createBefore(Item item) {
			return new InsertLocationImpl.Before(item);
		}

		/**
		 * Create an insert position indicating that a new item shall be inserted after the specified item.
		 */
		public static InsertLocation createAfter(Item item) {
			return new InsertLocationImpl.After(item);
		}

		/**
		 * Create an insert position indicating that a new item shall be inserted at a specific index in the parent list.
		 */
		public static InsertLocation createAtIndex(int index) {
			// The index is stored as given; no range check is made at this point.
			return new InsertLocationImpl.AtIndex(index);
		}

	}

}
