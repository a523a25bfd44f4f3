/*
 * Observer of a model's membership: objects being added or removed, and whole-model changes.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

/**
 * Told when objects join or leave a model, and when its applied extensions change.
 */
public interface ModelListener {

	void objectAdded(Model model, MDWObject object);

	void objectRemoved(Model model, MDWObject object);

	void modelChanged(Model model);
}
