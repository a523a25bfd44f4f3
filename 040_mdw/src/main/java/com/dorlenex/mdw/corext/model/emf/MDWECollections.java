/*
 * Builds read-only MDWEList instances. Both factories wrap their elements in the private
 * UnmodifiableMDWEList, which takes its elements once at construction and rejects every mutating
 * call, the move operations included, with UnsupportedOperationException.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.core.model.AbstractMDWList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Empty and read-only {@link MDWEList} instances, as {@code ECollections} gives for EList.
 */
public final class MDWECollections {

	private MDWECollections() {
	}

	/**
	 * @return a new empty list that cannot be modified
	 */
	public static <T> MDWEList<T> emptyList() {
		// A new instance on every call; it holds no elements and can never gain any.
		return new UnmodifiableMDWEList<T>(Collections.<T> emptyList());
	}

	/**
	 * @return a read-only copy of the given list
	 */
	public static <T> MDWEList<T> unmodifiableMDWEList(List<? extends T> list) {
		// The elements are copied when the list is built, so later changes to the given list do
		// not show; a null list fails in the ArrayList copy constructor with NullPointerException.
		return new UnmodifiableMDWEList<T>(list);
	}

	/**
	 * A list whose elements are fixed when it is built: every change raises
	 * UnsupportedOperationException, the queries work as on any MDW list.
	 */
	private static final class UnmodifiableMDWEList<E> extends AbstractMDWList<E> {

		private static final long serialVersionUID = 1L;

		UnmodifiableMDWEList(Collection<? extends E> c) {
			// Copying into a new ArrayList means no caller holds a reference to the backing list.
			super(new ArrayList<E>(c));
		}

		@Override
		public boolean add(E e) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void add(int index, E element) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean addAll(Collection<? extends E> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean addAll(int index, Collection<? extends E> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public E set(int index, E element) {
			throw new UnsupportedOperationException();
		}

		@Override
		public E remove(int index) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean remove(Object o) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean removeAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean retainAll(Collection<?> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean removeIf(Predicate<? super E> filter) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void replaceAll(UnaryOperator<E> operator) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void sort(Comparator<? super E> c) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The move operations reorder elements in place, so they are blocked as well.
		 */
		@Override
		public E move(int newPosition, int oldPosition) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void move(int newPosition, Object object) {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<E> subList(int fromIndex, int toIndex) {
			// The view returned by the superclass is wrapped with Collections.unmodifiableList, so
			// writes through the sublist throw UnsupportedOperationException too.
			return Collections.unmodifiableList(super.subList(fromIndex, toIndex));
		}
	}
}
