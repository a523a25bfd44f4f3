/*
 * Wraps one invocable script that belongs to a type. It gives the script a qualified name made of
 * package, type and script name, and a signature key made of name and parameter count. Overriding
 * is decided by type assignability, and evaluate resolves arguments against the script's
 * parameters before calling the delegate.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Location;
import com.dorlenex.mdw.core.eval.project.Script;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.corext.lang.InvocableScript;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

class ScriptImpl extends ProjectElementImpl implements Script {

    /**
     * Separates the name from the parameter count in signature keys.
     */
    private static final char KEY_SEPARATOR = '|';

    private final ClassResolverImpl classResolver;

    private final TypeImpl type;

    /** returns a key identifying a script by its name and its number of parameters */
    static Object getSignature(String name, int parameterCount) {
        if (parameterCount == 0) {
            // scripts with no argument are identified by their name only
            return name;
        } else {
            // "foo" with 2 parameters gives the four chars "foo|" followed by the char whose code
            // is 2, while 12 parameters give the text "foo|12". Below ten the count fits in one
            // char code; from ten on, its decimal digits are appended.
            if (parameterCount < 10) {
                // the parameter count is stored as a single char
                final int length = name.length();
                final char[] array = new char[length + 2];
                name.getChars(0, length, array, 0);
                array[length] = KEY_SEPARATOR;
                array[length + 1] = (char) parameterCount;
                return new String(array);
            } else {
                return new StringBuffer(name).append(KEY_SEPARATOR).append(parameterCount).toString();
            }
        }
    }

    static Object getSignature(ScriptImpl script) {
        return getSignature(script.getName(), script.getParameterCount());
    }

    ScriptImpl(InvocableScript delegate, TypeImpl type, ClassResolverImpl classResolver) {
        super(delegate);
        this.classResolver = classResolver;
        this.type = type;
    }

    @Override
    public Class<?> getReturnType() {
        Class<?> returnType = delegate.getReturnType();
        if (returnType != null) {
            return returnType;
        } else {
            return Object.class;
        }
    }

    @Override
    ClassResolverImpl getClassResolver() {
        return classResolver;
    }

    @Override
    public Location getLocation() {
        return classResolver.getLocation();
    }

    @Override
    String getPackageName() {
        return classResolver.getLocation().getPackageName();
    }

    /**
     * Package "com.x", type "Person" and script "label" give "com.x.Person.label".
     */
    @Override
    String getQualifiedName() {
        return new StringBuilder(String.valueOf(getPackageName())).append('.').append(type.getName()).append('.').append(getName()).toString();
    }

    @Override
    public Type getType() {
        return type;
    }

    /** returns true when this script is overriding the given script */
    boolean isOverriding(ScriptImpl script) {
        return ((TypeImpl) script.getType()).isAssignableFrom(type);
    }

    /**
     * A null argument list becomes empty and is not resolved. Otherwise the arguments are matched
     * to the parameters before self and the list reach the delegate.
     */
    Object evaluate(InvokeContext context, EObject self, List<?> arguments) throws CoreException {
        if (arguments == null) {
            arguments = Collections.emptyList();
        } else {
            arguments = InternalArgumentResolver.resolveArguments(arguments, getParameters(), true);
        }
        final Object result = ((InvocableScript) delegate).invoke(context, self, arguments);
        return result;
    }

    @Override
    public String toString() {
        // "label" with no parameters prints "label", and with two parameters prints "label[2]".
        if (getParameterCount() == 0) {
            return getName();
        } else {
            return new StringBuilder(String.valueOf(getName())).append("[").append(getParameterCount()).append("]").toString();
        }
    }

}
