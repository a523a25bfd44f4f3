package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.FileModifyOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

public class ManifestModifyOperation extends FileModifyOperation {

    public ManifestModifyOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected String updateContents(String content) {
        // add a dependency on the "com.dorlenex.mdw.core" plugin
        if (content.indexOf("\n com.dorlenex.mdw.core") < 0 && content.indexOf("Require-Bundle: com.dorlenex.mdw.core") < 0) {
            int index = content.lastIndexOf("Require-Bundle: ") + "Require-Bundle: ".length();
            StringBuffer bufferContent = new StringBuffer(content.substring(0, index));
            // The plugin becomes the first entry right after the header. The comma, line break and
            // leading space push the former first entry onto a continuation line. For example,
            // "Require-Bundle: a" becomes "Require-Bundle: com.dorlenex.mdw.core,", then " a" on the
            // next line.
            bufferContent.append("com.dorlenex.mdw.core," + CR + " ");
            bufferContent.append(content.substring(index));
            content = bufferContent.toString();
        }

        // export package for custom metamodel scripts
        if (ScriptContainersModifyOperation.canExecute(getConfiguration())) {
            // For example, a metamodel package "org.example.library" exports
            // "org.example.library.scripts".
            String packageName = getConfiguration().getMetamodelPackageName() + ".scripts";
            content = updateExportPackage(content, packageName);
        }

        // done
        return content;
    }

    protected String updateExportPackage(String content, String packageName) {
        if (content.lastIndexOf("Export-Package: ") < 0) {
            return content;
        }
        int index = content.lastIndexOf("Export-Package: ") + "Export-Package: ".length();
        if (index > 0) {
            // The package is only looked for after the last Export-Package header. If it is found,
            // the manifest is returned unchanged so repeated imports don't add it twice.
            if (content.indexOf(packageName, index) > 0) {
                return content;
            }
        }
        StringBuffer bufferContent = new StringBuffer(content.substring(0, index));
        bufferContent.append(packageName + "," + CR + " ");
        bufferContent.append(content.substring(index));
        return bufferContent.toString();
    }
}
