package freemarker.template;

/**
 * A TGL library of macros (.tgm).
 */
public class Library extends AbstractProjectUnit {

    public Library(String name, Configuration configuration) {
        super(name, configuration);
    }
}
