/*
 * Holds a user's uid, token and username as public, mutable fields.
 */
package com.garteria.app.entity;

public class User {
    public String uid;
    public String token;
    public String username;
}
