/* Stand-in for ImagePicker (com.lzy.imagepicker.bean): one picked image. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** the image file's path */
    public String path;
}
