/*
 * Answers a project unit's declared name, visibility and its location, and parameters from the
 * UnitDeclaration the parser stores in it. When no declaration has been set, it falls back to
 * defaults.
 */
package freemarker.template;

import freemarker.core.TemplateLocation;
import freemarker.core.UnitDeclaration;

import java.util.Collections;
import java.util.List;

/**
 * A package element whose unit declaration is read by the parser.
 */
abstract class AbstractProjectUnit extends PackageElement implements ProjectUnit {

    private UnitDeclaration unitDeclaration;

    AbstractProjectUnit(String name, Configuration configuration) {
        super(name, configuration);
    }

    public UnitDeclaration getUnitDeclaration() {
        return unitDeclaration;
    }

    /**
     * INTERNAL - set by the parser.
     */
    public void setUnitDeclaration(UnitDeclaration unitDeclaration) {
        this.unitDeclaration = unitDeclaration;
    }

    public String getDeclaredName() {
        // Before a declaration is set, the name is empty, visibility and its location are null,
        // and the parameters are an empty list.
        return unitDeclaration != null ? unitDeclaration.getName() : "";
    }

    public String getVisibility() {
        return unitDeclaration != null ? unitDeclaration.getVisibility() : null;
    }

    public TemplateLocation getVisibilityLocation() {
        return unitDeclaration != null ? unitDeclaration.getVisibilityLocation() : null;
    }

    public List getParameters() {
        // The shared immutable empty list is returned, so callers must not add to it.
        return unitDeclaration != null ? unitDeclaration.getParameters() : Collections.EMPTY_LIST;
    }
}
