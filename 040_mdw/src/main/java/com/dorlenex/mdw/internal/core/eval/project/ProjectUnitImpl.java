/*
 * Base for units loaded from one source resource, such as rule sets, which take their location,
 * package and short name from a ClassResolverImpl.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.project.Location;
import com.dorlenex.mdw.core.eval.project.ProjectUnit;
import com.dorlenex.mdw.corext.lang.Invocable;

abstract class ProjectUnitImpl extends ProjectElementImpl implements ProjectUnit {

    private final ClassResolverImpl classResolver;

    private final String name;

    ProjectUnitImpl(Invocable delegate, ClassResolverImpl classResolver) {
        super(delegate);
        this.classResolver = classResolver;
        // The short name is the resource name up to its first dot: "Gen.rules" gives "Gen", and
        // "a.b.c" gives "a". The name must contain a dot, because otherwise indexOf returns -1 and
        // substring throws.
        this.name = classResolver.getLocation().getResourceName().substring(0, classResolver.getLocation().getResourceName().indexOf('.'));
    }

    @Override
    final ClassResolverImpl getClassResolver() {
        return classResolver;
    }

    @Override
    public final Location getLocation() {
        return classResolver.getLocation();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    final String getPackageName() {
        return classResolver.getLocation().getPackageName();
    }

    @Override
    public final String getQualifiedName() {
        // Uses the same "package.name" form that ProjectImpl uses for its lookup keys.
        return new StringBuilder(String.valueOf(classResolver.getLocation().getPackageName())).append('.').append(name).toString();
    }

    @Override
    public final String toString() {
        return classResolver.getLocation().toString();
    }

}
