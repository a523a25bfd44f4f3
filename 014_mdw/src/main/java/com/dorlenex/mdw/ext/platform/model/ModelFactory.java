/*
 * Subclass of InternalModelFactory that adds only a public string identifier constant.
 */
package com.dorlenex.mdw.ext.platform.model;

import com.dorlenex.mdw.internal.platform.model.InternalModelFactory;

public class ModelFactory extends InternalModelFactory {

	/** Identifier. */
	public static final String ID = "com.dorlenex.mdw.ide.ui.modelFactory";
}
