/*
 * Keys and values are parallel lists of expressions matched by index. Each entry is evaluated key
 * first and then value, so any side effects run in source order. A key that is equal to an earlier
 * one replaces that entry's value but keeps the earlier position, as LinkedHashMap does.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map literal: "{key : value, ...}". It evaluates to a new modifiable map that keeps the order
 * of its entries.
 */
public class HashLiteral extends Expression {

    private final List keys;
    private final List values;

    HashLiteral(TemplateLocation location, List keys, List values) {
        super(location);
        this.keys = keys;
        this.values = values;
    }

    public List getBasicKeys() {
        return keys;
    }

    public List getBasicValues() {
        return values;
    }

    @Override
    Object eval(Environment env) throws TemplateException {
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        for (int i = 0; i < keys.size(); i++) {
            map.put(((Expression) keys.get(i)).eval(env), ((Expression) values.get(i)).eval(env));
        }
        return map;
    }
}
