/*
 * Labels type-column entries by looking up their type name in the metamodel given through
 * setMetamodel. The text is the translated text of the meta object, and the image comes from the
 * inherited delegate for that meta object. If there is no metamodel or the name does not resolve,
 * the text falls back to the raw type name and the image to the error icon. Other elements go to
 * UnresolvedLabelProvider.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;

import org.eclipse.swt.graphics.Image;

class TypeColumnLabelProvider extends UnresolvedLabelProvider {

    /**
     * Null until setMetamodel is called; while it is null, every entry shows its raw name and the
     * error icon.
     */
    private InternalMetamodel metamodel;


    @Override
    public String getText(Object element) {
        if (element instanceof TypeColumnTemplateDescriptor) {
            String typeName = ((TypeColumnTemplateDescriptor) element).getTypeName();
            if (metamodel != null) {
                try {
                    MetaObject metaObject = metamodel.getMetaObject(typeName);
                    return TranslationUtils.getText(metaObject);
                } catch (NoSuchTypeException e) {
                    // let type name be displayed as-is
                }
            }
            return typeName;
        }
        return super.getText(element);
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof TypeColumnTemplateDescriptor) {
            if (metamodel != null) {
                try {
                    MetaObject metaObject = metamodel.getMetaObject(((TypeColumnTemplateDescriptor) element).getTypeName());
                     return super.getImage(metaObject);
                } catch (NoSuchTypeException e) {
                    // A type name missing from the metamodel is flagged with the error icon, while
                    // getText still shows the name.
                    return getUnresolvedImage(); // error image
                }
            }
            return getUnresolvedImage(); // error image
        }
        return super.getImage(element);
    }

    InternalMetamodel getMetamodel() {
        return metamodel;
    }

    void setMetamodel(InternalMetamodel metamodel) {
        this.metamodel = metamodel;
    }
}
