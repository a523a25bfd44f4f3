/*
 * Stores named template models in insertion order and runs every value given to put through its
 * wrapper; get returns null for a key never put.
 */
package freemarker.template;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values; plain Java values are wrapped on the way in.
 */
public class SimpleHash implements TemplateHashModel {

    private final Map<String, TemplateModel> map = new LinkedHashMap<String, TemplateModel>();
    private final ObjectWrapper wrapper;

    public SimpleHash() {
        this(ObjectWrapper.DEFAULT_WRAPPER);
    }

    public SimpleHash(ObjectWrapper wrapper) {
        // A null wrapper falls back to the shared default.
        this.wrapper = wrapper != null ? wrapper : ObjectWrapper.DEFAULT_WRAPPER;
    }

    public void put(String key, Object value) {
        // A null value is still wrapped, so the key is present afterwards and get returns an
        // ObjectModel holding null; putting a key again replaces its value but keeps its first
        // position.
        map.put(key, wrapper.wrap(value));
    }

    public TemplateModel get(String key) throws TemplateModelException {
        return map.get(key);
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public void clear() {
        map.clear();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public ObjectWrapper getObjectWrapper() {
        return wrapper;
    }
}
