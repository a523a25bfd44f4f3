/*
 * Wraps Java values as template models: wrap passes a value that is already a model through
 * unchanged and puts anything else, null included, into an ObjectModel, whose held value
 * DeepUnwrap gives back.
 */
package freemarker.template;

/**
 * Turns Java objects into template models and back.
 */
public class ObjectWrapper {

    /**
     * Shared instance, used by SimpleHash when it is given no wrapper.
     */
    public static final ObjectWrapper DEFAULT_WRAPPER = new ObjectWrapper();

    /**
     * A Java value held as a model; the value may be null.
     */
    public static final class ObjectModel implements TemplateModel {
        private final Object object;

        ObjectModel(Object object) {
            this.object = object;
        }

        public Object getObject() {
            return object;
        }

        @Override
        public String toString() {
            return String.valueOf(object);
        }
    }

    public TemplateModel wrap(Object object) {
        if (object instanceof TemplateModel) {
            return (TemplateModel) object;
        }
        return new ObjectModel(object);
    }
}
