/*
 * Ties a surrogate provider to the views: both create methods may return null, and the listener
 * and label provider shown here cache the result per presenter, so each method is called at most
 * once per presenter there.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;

import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;

/**
 * Presents the model elements of a surrogate provider: their labels, and what a double click on
 * them does.
 */
interface SurrogatePresenter {

    SurrogateProvider getProvider();

    /**
     * Creates the label provider of the elements, or returns null when there is none.
     */
    ILabelProvider createLabelProvider();

    /**
     * Creates the listener opening the elements, or returns null when there is none.
     */
    IDoubleClickListener createDoubleClickListener();
}
