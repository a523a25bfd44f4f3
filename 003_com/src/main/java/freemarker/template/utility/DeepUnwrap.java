/*
 * Undoes ObjectWrapper.wrap: null, VOID and NOTHING give null, an ObjectModel gives its held
 * object (which may itself be null), and any other model is returned unchanged.
 */
package freemarker.template.utility;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

/**
 * Gives back the Java value held by a model.
 */
public class DeepUnwrap {

    public static Object unwrap(TemplateModel model) {
        if (model == null || model == TemplateModel.VOID || model == TemplateModel.NOTHING) {
            return null;
        }
        if (model instanceof ObjectWrapper.ObjectModel) {
            return ((ObjectWrapper.ObjectModel) model).getObject();
        }
        return model;
    }

    private DeepUnwrap() {
    }
}
