/*
 * Creates no pages itself: createPages hands this sheet to the plugin adapter, which adds the
 * defined properties pages to it.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.views.properties.AbstractFeaturesPropertySheetPage;

public class FeaturesPropertySheetPage extends AbstractFeaturesPropertySheetPage {
    
    @Override
    protected void createPages() {
        // add defined property pages
        InternalModelPlugin.getDefaultInternal().getPluginAdapter().addPropertiesPages(this);
    }

}
