package com.dorlenex.mdw.ext.platform.model.views;

import com.dorlenex.mdw.internal.platform.model.views.model.InternalModelView;

/**
 * The model view, based on {@link InternalModelView}.
 * 
 */
public final class ModelView extends InternalModelView {
}
