package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.util.IPropertyChangeListener;

/**
 * A viewer part supporting alternate table templates.
 */
public interface TableTemplateEnabledPart extends ViewerPart {

    /**
     * TableTemplateActionGroup inserts its dropdown before this toolbar group id, so the part's
     * toolbar must contain a group with this id.
     */
    String GROUP_TABLE_TEMPLATE = "tableTemplate";

    /**
     * Init this table template site.
     *
     * @param siteProvider site provider
     */
    void init(TableTemplateSiteProvider siteProvider);

    /**
     * Adds a listener for template changes.
     *
     * @param listener template change listener
     */
    void addRefreshListener(IPropertyChangeListener listener);

    /**
     * Removes a listener for template changes.
     *
     * @param listener template change listener
     */
    void removeRefreshListener(IPropertyChangeListener listener);

}
