/*
 * A text template type with no behaviour of its own; everything comes from TextTemplate.
 */
package freemarker.template;

/**
 * A document template: an ODT document holding TGL markup.
 */
public class DocTemplate extends TextTemplate {

    public DocTemplate(String name, Configuration configuration) {
        super(name, configuration);
    }
}
