/*
 * Rewrites plugin.properties text so that each pluginName line names the imported metamodel and
 * each providerName line carries a fixed provider value.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.FileModifyOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.util.regex.Pattern;

public class PluginPropertiesModifyOperation extends FileModifyOperation {

    public PluginPropertiesModifyOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected String updateContents(String content) {
        String pluginName = "pluginName = MDAccess for " + getConfiguration().getMetamodelImporter().getProperties().getMetamodelName();
        // Without DOTALL, ".*" stops at the end of the line, so only the rest of each matching
        // line is replaced. If no line matches, the text is left unchanged and no key is added.
        content = Pattern.compile("pluginName =.*").matcher(content).replaceAll(pluginName);
        content = Pattern.compile("providerName =.*").matcher(content).replaceAll("providerName = DORLENEX");

        return content;
    }
    
}
