/*
 * One entry of the "param" list: cover is read to show a reference image, and image carries a
 * saved photo path back.
 */
package com.example.commonlibrary.bean;

public class ParamBean {

    private String cover;
    private String image;

    public String getCover() {
        return cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
