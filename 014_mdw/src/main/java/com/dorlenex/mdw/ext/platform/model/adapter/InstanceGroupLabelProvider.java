/*
 * Gives InstanceGroup elements a tree label made of an inclusive index range as text plus the
 * instance-group icon from ModelImageRegistry, while every other element gets empty text and a
 * null image.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class InstanceGroupLabelProvider extends LabelProvider {

    @Override
    public String getText(Object element) {
        if (element instanceof InstanceGroup) {
            InstanceGroup instanceGroup = (InstanceGroup) element;
            // The end index is inclusive, offset + length - 1, so a group with offset 500 and
            // length 500 reads "[500..999]".
            return new StringBuilder("[").append(instanceGroup.getOffset()).append("..").append(instanceGroup.getOffset() + instanceGroup.getLength() - 1).append(
                    "]").toString();
        }
        else {
            return "";
        }
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof InstanceGroup) {
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_INSTANCE_GROUP);
        }
        else {
            return null;
        }
    }
}
