/*
 * Holds an id and a name, both read-only through getters.
 */
package com.example.commonlibrary.bean;

public class SelectUserBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
