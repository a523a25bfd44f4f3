/*
 * Presents a collection as a list that answers every read and refuses every change. The
 * InternalEList "basic" read methods do not keep a separate raw view: basicList returns this same
 * list, so basicContains, basicIndexOf, basicToArray and the basic iterators give the same results
 * as contains, indexOf, toArray and iterator. The EMF-specific mutators, such as the unique
 * variants, basicAdd, basicRemove and move, throw just like the java.util ones, so EMF code that
 * uses the internal interface cannot change the contents either.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A read-only {@code MDWEList}; every modifying operation throws
 * {@link UnsupportedOperationException}.
 */
public final class UnmodifiableMDWEList extends DefaultMDWList implements MDWEList, InternalEList {

  /**
   * The collection goes straight to DefaultMDWList, and whatever that holds is what every read
   * here sees.
   */
  public UnmodifiableMDWEList(Collection collection) {
    super(collection);
  }
  /**
   * @see java.util.List#add(int, java.lang.Object)
   */
  @Override
  public void add(int index, Object element) {
    // Throws for any index, even one out of range, so callers get UnsupportedOperationException
    // before any bounds check.
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#add(java.lang.Object)
   */
  @Override
  public boolean add(Object o) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#addAll(java.util.Collection)
   */
  @Override
  public boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }
  /**
   * @see java.util.List#addAll(int, java.util.Collection)
   */
  @Override
  public boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#addAllUnique(java.util.Collection)
   */
  public boolean addAllUnique(Collection collection) {
    // Covers the add paths that skip uniqueness checks, which EMF internals use, so those cannot
    // add elements either.
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#addAllUnique(int, java.util.Collection)
   */
  public boolean addAllUnique(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#addUnique(int,
   * java.lang.Object)
   */
  public void addUnique(int index, Object object) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#addUnique(java.lang.Object)
   */
  public void addUnique(Object object) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#basicAdd(java.lang.Object,
   *  org.eclipse.emf.common.notify.NotificationChain)
   */
  public NotificationChain basicAdd(Object object, NotificationChain notifications) {
    // Throws instead of returning a notification chain, so no notifications are produced.
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#contains(java.lang.Object)
   */
  public boolean basicContains(Object object) {
    // Goes through basicList, which is this list, so the answer always matches contains.
    return basicList().contains(object);
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#basicContainsAll(java.util.Collection)
   */
  public boolean basicContainsAll(Collection collection) {
    return basicList().containsAll(collection);
  }

  /**
   * @see java.util.List#get(int)
   */
  public Object basicGet(int index) {
    // Delegates to get, so an out-of-range index fails exactly as it does there.
    return get(index);
  }

  /**
   * @see java.util.List#indexOf(java.lang.Object)
   */
  public int basicIndexOf(Object object) {
    return basicList().indexOf(object);
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#basicIterator()
   */
  public Iterator basicIterator() {
    // Hands back the normal iterator; there is no separate non-resolving iteration.
    return iterator();
  }

  /**
   * @see java.util.List#lastIndexOf(java.lang.Object)
   */
  public int basicLastIndexOf(Object object) {
    return basicList().lastIndexOf(object);
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#basicList()
   */
  public List basicList() {
    // Returns this list rather than a copy, which is why every basic read method below is a plain
    // read on this list.
    return this;
  }

  /**
   * @see java.util.List#listIterator()
   */
  public ListIterator basicListIterator() {
    return listIterator();
  }

  /**
   * @see java.util.List#listIterator(int)
   */
  public ListIterator basicListIterator(int index) {
    return listIterator(index);
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#basicRemove(java.lang.Object,
   *  org.eclipse.emf.common.notify.NotificationChain)
   */
  public NotificationChain basicRemove(Object object, NotificationChain notifications) {
    // Throws even when the object is not in the list.
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#toArray()
   */
  public Object[] basicToArray() {
    return basicList().toArray();
  }

  /**
   * @see java.util.Collection#toArray(java.lang.Object[])
   */
  public Object[] basicToArray(Object[] array) {
    return basicList().toArray(array);
  }

  /**
   * @see java.util.List#clear()
   */
  @Override
  public void clear() {
    // Throws even when the list is already empty.
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.common.util.EList#move(int, int)
   */
  public Object move(int targetIndex, int sourceIndex) {
    // Both move overloads throw before the indexes or the object are checked.
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.common.util.EList#move(int,
   *  java.lang.Object)
   */
  public void move(int targetIndex, Object object) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.List#remove(int)
   */
  @Override
  public Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#remove(java.lang.Object)
   */
  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#removeAll(java.util.Collection)
   */
  @Override
  public boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.Collection#retainAll(java.util.Collection)
   */
  @Override
  public boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see java.util.List#set(int, java.lang.Object)
   */
  @Override
  public Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  /**
   * @see org.eclipse.emf.ecore.util.InternalEList#setUnique(int, java.lang.Object)
   */
  public Object setUnique(int index, Object object) {
    // Covers the set path that skips uniqueness checks, which EMF internals use, so it cannot
    // replace elements either.
    throw new UnsupportedOperationException();
  }
  
  @Override
  public List subList(int fromIndex, int toIndex) {
    // The inherited sub-list checks the bounds first and is then wrapped, so the returned view is
    // read-only as well.
    return new UnmodifiableMDWEList(super.subList(fromIndex, toIndex));
  }
}
