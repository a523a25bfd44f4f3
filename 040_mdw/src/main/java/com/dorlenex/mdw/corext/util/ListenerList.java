/*
 * Keeps a set of listeners, compared by identity, in an array that is replaced rather than
 * modified. add and remove lock the instance and publish a new array, while getListeners and
 * isEmpty read the current array without locking.
 */
package com.dorlenex.mdw.corext.util;

/**
 * A thread-safe list of listeners. A listener is held once: adding an identical listener again has
 * no effect. {@link #getListeners()} returns a snapshot, so listeners may be added or removed while
 * it is notified.
 */
public class ListenerList {

	/**
	 * Shared by every empty list, so emptying a list allocates nothing.
	 */
	private static final Object[] EMPTY = new Object[0];

	private volatile Object[] listeners = EMPTY;

	/**
	 * Adds a listener, unless it is already there.
	 * 
	 * @param listener the listener to add
	 */
	public synchronized void add(Object listener) {
		// Identity, not equals, decides duplicates, so two equal but distinct listeners are both
		// kept.
		for (Object element : listeners) {
			if (element == listener) {
				return;
			}
		}
		// Copy-on-write: a reader holding the previous array keeps seeing it unchanged, and adding
		// to two listeners builds a new array of three.
		Object[] newListeners = new Object[listeners.length + 1];
		System.arraycopy(listeners, 0, newListeners, 0, listeners.length);
		newListeners[listeners.length] = listener;
		listeners = newListeners;
	}

	/**
	 * Removes a listener. Does nothing if it is not there.
	 * 
	 * @param listener the listener to remove
	 */
	public synchronized void remove(Object listener) {
		for (int i = 0; i < listeners.length; i++) {
			if (listeners[i] == listener) {
				if (listeners.length == 1) {
					listeners = EMPTY;
				} else {
					Object[] newListeners = new Object[listeners.length - 1];
					// Copies around index i: removing i = 1 from [a, b, c] copies a, then copies c
					// into position 1, giving [a, c].
					System.arraycopy(listeners, 0, newListeners, 0, i);
					System.arraycopy(listeners, i + 1, newListeners, i, listeners.length - i - 1);
					listeners = newListeners;
				}
				return;
			}
		}
	}

	/**
	 * Returns the listeners, in the order they were added. The array must not be modified.
	 * 
	 * @return the listeners
	 */
	public Object[] getListeners() {
		// No lock is needed because the volatile field always holds a fully built array that is
		// never changed afterwards.
		return listeners;
	}

	/**
	 * Tells whether the list holds no listener.
	 * 
	 * @return true if there is no listener
	 */
	public boolean isEmpty() {
		return listeners.length == 0;
	}
}
