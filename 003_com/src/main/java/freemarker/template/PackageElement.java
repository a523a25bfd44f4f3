package freemarker.template;

import java.util.ArrayList;
import java.util.List;

/**
 * A source declared in a package: rule set, text template, library or script container. Its name
 * is the path of the source, as in "a/b/Report.tgt".
 */
public class PackageElement extends Template {

    private String packageName = "";
    private final List javaImports = new ArrayList();

    public PackageElement(String name, Configuration configuration) {
        super(name, configuration);
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * INTERNAL - set by the parser.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the JavaImport elements of this source
     */
    public List getJavaImports() {
        return javaImports;
    }

    /**
     * @return the file name of the source, as in "Report.tgt"
     */
    public String getFileName() {
        String name = getName();
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * @return the file name without its extension, as in "Report"
     */
    public String getElementName() {
        String fileName = getFileName();
        int dotIndex = fileName.lastIndexOf('.');
        return dotIndex < 0 ? fileName : fileName.substring(0, dotIndex);
    }

    /**
     * @return the package name and element name, as in "a.b.Report"
     */
    public String getQualifiedName() {
        if (packageName == null || packageName.length() == 0) {
            return getElementName();
        }
        return packageName + "." + getElementName();
    }
}
