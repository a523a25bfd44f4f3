/*
 * Evaluates expression operations on arbitrary Java and EMF model values through reflection:
 * property reads and writes, indexing, method and script calls, iteration, arithmetic, equality,
 * ordering, type tests and printing. Property and method access try candidates in a fixed order:
 * static members of a ClassReference, scripts reported by the configuration's InvokeContext, EMF
 * structural features, map entries, and finally public getters, setters, methods or fields found
 * by findMethod. findMethod, isApplicable, isMoreSpecific and convert work together, so a numeric
 * argument can reach a parameter of another numeric type and is converted just before the
 * reflective call. Numeric operations keep integral values in long arithmetic and use double for
 * everything else. Every failure reaches callers as a TemplateException built with the running
 * Environment.
 */
package freemarker.core;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.lang.ClassResolver;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * What MQL and TGL expressions do with Java and model values: read and write properties, call
 * methods and scripts, compare, compute and print.
 */
public final class MQLUtils {

    /**
     * Maps lines and columns of a source held as a string.
     */
    public static class StringLocationProvider extends LocationProvider {

        private final String source;
        private final int[] lineOffsets;

        /**
         * Records the start offset of every line, so entry k holds the offset of line k+1:
         * "ab\ncd" gives {0, 3}, and a source with no newline gives {0}.
         */
        public StringLocationProvider(Template template, String source) {
            super(template);
            this.source = source;
            List<Integer> offsets = new ArrayList<Integer>();
            offsets.add(0);
            for (int i = 0; i < source.length(); i++) {
                if (source.charAt(i) == '\n') {
                    offsets.add(i + 1);
                }
            }
            lineOffsets = new int[offsets.size()];
            for (int i = 0; i < lineOffsets.length; i++) {
                lineOffsets[i] = offsets.get(i);
            }
        }

        @Override
        protected String getSource(int offset, int length) {
            // Both ends are clamped into the source, so a span past the end gives a shorter or
            // empty string instead of an exception; offset 10 with length 5 on a five-character
            // source yields an empty string.
            int begin = Math.max(0, Math.min(offset, source.length()));
            int end = Math.max(begin, Math.min(offset + length, source.length()));
            return source.substring(begin, end);
        }

        @Override
        protected int getOffset(int traceLine, int traceColumn) {
            if (traceLine < 1) {
                return 0;
            }
            int lineIndex = Math.min(traceLine, lineOffsets.length) - 1;
            return lineOffsets[lineIndex] + Math.max(0, traceColumn - 1);
        }

        @Override
        protected int getLength(int traceLine, int traceColumn, int offset) {
            return Math.max(0, getOffset(traceLine, traceColumn) - offset + 1);
        }
    }

    /**
     * A Java class named in an expression, as in "Math.max(a, b)".
     */
    static final class ClassReference {
        /**
         * The class whose public static fields and static methods getProperty and callMethod
         * reach.
         */
        final Class<?> javaClass;

        ClassReference(Class<?> javaClass) {
            this.javaClass = javaClass;
        }
    }

    /**
     * A dotted name that is neither a variable nor a class yet, as "java.util" in
     * "java.util.Collections.emptyList()".
     */
    static final class UnresolvedName {
        final String name;

        UnresolvedName(String name) {
            this.name = name;
        }
    }

    private MQLUtils() {
    }

    /**
     * Comes from the configuration and may be null, which isScript treats as no scripts at all.
     */
    static InvokeContext getInvokeContext(Environment env) {
        return env.getConfiguration().getInvokeContext();
    }

    /**
     * Resolves a type name through the class resolver of the running template.
     * @return the class or null
     */
    static Class<?> resolveClass(Environment env, String name) {
        // The resolver of the template owning the current namespace comes first, so a library
        // resolves names with its own resolver; without one, the main template's resolver is used.
        ClassResolver resolver = env.getCurrentNamespace() != null ? env.getCurrentNamespace().getTemplate().getClassResolver() : null;
        if (resolver == null) {
            resolver = env.getTemplate().getClassResolver();
        }
        try {
            if (resolver != null) {
                return resolver.resolveClass(name);
            }
            // With no resolver at all, the context class loader is asked with initialize set to
            // false, so a type test runs no static initializers; a missing class and a broken
            // dependency both become null.
            return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

    // ------------------------------------------------------------------
    // scripts
    // ------------------------------------------------------------------

    private static boolean isScript(Environment env, Object target, String name, int argumentCount) {
        // Only EObject targets can carry scripts. The argument count is part of the lookup, so a
        // property read asks for a zero-argument script.
        if (!(target instanceof EObject)) {
            return false;
        }
        InvokeContext context = getInvokeContext(env);
        return context != null && context.isScript((EObject) target, name, argumentCount);
    }

    private static Object invokeScript(Environment env, Object target, String name, List<Object> arguments) {
        InvokeContext context = getInvokeContext(env);
        // A ScriptInvoker context runs the script itself, with null as its last argument; any
        // other context leaves the call to the target's toObject, which requires the target to be
        // an MDWObject.
        if (context instanceof ScriptInvoker) {
            return ((ScriptInvoker) context).invoke((EObject) target, name, arguments, null);
        }
        return ((MDWObject) target).toObject(name, arguments);
    }

    // ------------------------------------------------------------------
    // properties
    // ------------------------------------------------------------------

    private static EStructuralFeature getFeature(EObject object, String name) {
        // The extended class of an MDWObject is searched first, so its feature of a given name
        // shadows one of the same name in eClass().
        if (object instanceof MDWObject) {
            EStructuralFeature feature = ((MDWObject) object).eExtendedClass().getEStructuralFeature(name);
            if (feature != null) {
                return feature;
            }
        }
        return object.eClass().getEStructuralFeature(name);
    }

    static Object getProperty(Environment env, Object target, String name, Expression where) throws TemplateException {
        if (target == null) {
            throw new TemplateException(EvaluationMessages.nullTarget(where.getSource()), env);
        }
        // A class reference exposes only public static fields; an instance field and a missing
        // field both end in undefinedProperty.
        if (target instanceof ClassReference) {
            Class<?> javaClass = ((ClassReference) target).javaClass;
            try {
                Field field = javaClass.getField(name);
                if (Modifier.isStatic(field.getModifiers())) {
                    return field.get(null);
                }
            } catch (NoSuchFieldException e) {
                // not a static field
            } catch (IllegalAccessException e) {
                throw new TemplateException(e, env);
            }
            throw new TemplateException(EvaluationMessages.undefinedProperty(name, javaClass), env);
        }
        // Scripts are checked before features, so a zero-argument script shadows a model feature
        // of the same name.
        if (isScript(env, target, name, 0)) {
            return invokeScript(env, target, name, new ArrayList<Object>());
        }
        if (target instanceof EObject) {
            EStructuralFeature feature = getFeature((EObject) target, name);
            if (feature != null) {
                return ((EObject) target).eGet(feature);
            }
        }
        // A map answers only for keys it contains; for a missing key the lookup goes on to
        // getters, so "empty" on a map without that key calls isEmpty().
        if (target instanceof Map && ((Map<?, ?>) target).containsKey(name)) {
            return ((Map<?, ?>) target).get(name);
        }
        if (target.getClass().isArray() && name.equals("length")) {
            return Array.getLength(target);
        }
        // A property "name" becomes getName() and then isName(); only public zero-argument methods
        // reachable through a public type are found.
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String prefix : new String[] { "get", "is" }) {
            Method method = findMethod(target.getClass(), prefix + suffix, new Object[0]);
            if (method != null) {
                return invoke(env, method, target, new Object[0]);
            }
        }
        try {
            // The last resort is a public field, static or not.
            Field field = target.getClass().getField(name);
            return field.get(target);
        } catch (NoSuchFieldException e) {
            // no field either
        } catch (IllegalAccessException e) {
            throw new TemplateException(e, env);
        }
        throw new TemplateException(EvaluationMessages.undefinedProperty(name, target), env);
    }

    static void setProperty(Environment env, Object target, String name, Object value, Expression where) throws TemplateException {
        if (target == null) {
            throw new TemplateException(EvaluationMessages.nullTarget(where.getSource()), env);
        }
        if (target instanceof EObject) {
            EStructuralFeature feature = getFeature((EObject) target, name);
            if (feature != null) {
                EObject object = (EObject) target;
                // A many-valued feature is updated in place. Its current list is cleared and then
                // refilled with the elements of a collection or with a single non-null value, so
                // null just empties it.
                if (feature.isMany()) {
                    @SuppressWarnings("unchecked")
                    Collection<Object> values = (Collection<Object>) object.eGet(feature);
                    // Assigning the list to itself must return early, because clearing it first
                    // would leave nothing to copy back.
                    if (value == values) {
                        return;
                    }
                    values.clear();
                    if (value instanceof Collection) {
                        values.addAll((Collection<?>) value);
                    } else if (value != null) {
                        values.add(value);
                    }
                } else {
                    // Single values pass through convert, so an Integer 5 stored into a long
                    // feature becomes 5L.
                    Class<?> type = feature.getEType().getInstanceClass();
                    object.eSet(feature, convert(value, type));
                }
                return;
            }
        }
        // Any map takes the assignment as a put, whether or not the key exists.
        if (target instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<Object, Object> map = (Map<Object, Object>) target;
            map.put(name, value);
            return;
        }
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        // The value itself selects the setter overload, and a null value fits any non-primitive
        // parameter.
        Method method = findMethod(target.getClass(), setter, new Object[] { value });
        if (method != null) {
            invoke(env, method, target, new Object[] { value });
            return;
        }
        throw new TemplateException(EvaluationMessages.undefinedProperty(name, target), env);
    }

    /**
     * Converts a number to the numeric type expected by a feature or a parameter.
     */
    static Object convert(Object value, Class<?> type) {
        // Only numbers are changed. Null, non-numeric values, a null type and values already of
        // the type pass through. A primitive class is never an instance, so Integer 5 for
        // int.class goes through intValue and stays 5, while Double 2.9 for int becomes 2 by
        // truncation.
        if (!(value instanceof Number) || type == null || type.isInstance(value)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        }
        // Any other target type, such as BigDecimal or Object, gets the number unchanged.
        return value;
    }

    static Object getIndexed(Environment env, Object target, Object key, Expression where) throws TemplateException {
        if (target == null) {
            throw new TemplateException(EvaluationMessages.nullTarget(where.getSource()), env);
        }
        // Maps are indexed by any key, numeric or not, and give whatever get returns for that key.
        if (target instanceof Map) {
            return ((Map<?, ?>) target).get(key);
        }
        // A non-numeric key turns indexing into a property read, so x["name"] behaves like x.name.
        if (!(key instanceof Number)) {
            return getProperty(env, target, String.valueOf(key), where);
        }
        // A fractional index is truncated, so 1.9 reads element 1; an index out of range throws
        // the exception of List.get, Array.get or charAt.
        int index = ((Number) key).intValue();
        if (target instanceof List) {
            return ((List<?>) target).get(index);
        }
        if (target.getClass().isArray()) {
            return Array.get(target, index);
        }
        if (target instanceof CharSequence) {
            // A character sequence yields a one-character String, not a Character.
            return String.valueOf(((CharSequence) target).charAt(index));
        }
        throw new TemplateException("The expression " + where.getSource() + " cannot be indexed", env);
    }

    @SuppressWarnings("unchecked")
    static void setIndexed(Environment env, Object target, Object key, Object value, Expression where) throws TemplateException {
        // Unlike getIndexed, there is no fallback to properties. List.set only replaces an
        // existing element, so an index equal to the size does not append. A null target reaches
        // the error branch.
        if (target instanceof Map) {
            ((Map<Object, Object>) target).put(key, value);
        } else if (target instanceof List && key instanceof Number) {
            ((List<Object>) target).set(((Number) key).intValue(), value);
        } else if (target != null && target.getClass().isArray() && key instanceof Number) {
            Array.set(target, ((Number) key).intValue(), value);
        } else {
            throw new TemplateException("The expression " + where.getSource() + " cannot be assigned by index", env);
        }
    }

    // ------------------------------------------------------------------
    // methods
    // ------------------------------------------------------------------

    static Object callMethod(Environment env, Object target, String name, List<Object> arguments, Expression where) throws TemplateException {
        if (target == null) {
            throw new TemplateException(EvaluationMessages.nullTarget(where.getSource()), env);
        }
        // The arguments become an array once, so the same values drive overload selection and the
        // call.
        Object[] args = arguments.toArray();
        if (target instanceof ClassReference) {
            Class<?> javaClass = ((ClassReference) target).javaClass;
            Method method = findMethod(javaClass, name, args);
            // Only static methods can be called on a class reference; a matching instance method
            // is reported as undefined.
            if (method == null || !Modifier.isStatic(method.getModifiers())) {
                throw new TemplateException(EvaluationMessages.undefinedMethod(name, args.length, javaClass), env);
            }
            return invoke(env, method, null, args);
        }
        // As with properties, a script with the same name and argument count wins over a Java
        // method.
        if (isScript(env, target, name, args.length)) {
            return invokeScript(env, target, name, arguments);
        }
        Method method = findMethod(target.getClass(), name, args);
        if (method == null) {
            throw new TemplateException(EvaluationMessages.undefinedMethod(name, args.length, target), env);
        }
        return invoke(env, method, target, args);
    }

    private static Object invoke(Environment env, Method method, Object target, Object[] args) throws TemplateException {
        // findMethod has already matched the parameter count, so every argument has a parameter
        // type to be converted to before the call.
        Class<?>[] types = method.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(args[i], types[i]);
        }
        try {
            return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new TemplateException((Exception) cause, env);
        } catch (IllegalAccessException e) {
            throw new TemplateException(e, env);
        }
    }

    /**
     * Finds a public method applicable to the arguments, reachable through a public type.
     */
    static Method findMethod(Class<?> type, String name, Object[] args) {
        // getMethods() lists public methods, inherited ones included. Candidates are filtered by
        // name, arity and argument fit, then replaced by a version reachable through a public
        // type. A later candidate replaces the best only when strictly more specific: with
        // argument 3, both m(Object) and m(Integer) apply and m(Integer) is kept. If neither
        // candidate is more specific, the first one found stays.
        Method best = null;
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != args.length) {
                continue;
            }
            if (!isApplicable(method.getParameterTypes(), args)) {
                continue;
            }
            Method accessible = getAccessibleMethod(method);
            if (accessible == null) {
                continue;
            }
            if (best == null || isMoreSpecific(accessible.getParameterTypes(), best.getParameterTypes())) {
                best = accessible;
            }
        }
        return best;
    }

    /**
     * Every parameter of a must fit its counterpart in b after boxing, and the lists must differ:
     * (Integer) against (Number) gives true, the reverse gives false, and equal lists give false.
     * findMethod only passes lists of equal length.
     */
    static boolean isMoreSpecific(Class<?>[] a, Class<?>[] b) {
        for (int i = 0; i < a.length; i++) {
            if (!wrap(b[i]).isAssignableFrom(wrap(a[i]))) {
                return false;
            }
        }
        return !Arrays.equals(a, b);
    }

    private static Method getAccessibleMethod(Method method) {
        // A public method of a non-public class cannot be invoked reflectively from outside its
        // package, so the same signature is looked up on a public supertype. Null means none
        // exists, and findMethod then skips the candidate.
        if (Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
            return method;
        }
        List<Class<?>> types = new ArrayList<Class<?>>();
        collectSuperTypes(method.getDeclaringClass(), types);
        for (Class<?> type : types) {
            if (Modifier.isPublic(type.getModifiers())) {
                try {
                    return type.getMethod(method.getName(), method.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    // try the next type
                }
            }
        }
        return null;
    }

    private static void collectSuperTypes(Class<?> type, List<Class<?>> types) {
        if (type == null) {
            return;
        }
        // Interfaces are walked depth first before the superclass of each class, and the contains
        // checks keep each type once, so a class's public interfaces are tried before its
        // superclass.
        for (Class<?> interfaceType : type.getInterfaces()) {
            if (!types.contains(interfaceType)) {
                types.add(interfaceType);
                collectSuperTypes(interfaceType, types);
            }
        }
        if (type.getSuperclass() != null && !types.contains(type.getSuperclass())) {
            types.add(type.getSuperclass());
            collectSuperTypes(type.getSuperclass(), types);
        }
    }

    /**
     * Null fits only reference parameters. A Number that is not an instance of the parameter type
     * still fits any numeric primitive and the Long, Double and Float wrappers, because convert
     * changes it before the call. So an Integer 3 fits short but not Short.
     */
    static boolean isApplicable(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            Class<?> type = wrap(types[i]);
            if (arg == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!type.isInstance(arg)) {
                if (!(arg instanceof Number && Number.class.isAssignableFrom(type) && types[i].isPrimitive())
                        && !(arg instanceof Number && (type == Long.class || type == Double.class || type == Float.class))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Boxes a primitive class so isInstance and isAssignableFrom can work on it; the only
     * primitive left after these branches, void, maps to Void.
     */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == char.class) {
            return Character.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return Void.class;
    }

    // ------------------------------------------------------------------
    // values
    // ------------------------------------------------------------------

    static Iterator<?> iterator(Environment env, Object value, Expression where) throws TemplateException {
        // Maps iterate over their values, not their keys. Arrays, primitive ones included, are
        // copied into a list of boxed elements. An iterator is returned as it is.
        if (value instanceof Iterable) {
            return ((Iterable<?>) value).iterator();
        } else if (value instanceof Iterator) {
            return (Iterator<?>) value;
        } else if (value instanceof Map) {
            return ((Map<?, ?>) value).values().iterator();
        } else if (value != null && value.getClass().isArray()) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
            return list.iterator();
        } else if (value == null) {
            throw new TemplateException(EvaluationMessages.nullTarget(where.getSource()), env);
        }
        throw new TemplateException("The expression " + where.getSource() + " is not a collection", env);
    }

    /**
     * Null prints as empty text. A whole double or float below 1e15 in magnitude prints without a
     * fraction: 3.0 gives "3" and -0.0 gives "0". 2.5, NaN, infinities and 1e15 keep their own
     * toString text.
     */
    static String toString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                return Long.toString((long) d);
            }
        }
        return value.toString();
    }

    /**
     * Only these four boxed types count as integral; BigInteger and floating values take the
     * double path in the callers.
     */
    static boolean isIntegral(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }

    static Object arithmetic(Environment env, Object left, Object right, String operator, Expression where) throws TemplateException {
        // Characters take part as their char code, so 'a' + 1 gives 98.
        if (left instanceof Character) {
            left = Integer.valueOf((Character) left);
        }
        if (right instanceof Character) {
            right = Integer.valueOf((Character) right);
        }
        if (!(left instanceof Number) || !(right instanceof Number)) {
            throw new TemplateException("The operator " + operator + " is undefined for the values of " + where.getSource(), env);
        }
        Number a = (Number) left;
        Number b = (Number) right;
        // Integral operands are computed in long, so 7 / 2 gives 3, and division or remainder by
        // zero throws ArithmeticException.
        if (isIntegral(a) && isIntegral(b)) {
            long x = a.longValue();
            long y = b.longValue();
            long result;
            // Only the first character of the operator is read, and anything other than +, -, *
            // and / is treated as %.
            switch (operator.charAt(0)) {
                case '+': result = x + y; break;
                case '-': result = x - y; break;
                case '*': result = x * y; break;
                case '/': result = x / y; break;
                default: result = x % y; break;
            }
            // The result is a Long when either operand is a Long, otherwise an Integer, so Short
            // plus Short yields an Integer. An int result outside the int range is narrowed:
            // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
            if (a instanceof Long || b instanceof Long) {
                return result;
            }
            return (int) result;
        }
        // Any non-integral operand moves both sides to double, so 7 / 2.0 gives 3.5, and division
        // by zero gives an infinity or NaN.
        double x = a.doubleValue();
        double y = b.doubleValue();
        switch (operator.charAt(0)) {
            case '+': return x + y;
            case '-': return x - y;
            case '*': return x * y;
            case '/': return x / y;
            default: return x % y;
        }
    }

    static boolean areEqual(Object left, Object right) {
        // Numbers compare by value across types: Integer 1 equals Long 1 through long, and 1
        // equals 1.0 through double. A Character equals a String with the same text. Otherwise
        // null equals only null, and the rest use equals.
        if (left instanceof Number && right instanceof Number) {
            if (isIntegral(left) && isIntegral(right)) {
                return ((Number) left).longValue() == ((Number) right).longValue();
            }
            return ((Number) left).doubleValue() == ((Number) right).doubleValue();
        }
        if (left instanceof Character && right instanceof String || left instanceof String && right instanceof Character) {
            return left.toString().equals(right.toString());
        }
        return left == null ? right == null : left.equals(right);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static int compare(Environment env, Object left, Object right, Expression where) throws TemplateException {
        // Numbers are ordered the same way areEqual compares them. Other values need a Comparable
        // left side and a right side of its class or a subclass, so "a" comes before "b". Null on
        // either side, or mixed types such as a String and a Character, raise a TemplateException.
        if (left instanceof Number && right instanceof Number) {
            if (isIntegral(left) && isIntegral(right)) {
                return Long.compare(((Number) left).longValue(), ((Number) right).longValue());
            }
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof Comparable && right != null && left.getClass().isInstance(right)) {
            return ((Comparable) left).compareTo(right);
        }
        throw new TemplateException("The values of " + where.getSource() + " cannot be compared", env);
    }

    /**
     * Tests a value against a type name: a Java type, or a metamodel type name.
     */
    static boolean isInstance(Environment env, Object value, String typeName) {
        // Null is an instance of nothing.
        if (value == null) {
            return false;
        }
        // A resolvable Java type wins. Otherwise a model object is tested against the simple name
        // after the last dot, so "a.b.Entity" checks Entity, and a name without a dot is used
        // whole.
        Class<?> type = resolveClass(env, typeName);
        if (type != null) {
            return type.isInstance(value);
        }
        if (value instanceof MDWObject) {
            return ((MDWObject) value).eIsInstanceOf(typeName.substring(typeName.lastIndexOf('.') + 1));
        }
        return false;
    }
}
