/*
 * Abstract plug-in class holding the plug-in, editor and view identifiers. getDefault returns the
 * running instance from InternalModelPlugin.getDefaultInternal.
 */
package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.AbstractModelPlugin;

public abstract class ModelPlugin extends AbstractModelPlugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.model";
	public static final String ID_EDITOR_METAMODEL = "com.dorlenex.mdw.platform.model.metamodelEditor";
	public static final String ID_EDITOR_MODEL = "com.dorlenex.mdw.platform.model.modelEditor";
	/**
	 * The model view identifier is the only one outside the plug-in's own prefix.
	 */
	public static final String ID_VIEW_MODEL = "com.dorlenex.mdw.ide.ui.modelView";

	public static ModelPlugin getDefault() {
		return InternalModelPlugin.getDefaultInternal();
	}
}
