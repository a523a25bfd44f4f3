/*
 * Adds package information to a parsed source: the parser sets the package declaration, which also
 * sets the package name, and fills the live list of Java imports. getQualifiedName joins the
 * package name with the file name stripped of its extension, so a source named "a/b/Report.tgt"
 * with package "a.b" yields "a.b.Report"; the package comes from the declaration, not from the
 * path.
 */
package freemarker.template;

import freemarker.core.TemplateLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * A source declared in a package: rule set, text template, library or script container. Its name
 * is the path of the source, as in "a/b/Report.tgt".
 */
public class PackageElement extends Template {

    /**
     * Empty until the parser sets it, so a source without a package declaration is qualified by
     * its element name alone.
     */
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

    private PackageDeclaration packageDeclaration;

    /**
     * @return the package declaration written in the source, or null
     */
    public PackageDeclaration getPackageDeclaration() {
        return packageDeclaration;
    }

    /**
     * INTERNAL - set by the parser, with the package name.
     */
    public void setPackageDeclaration(PackageDeclaration packageDeclaration) {
        this.packageDeclaration = packageDeclaration;
        // Keeps the name in step with the declaration; setPackageName alone changes the name but
        // leaves the declaration as it was.
        this.packageName = packageDeclaration.getName();
    }

    /**
     * "package a.b;" or "[#package a.b]".
     */
    public static class PackageDeclaration {
        private final String name;
        private final TemplateLocation nameLocation;

        public PackageDeclaration(String name, TemplateLocation nameLocation) {
            this.name = name;
            this.nameLocation = nameLocation;
        }

        public String getName() {
            return name;
        }

        public TemplateLocation getNameLocation() {
            return nameLocation;
        }
    }

    /**
     * @return the package name and element name, as in "a.b.Report"
     */
    public String getQualifiedName() {
        // Null and empty both mean no package, so no leading dot is written.
        if (packageName == null || packageName.length() == 0) {
            return getElementName();
        }
        return packageName + "." + getElementName();
    }
}
