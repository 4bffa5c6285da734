/*
 * Wraps a single specifications string, null until set; the class does not parse its content.
 */
package com.draletro.mulu.bean;

public class SpecsCategoryBean {

    private String specifications;

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }
}
