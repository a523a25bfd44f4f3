/*
 * Describes the declared unit of a source: its declared name and declaration, its visibility with
 * the location where that visibility is written, and its parameters.
 */
package freemarker.template;

import freemarker.core.TemplateLocation;
import freemarker.core.UnitDeclaration;

import java.util.List;

/**
 * A source that declares one invocable unit with a name, a visibility and parameters: a rule set,
 * a text template or a library.
 */
public interface ProjectUnit {

    String getDeclaredName();

    UnitDeclaration getUnitDeclaration();

    String getVisibility();

    TemplateLocation getVisibilityLocation();

    /**
     * @return the Parameter elements of the unit
     */
    List getParameters();
}
