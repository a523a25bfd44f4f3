/*
 * Model that registers change listeners and answers instance queries by meta object as well as by
 * name or EClass.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

/**
 * The internal face of a model: listeners of its changes and instances by meta object.
 */
public interface InternalModel extends Model {

	void addModelListener(ModelListener listener);

	void removeModelListener(ModelListener listener);

	<T extends MDWObject> MDWList<T> getInstances(MetaObject type);
}
