/*
 * Holds one int image value through a plain getter and setter.
 */
package com.draveno.smartbucks.models;

public class ImageModel {

    public int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
