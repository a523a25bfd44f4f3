/*
 * Inspects a compiled script class and hands each of its instance methods to the requestor as an
 * invocable script. parse turns the source path into a class name and resolves it. It then looks
 * up the superclass chain for ScriptContainer to choose between plain and profile scripts.
 * parseClass checks the container's self field and the class's constructors, and parseMethod then
 * wraps each method. Every rule violation goes to the requestor's exception handler as a stack
 * element named after the offending class, field or method, and that same exception is then
 * thrown.
 */
package com.dorlenex.mdw.internal.core.lang.java;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.corext.eval.scripts.ScriptContainerUtil;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.eclipse.emf.ecore.EObject;

class ClassParser {

    private static final String JAVA_EXTENSION = ".java"; //$NON-NLS-1$
    private static final String CLASS_EXTENSION = ".class"; //$NON-NLS-1$
    private static final int CLASS_EXTENSION_LENGTH = CLASS_EXTENSION.length();
    private static final String CINIT_SUFFIX = ".<cinit>"; //$NON-NLS-1$

    private final InvocableSource source;
    private final InvocableRequestor requestor;

    ClassParser(InvocableSource source, InvocableRequestor requestor) {
        this.source = source;
        this.requestor = requestor;
    }

    public void parse() throws CoreException {
        // quick filter: skip sources whose name has no "_"
        if( source.getName().indexOf( '_' ) < 0 ) {
            return;
        }
        // The path is treated as a slash-separated class file path: com/x/Foo_1.class becomes
        // com.x.Foo_1, while a path without .class only has its slashes replaced.
        String className = source.getPath();
        if( className.endsWith( CLASS_EXTENSION ) ) {
            className = className.substring( 0, className.length() - CLASS_EXTENSION.length() );
        }
        className = className.replace( '/', '.' );

        Class<?> clazz = null;
        try {
            clazz = requestor.getClassResolver().resolveClass( className );
        }
        catch( ClassNotFoundException e ) {
            // A class that cannot be resolved is reported against its static initializer element,
            // for example com.x.Foo_1.<cinit>.
            throw handleStackElement( className + CINIT_SUFFIX, e.getMessage() );
        }
        // Two layouts are accepted. In the first, clazz extends a container that directly extends
        // ScriptContainer, and the result is plain scripts whose self field sits on that
        // container. In the second, clazz extends a profile container whose parent directly
        // extends ScriptContainer; self is looked up on that parent and the profile name comes
        // from the profile container. Any other hierarchy, including one with fewer ancestors,
        // yields no scripts and no error.
        Class<?> scriptContainerClass = clazz.getSuperclass();
        if( scriptContainerClass != null ) {
            Class<?> superContainerClass = scriptContainerClass.getSuperclass();
            if( superContainerClass != null ) {
                if( ScriptContainer.class.equals( superContainerClass ) ) {
                    parseClass( clazz, scriptContainerClass, null );
                }
                else if( ScriptContainer.class.equals( superContainerClass.getSuperclass() ) ) {
                    String profileTypeName = ScriptContainerUtil.getProfileName( scriptContainerClass );
                    parseClass( clazz, superContainerClass, profileTypeName );
                }
            }
        }
    }
    
    /**
     * Builds the .java source name by cutting the last six characters off the source name, so
     * Foo_1.class becomes Foo_1.java; this expects a name ending in .class. The exception is
     * returned rather than thrown, so callers write throw handleStackElement(...).
     */
    private CoreException handleStackElement(String elementName, CoreException e) {
        String sourceName = source.getName();
        sourceName = sourceName.substring( 0, sourceName.length() - CLASS_EXTENSION_LENGTH );
        sourceName += JAVA_EXTENSION;
        requestor.getExceptionHandler().handleStackElement(sourceName, elementName, 1);
        return e;
    }
    
    private CoreException handleStackElement(String elementName, String message) {
        return handleStackElement(elementName, new CoreException(message));
    }

    private void parseClass( Class<?> clazz, Class<?> scriptContainerClass, String profileTypeName ) throws CoreException {
        Field selfField = null;
        try {
            // getDeclaredField only sees fields declared directly on the container, so a self
            // field inherited from further up counts as missing and ends in the
            // NoSuchFieldException branch.
            selfField = scriptContainerClass.getDeclaredField( "self" ); //$NON-NLS-1$
            if( !EObject.class.isAssignableFrom( selfField.getType() ) ) {
                throw handleStackElement( scriptContainerClass.getName() + '.' + "self", //$NON-NLS-1$
                        "The field \"" + "self" + "\" must be a subclass of " + EObject.class.getName() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            if( Modifier.isStatic( selfField.getModifiers() ) ) {
                throw handleStackElement( scriptContainerClass.getName() + '.' + "self", //$NON-NLS-1$
                        "The field \"" + "self" + "\" must not be static" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }
        catch( NoSuchFieldException e ) {
            throw handleStackElement( scriptContainerClass.getName() + CINIT_SUFFIX, scriptContainerClass.getName() + " must define a field named \"" + "self" + "\"" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        // Only a public no-argument constructor passes: a constructor with parameters fails first,
        // and a non-public one with no parameters fails next.
        Constructor[] constructors = clazz.getDeclaredConstructors();
        for( Constructor<?> constructor : constructors ) {
            if( constructor.getParameterTypes().length > 0 ) {
                throw handleStackElement( clazz.getName() + CINIT_SUFFIX, clazz.getName() + " must not define any constructor" );
            }
            else if( !Modifier.isPublic( constructor.getModifiers() ) ) {
                throw handleStackElement( clazz.getName() + CINIT_SUFFIX, constructor + " must be public" );
            }
        }

        // Static methods are skipped. All instance methods share one ScriptableInstance, created
        // on the first such method, so a class with only static methods builds none.
        Method[] methods = clazz.getDeclaredMethods();
        ScriptableInstance instance = null;
        for( Method method : methods ) {
            if( !Modifier.isStatic( method.getModifiers() ) ) {
                if( instance == null ) {
                    instance = new ScriptableInstance( clazz );
                }
                parseMethod( selfField, method, instance, profileTypeName );
            }
        }
    }

    /**
     * A non-null profile name selects the profile variant of the script. A CoreException from the
     * requestor is reported under DeclaringClass.methodName and rethrown unchanged, which also
     * stops parseClass's loop over the remaining methods.
     */
    private void parseMethod( Field selfField, Method method, ScriptableInstance instance, String profileTypeName ) throws CoreException {       
        try {
            if( profileTypeName != null ) {
                requestor.acceptScript( new InvocableProfileScriptImpl( instance, method, selfField, profileTypeName ) );
            }
            else {
                requestor.acceptScript( new InvocableScriptImpl( instance, method, selfField ) );
            }
        }
        catch( CoreException e ) {
            throw handleStackElement( method.getDeclaringClass().getName() + '.' + method.getName(), e );
        }
    }
}
