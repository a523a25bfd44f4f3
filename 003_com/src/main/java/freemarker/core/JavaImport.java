/*
 * Holds one Java import as written, the full type or package name. It has no behaviour of its own;
 * resolving the name is left to the code that reads importValue.
 */
package freemarker.core;

/**
 * "import java.util.List;" or "[#import java.util.List]": a Java type or package made known by
 * its simple name.
 */
public class JavaImport extends TemplateObject {

    private final String importValue;

    JavaImport(TemplateLocation location, String importValue) {
        super(location);
        this.importValue = importValue;
    }

    public String getImportValue() {
        return importValue;
    }
}
