/*
 * Marker type for every value a template or rule works with.
 */
package freemarker.template;

/**
 * A value seen by a template or a rule: a wrapped Java object, a namespace or a method element.
 */
public interface TemplateModel {

    /**
     * Marks a variable that is declared but not yet assigned.
     */
    TemplateModel NOTHING = new TemplateModel() {
        // NOTHING and VOID are sentinels compared by identity, as DeepUnwrap does; their toString
        // only names them.
        @Override
        public String toString() {
            return "NOTHING";
        }
    };

    /**
     * Marks a finished call that returned no value.
     */
    TemplateModel VOID = new TemplateModel() {
        @Override
        public String toString() {
            return "VOID";
        }
    };
}
