/*
 * A RhapsodyFileMapper that maps nothing: each method returns the name it was given and ignores
 * the element. The private constructor leaves INSTANCE as the only object, shared by all callers.
 */
package com.dorlenex.mdw.rhapsody.api.utils;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;

public class NullRhapsodyFileMapper implements RhapsodyFileMapper {

    public static final RhapsodyFileMapper INSTANCE = new NullRhapsodyFileMapper();

    private NullRhapsodyFileMapper() {
        // non instantiable
    }

    @Override
    public String addMainFileName(ModelElement elem, String mainFileName) {
        return mainFileName;
    }

    @Override
    public String addMakeFileName(ModelElement elem, String makeFileName) {
        return makeFileName;
    }

    @Override
    public String addFileName(ModelElement elem, String fileName) {
        return fileName;
    }

    @Override
    public String addTargetFileName(ModelElement elem, String targetFileName) {
        return targetFileName;
    }

}
