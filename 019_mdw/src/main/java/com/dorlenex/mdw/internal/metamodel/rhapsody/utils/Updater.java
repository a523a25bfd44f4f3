/*
 * A single-method callback interface; NULL_UPDATER is a no-op for callers that want no
 * notification.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

/**
 * Called by the readers between two elements, so that a caller can follow the read (refresh a view,
 * hand over to another thread).
 */
public interface Updater {

	/** The updater that does nothing. */
	Updater NULL_UPDATER = () -> {
	};

	void update();
}
